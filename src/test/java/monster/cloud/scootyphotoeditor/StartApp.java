/*
 * A Robolectric test starts the app's host provider, launches MainActivity, checks the application
 * class and prints the launcher screen's visible text to standard output. It then taps four
 * buttons and checks which activity each one starts, pairing the two arrays by index. At the end
 * it destroys the activity and lets the process lifecycle's delayed events run.
 */
package monster.cloud.scootyphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import monster.cloud.scootyphotoeditor.Activity.EnglishCategoryActivity;
import monster.cloud.scootyphotoeditor.Activity.FavouritesActivity;
import monster.cloud.scootyphotoeditor.Activity.HindiCategoryActivity;
import monster.cloud.scootyphotoeditor.Activity.MainActivity;
import monster.cloud.scootyphotoeditor.Activity.MyCreationsActivity;
import monster.cloud.scootyphotoeditor.monsterCloudUtils.Myapplication;

/** Starts the app in its host, prints the launcher screen and follows each of its ways in. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void opensTheLauncherScreenWithItsWaysIn() {
        // This must come before the activity is built, or the process lifecycle misses the
        // activity's start.
        Screens.startHost();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity screen = controller.get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof Myapplication);
        System.out.println("Launcher screen (" + screen.getClass().getSimpleName() + "):");
        print(screen.findViewById(android.R.id.content));

        Class<?>[] opened = {EnglishCategoryActivity.class, HindiCategoryActivity.class, FavouritesActivity.class, MyCreationsActivity.class};
        int[] buttons = {R.id.btnEnglish, R.id.btnHindi, R.id.btnFavourites, R.id.btnCreations};
        for (int i = 0; i < buttons.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            // nextStarted removes the intent it returns, so each check sees only the start caused
            // by this click.
            assertEquals(opened[i].getName(), Screens.nextStarted().getComponent().getClassName());
        }
        controller.pause().stop().destroy();
        Screens.idleAfterStop();
    }

    private static void print(View view) {
        // A hidden view skips its whole subtree. Buttons are TextViews, so their labels print too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
