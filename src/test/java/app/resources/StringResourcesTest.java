/*
 * Checks that StringResources.getString finds a string resource by name, returning the same text
 * as an R.string lookup, and gives null instead of throwing when no resource has that name.
 */
package app.resources;

import static org.junit.Assert.*;

import android.app.Application;
import monster.cloud.scootyphotoeditor.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StringResourcesTest {

    @Test
    public void readsAStringByNameOrNull() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.app_name), StringResources.getString(app, "app_name"));
        assertNull(StringResources.getString(app, "no_such_string"));
    }
}
