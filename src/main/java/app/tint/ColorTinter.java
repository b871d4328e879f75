/*
 * Tints a color toward the theme's elevation overlay color by an amount that grows with elevation,
 * reading all theme values once at construction. applyOverlay is the entry point: it returns the
 * color unchanged unless overlays are enabled and the color's opaque form equals the surface
 * color. Otherwise it hands off to blendWithSurface, which takes its mix strength from
 * computeOverlayAlpha.
 */
package app.tint;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class ColorTinter {

    private final int tintColor;
    private final int targetColor;
    private final float density;
    private final boolean enabled;

    public ColorTinter(Context context) {
        // A theme without these attributes gives false and 0 through the defaults, so no tint is
        // applied.
        this.enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.tintColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.targetColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    private boolean matchesTargetColor(int color) {
        // Alpha is forced to full before comparing, so a translucent copy of the surface color
        // still matches.
        return ColorUtils.setAlphaComponent(color, 255) == this.targetColor;
    }

    public float computeOverlayAlpha(float elevationDp) {
        // Zero or negative density or elevation returns 0, which leaves the color unchanged.
        if (density <= 0f || elevationDp <= 0f) {
            return 0f;
        }
        // Elevation is divided by density and put on a log curve. For example, 4 at density 2
        // gives ln(3) ≈ 1.099, times 4.5 plus 2 is about 6.94, so the result is about 0.069.
        float value = ((float) Math.log1p(elevationDp / density) * 4.5f + 2f) / 100f;
        return Math.min(value, 1.0f);
    }

    public int blendWithSurface(int color, float elevationDp) {
        float alpha = computeOverlayAlpha(elevationDp);
        // The blend runs on the opaque color and the caller's alpha is then put back, so only the
        // RGB channels change.
        int colorAlpha = Color.alpha(color);
        int opaque = ColorUtils.setAlphaComponent(color, 255);
        int blended = MaterialColors.layer(opaque, tintColor, alpha);
        return ColorUtils.setAlphaComponent(blended, colorAlpha);
    }

    public int applyOverlay(int color, float elevationDp) {
        if (!enabled || !matchesTargetColor(color)) {
            return color;
        }
        return blendWithSurface(color, elevationDp);
    }

    public boolean isEnabled() {
        return enabled;
    }
}
