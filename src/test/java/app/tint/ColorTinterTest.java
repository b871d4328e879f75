/*
 * Checks ColorTinter, which lays an elevation-based overlay over a color only when that color is
 * the theme's surface color and the theme turns the overlay on. It also checks that the overlay
 * strength computed from elevation starts at 0, grows, and stops at 1.
 */
package app.tint;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.view.ContextThemeWrapper;
import androidx.core.graphics.ColorUtils;
import com.google.android.material.color.MaterialColors;
import monster.cloud.scootyphotoeditor.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColorTinterTest {

    private static int surface(ContextThemeWrapper c) {
        // Reads the theme's colorSurface, with 0 as the fallback if the attribute is missing.
        return MaterialColors.getColor(c, com.google.android.material.R.attr.colorSurface, 0);
    }

    @Test
    public void overlaysOnlyTheSurfaceWhenEnabled() {
        ContextThemeWrapper light = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Under AppTheme the overlay is off, so even the surface color comes back unchanged.
        assertEquals(surface(light), new ColorTinter(light).applyOverlay(surface(light), 8f));

        ContextThemeWrapper dark = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents);
        ColorTinter t = new ColorTinter(dark);
        int s = surface(dark);
        // Theme_MaterialComponents is the dark base theme, so the surface at elevation 8 gets a
        // visible overlay.
        assertNotEquals(s, t.applyOverlay(s, 8f));
        // Colors other than the surface pass through untouched.
        assertEquals(Color.RED, t.applyOverlay(Color.RED, 8f));
        // alpha ignored for matching, then kept
        int half = t.applyOverlay(ColorUtils.setAlphaComponent(s, 128), 8f);
        assertEquals(128, Color.alpha(half));
        // Tinting the half-transparent surface and then restoring full alpha gives the same color
        // as tinting the opaque surface, so the overlay works on the RGB part alone.
        assertEquals(t.applyOverlay(s, 8f), ColorUtils.setAlphaComponent(half, 255));
    }

    @Test
    public void overlayAlphaGrowsFromZeroUpToOne() {
        ColorTinter t = new ColorTinter(RuntimeEnvironment.getApplication());
        // Zero and negative elevations both give no overlay at all.
        assertEquals(0f, t.computeOverlayAlpha(0f), 0f);
        assertEquals(0f, t.computeOverlayAlpha(-4f), 0f);
        float a2 = t.computeOverlayAlpha(2f);
        assertTrue(a2 > 0f && t.computeOverlayAlpha(8f) > a2);
        // Very large elevations stop at exactly 1 instead of going past it.
        assertEquals(1f, t.computeOverlayAlpha(1e20f), 0f);
    }
}
