/*
 * Drives EditMessageActivity under Robolectric with a real message from the database. The tests
 * cover editing each property, the toolbar that shows one panel at a time, saving to PNG, a failed
 * save, and Hindi labels. open fetches a category's first message, passes it as the "messageData"
 * extra and idles so posted work finishes, and click also idles after every tap. Saving runs on an
 * AsyncTask whose executor is swapped for an inline one, so the save ends inside the click and its
 * dialog and next Intent can be checked at once.
 */
package monster.cloud.scootyphotoeditor.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import database.DatabaseHelper;
import java.io.File;
import models.Message;
import monster.cloud.scootyphotoeditor.R;
import monster.cloud.scootyphotoeditor.Screens;
import monster.cloud.scootyphotoeditor.Utils.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditMessageActivityTest {
    /**
     * The message loaded by the latest open call; tests compare the screen's text with it.
     */
    Message msg;

    EditMessageActivity open(int categoryId) {
        // get(0) is the category's first message in rowid order; category 5 gives an English
        // message and 20 a Hindi one.
        msg = new DatabaseHelper(RuntimeEnvironment.getApplication()).getMessages(categoryId).get(0);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EditMessageActivity.class).putExtra("messageData", msg);
        EditMessageActivity a = Robolectric.buildActivity(EditMessageActivity.class, i).setup().get();
        Screens.idle();
        return a;
    }

    static View click(EditMessageActivity a, int id) {
        a.findViewById(id).performClick();
        Screens.idle();
        // Looks the view up again after idling, so the caller sees its state once the click's
        // effects have run.
        return a.findViewById(id);
    }

    static View row(RecyclerView list, int item) {
        // Takes the list's first row and returns its child with the given view id; item is a view
        // id, not a position.
        return Screens.row(list, 0).findViewById(item);
    }

    static boolean shown(EditMessageActivity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static int color(EditMessageActivity a, int label) {
        return ((TextView) a.findViewById(label)).getCurrentTextColor();
    }

    // Saves and returns the file the share screen was opened with.
    static File save(EditMessageActivity a) {
        // Makes the save task run on the calling thread, so the file is written before click
        // returns.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        click(a, R.id.button_save);
        // The save has finished by now, so its progress dialog is already closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareScreenActivity.class.getName(), share.getComponent().getClassName());
        return new File(share.getStringExtra("shareFilePath"));
    }

    @Test
    public void editsTheMessage() {
        EditMessageActivity a = open(5);
        TextView quote = a.findViewById(R.id.tvQuoteText);
        assertEquals(msg.getMessage(), quote.getText().toString());
        assertEquals("Background", ((TextView) a.findViewById(R.id.tvBackground)).getText());

        click(a, R.id.btnBackground);
        // Picks the first background, after which the highlight image must hold a drawable.
        row(a.findViewById(R.id.rvBackground), R.id.ivAssetImage).performClick();
        assertNotNull(((android.widget.ImageView) a.findViewById(R.id.ivBackHighlight)).getDrawable());

        click(a, R.id.btnEditTextColor);
        View bar = a.findViewById(R.id.sbColorSeekbar);
        // The bar needs a real width, so that the touch below lands in its middle and not at 0.
        assertTrue(bar.getWidth() > 0);
        long t = SystemClock.uptimeMillis();
        // A down event halfway along the bar picks a color, which must differ from 0xFF212121.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, 5, 0));
        assertNotEquals(0xFF212121, quote.getCurrentTextColor());

        click(a, R.id.btnEditTextFont);
        row(a.findViewById(R.id.rvFontFamily), R.id.tvTextStyle).performClick();
        // assertSame works because ResourcesCompat returns a cached Typeface for the same font, so
        // this shows the first font row, alexbrush, was applied.
        assertSame(ResourcesCompat.getFont(a, R.font.alexbrush), quote.getTypeface());

        click(a, R.id.btnEditTextSpacing);
        ((SeekBar) a.findViewById(R.id.sbTextSpace)).setProgress(12);
        ((SeekBar) a.findViewById(R.id.sbTextSize)).setProgress(30);
        // Spacing progress becomes extra line spacing in pixels as is: progress 12 gives 12f.
        assertEquals(12f, quote.getLineSpacingExtra(), 0);
        // Size progress is in sp: progress 30 becomes 30 times scaledDensity in pixels.
        assertEquals(30 * a.getResources().getDisplayMetrics().scaledDensity, quote.getTextSize(), 0.01);
    }

    @Test
    public void opensOnePanelAtATimeAndBackClosesItFirst() {
        EditMessageActivity a = open(5);
        int orange = ContextCompat.getColor(a, R.color.colorDarkOrange);
        int grey = ContextCompat.getColor(a, R.color.colorLightTextBlack);
        int[] tabs = {R.id.btnBackground, R.id.btnEditTextColor, R.id.btnEditTextFont, R.id.btnEditTextSpacing};
        int[] panels = {R.id.linearBackground, R.id.linearColors, R.id.linearFonts, R.id.linearTextSpacing};
        int[] labels = {R.id.tvBackground, R.id.tvTextColor, R.id.tvTextFont, R.id.tvTextSpaceSize};
        // Opens each tab in turn, then the first again directly from the last; each time exactly
        // the open panel is visible and only its label is orange.
        for (int open : new int[]{0, 1, 2, 3, 0}) {
            click(a, tabs[open]);
            for (int i = 0; i < 4; i++) {
                assertEquals(i == open, shown(a, panels[i]));
                assertEquals(i == open ? orange : grey, color(a, labels[i]));
            }
        }
        click(a, tabs[0]); // the open tab again closes it
        assertFalse(shown(a, panels[0]));
        assertEquals(grey, color(a, labels[0]));

        click(a, tabs[2]);
        // Back with a panel open only closes that panel, and the activity keeps running.
        a.onBackPressed();
        assertFalse(shown(a, panels[2]));
        assertEquals(grey, color(a, labels[2]));
        assertFalse(a.isFinishing());
        // After that, the toolbar back button finishes the screen.
        click(a, R.id.button_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void savesTheResultAsPng() {
        EditMessageActivity a = open(5);
        File f = save(a);
        // English messages are saved in the English folder under a name like Love_ followed by
        // digits and .png.
        assertEquals(FileUtils.getEnglishFolderPath(), f.getParent());
        assertTrue(f.getName().matches("Love_\\d+\\.png"));
        View result = a.findViewById(R.id.llResultSave);
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Reads only the image's size without decoding its pixels, so it can be compared with the
        // laid-out result view.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(f.getPath(), o);
        // The PNG has exactly the size of llResultSave in pixels, so the saved image is that view
        // as drawn.
        assertEquals(result.getWidth(), o.outWidth);
        assertEquals(result.getHeight(), o.outHeight);
    }

    // A write that fails (a file stands where the folder belongs) opens no share screen.
    @Test
    public void aFailedSaveOpensNoShareScreen() throws Exception {
        EditMessageActivity a = open(5);
        File folder = new File(FileUtils.getEnglishFolderPath());
        // A plain file now sits at the folder's path, so the folder can't be created and the write
        // fails.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        click(a, R.id.button_save);
        // Even when the save fails, the progress dialog is closed, no screen opens and a toast
        // gives the reason.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Could not save the image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hindiCategoryGetsHindiLabelsAndFolder() {
        EditMessageActivity a = open(20);
        // A message from a Hindi category switches the save button, tab label and toolbar title to
        // Hindi.
        assertEquals("सेव", ((TextView) a.findViewById(R.id.button_save)).getText());
        assertEquals("बेकग्राउंड", ((TextView) a.findViewById(R.id.tvBackground)).getText());
        assertEquals("एडिट स्क्रीन", ((TextView) a.findViewById(R.id.toolbar_text)).getText());
        File f = save(a);
        // It also saves to the Hindi folder; a non-empty file shows the write finished.
        assertEquals(FileUtils.getHindiFolderPath(), f.getParent());
        assertTrue(f.length() > 0);
    }
}
