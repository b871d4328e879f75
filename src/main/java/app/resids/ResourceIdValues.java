/*
 * Three fixed integer constants, named as resource IDs, for shared reference.
 */
package app.resids;

public final class ResourceIdValues {

    public static final int firstResId = 2131361999;
    public static final int secondResId = 2131362214;
    public static final int thirdResId = 2131362312;
}
