package monster.cloud.scootyphotoeditor.monsterCloudUtils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import java.lang.reflect.Field;
import java.time.Duration;
import monster.cloud.scootyphotoeditor.Activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Test
    public void loadsShowsOnForegroundAndLoadsAgain() throws Exception {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "monster.cloud.scootyphotoeditor.lifecycle-process");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        Field f = Myapplication.class.getDeclaredField("appOpenManager");
        f.setAccessible(true);
        AppOpenManager m = (AppOpenManager) f.get(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(m.isAdAvailable());
        c.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(m.isAdAvailable());
        c.restart(); // ON_START, before any resume
        assertFalse(m.isAdAvailable()); // shown and dismissed
        c.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(m.isAdAvailable());
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
