/*
 * Groups fixed integer arrays of attribute identifiers, one array per styling concern, with small
 * integer codes for a selection mode and an orientation. Some identifiers occur in more than one
 * array: 16843173 is in both colorAttrs and lineAttrs, and 16842755 and 16842961 are in both
 * shapeAttrs and stateAttrs.
 */
package app.resids;

public final class StyleableIds {

    public static final int[] colorAttrs = new int[] {
        16843173, 16843551, 2130968621
    };

    public static final int[] dimensionAttrs = new int[] {
        2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957
    };

    public static final int[] lineAttrs = new int[] {
        16843173, 16844052
    };

    /**
     * The mode codes run 0 for none, 1 for single and 2 for multiple, though they are declared out
     * of numeric order.
     */
    public static final int modeMultiple = 2;
    public static final int modeNone = 0;
    public static final int modeSingle = 1;

    public static final int[] paddingAttrs = new int[] {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };

    public static final int[] shapeAttrs = new int[] {
        16842755, 16842960, 16842961
    };

    public static final int[] stateAttrs = new int[] {
        16842755, 16842961
    };

    public static final int[] textAppearanceAttrs = new int[] {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130968949, 2130968958, 2130968959, 2130968960, 2130969485
    };

    /**
     * Orientation has just two codes here: 0 for none and 1 for vertical.
     */
    public static final int orientationNone = 0;
    public static final int orientationVertical = 1;
}
