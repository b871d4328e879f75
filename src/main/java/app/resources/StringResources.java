package app.resources;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.internal.StringResourceValueReader;

/**
 * Utility class for obtaining strings defined in string resource files.
 */
public final class StringResources {

    /**
     * Reads the given string resource.
     *
     * @param context The context
     * @param name    The resource name
     * @return The resource value for the specified resource name, or null if it is not found
     */
    public static String getString(Context context, final String name) {
        try {
            // A NotFoundException from this lookup is swallowed, so a missing name gives null
            // instead of an exception.
            return new StringResourceValueReader(context).getString(name);
        } catch (Resources.NotFoundException ignore) {
        }
        return null;
    }
}
