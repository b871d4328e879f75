/*
 * One Robolectric test writes PNG files into the English creations folder and drives
 * MyCreationsActivity over them. It tells the English and Hindi fragments apart by their views. It
 * checks the English row's name, size, date and thumbnail, and follows a row tap to
 * ShareScreenActivity. It then stops and restarts the activity around changes to the folder, to
 * check that the list follows the files on disk.
 */
package monster.cloud.scootyphotoeditor.Activity;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import monster.cloud.scootyphotoeditor.R;
import monster.cloud.scootyphotoeditor.Screens;
import monster.cloud.scootyphotoeditor.Utils.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyCreationsActivityTest {

    private static File png(String name) throws Exception {
        // The folder comes from FileUtils, the same place the activity is expected to list from.
        return Screens.png(new File(FileUtils.getEnglishFolderPath(), name), 8, 8);
    }

    @Test
    public void listsSharesRefreshesAndDeletesCreations() throws Exception {
        File first = png("Love_1.png");
        ActivityController<MyCreationsActivity> c = Robolectric.buildActivity(MyCreationsActivity.class).setup();
        // Runs the queued main-looper tasks before the fragments are inspected.
        Screens.idle();
        View en = null, hi = null;
        for (Fragment f : c.get().getSupportFragmentManager().getFragments())
            if (f.getView().findViewById(R.id.rvEnglishCreation) != null) en = f.getView(); else hi = f.getView();
        assertEquals(View.VISIBLE, hi.findViewById(R.id.noData).getVisibility());
        assertEquals(View.GONE, en.findViewById(R.id.noData).getVisibility());
        RecyclerView list = en.findViewById(R.id.rvEnglishCreation);
        View r = Screens.row(list, 0);
        assertEquals("Love_1.png", ((TextView) r.findViewById(R.id.tvFileName)).getText().toString());
        // The expected size runs the same formatter on the file's real length, so the test does
        // not fix the format.
        assertEquals(FileUtils.formatFileSize(first.length()), ((TextView) r.findViewById(R.id.tvFileSize)).getText().toString());
        assertTrue(((TextView) r.findViewById(R.id.tvDateTime)).getText().length() > 0);
        ImageView icon = r.findViewById(R.id.ivIcon);
        Screens.waitForImage(icon);
        assertNotNull(icon.getDrawable());
        r.findViewById(R.id.llItemClick).performClick();
        Intent share = Screens.nextStarted();
        assertEquals(ShareScreenActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(first.getPath(), share.getStringExtra("shareFilePath"));

        // Stopping before the write and restarting after it is what should make the second file
        // appear, since the test expects a reload on return.
        c.pause().stop();
        png("Love_2.png");
        c.restart().start().resume();
        list = en.findViewById(R.id.rvEnglishCreation);
        assertEquals(2, list.getAdapter().getItemCount());
        r = Screens.row(list, 0);
        // Which file is row 0 is not fixed, so its name is read back from the row.
        File gone = new File(FileUtils.getEnglishFolderPath(), ((TextView) r.findViewById(R.id.tvFileName)).getText().toString());
        r.findViewById(R.id.btnDelete).performClick();
        assertFalse(gone.exists());
        assertEquals(1, list.getAdapter().getItemCount());

        // The last creation is deleted elsewhere: on return, no stale row is left to tap.
        Screens.idle(); // the delete's row change is drawn first
        c.pause().stop();
        // Exactly one file is left at this point, so index 0 is the remaining creation.
        new File(FileUtils.getEnglishFolderPath()).listFiles()[0].delete();
        c.restart().start().resume();
        Screens.idle();
        assertEquals(View.VISIBLE, en.findViewById(R.id.noData).getVisibility());
        // There must be no child views at all, so no stale row outlives the emptied list.
        assertEquals(0, list.getChildCount());
    }
}
