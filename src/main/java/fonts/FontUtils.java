/*
 * Loads a font resource by id through ResourcesCompat and returns it as a Typeface for the given
 * context.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public class FontUtils {

    public static Typeface getTypeface(Context context, int fontResId) {
        return ResourcesCompat.getFont(context, fontResId);
    }
}
