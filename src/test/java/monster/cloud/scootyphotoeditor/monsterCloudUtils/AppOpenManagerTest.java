/*
 * Checks that the app-open ad manager kept by Myapplication has an ad after start and shows and
 * drops it when the app returns to the foreground. It also checks that the manager loads another
 * ad after resume.
 */
package monster.cloud.scootyphotoeditor.monsterCloudUtils;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import monster.cloud.scootyphotoeditor.Activity.MainActivity;
import monster.cloud.scootyphotoeditor.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Test
    public void loadsShowsOnForegroundAndLoadsAgain() throws Exception {
        Screens.startHost();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        Field f = Myapplication.class.getDeclaredField("appOpenManager");
        f.setAccessible(true);
        // The manager is a private static field, so it is read by reflection with a null receiver.
        AppOpenManager m = (AppOpenManager) f.get(null);
        Screens.idle();
        assertTrue(m.isAdAvailable());
        c.pause().stop();
        // Lets the delayed process stop land, so the next start counts as a return to the
        // foreground.
        Screens.idleAfterStop();
        assertTrue(m.isAdAvailable());
        c.restart(); // ON_START, before any resume
        assertFalse(m.isAdAvailable()); // shown and dismissed
        c.resume();
        Screens.idle();
        assertTrue(m.isAdAvailable());
        c.pause().stop().destroy();
        Screens.idleAfterStop();
    }
}
