/*
 * Checks the favourites screen, which splits marked messages into an English page and a Hindi
 * page. Each row has copy, edit and unfavourite buttons, and left and right arrows step through
 * the list. open marks the given ids as favourites before the activity starts, since the pages
 * read the database when they are built. Ids 1 to 3 belong to English categories and 30 and 31 to
 * Hindi ones.
 */
package monster.cloud.scootyphotoeditor.Activity;

import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import database.DatabaseHelper;
import java.util.List;
import models.Message;
import monster.cloud.scootyphotoeditor.R;
import monster.cloud.scootyphotoeditor.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavouritesActivityTest {

    // Stores favourites, opens the screen, returns its two pages' views (English, Hindi).
    private static View[] open(int... ids) {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        for (int id : ids) db.updateFavourite(id, 1);
        FavouritesActivity a = Robolectric.buildActivity(FavouritesActivity.class).setup().get();
        Screens.idle();
        View[] pages = new View[2];
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            pages[f.getClass().getSimpleName().startsWith("Hindi") ? 1 : 0] = f.getView();
        return pages;
    }

    private static View row(View page, int pos) {
        // Each page holds only one of the two list ids, so whichever one is present is used.
        RecyclerView list = page.findViewById(page.findViewById(R.id.rvEnglishFavourites) != null ? R.id.rvEnglishFavourites : R.id.rvHindiFavourites);
        return Screens.row(list, pos);
    }

    @Test
    public void listsCopiesEditsAndUnfavourites() {
        View[] pages = open(1, 2);
        View en = pages[0];
        // Only English favourites were marked, so the English empty view is hidden and the Hindi
        // one shows.
        assertEquals(View.GONE, en.findViewById(R.id.noData).getVisibility());
        assertEquals(View.VISIBLE, pages[1].findViewById(R.id.noData).getVisibility());
        View r = row(en, 0);
        String text = "Another year beside you, and I would choose you all over again.";
        assertEquals(text, ((TextView) r.findViewById(R.id.tvMessages)).getText().toString());
        r.findViewById(R.id.btnCopy).performClick();
        ClipboardManager cb = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // Copy puts the row's text on the clipboard as the first item of the primary clip.
        assertEquals(text, cb.getPrimaryClip().getItemAt(0).getText().toString());
        r.findViewById(R.id.btnEdit).performClick();
        Intent edit = Screens.nextStarted();
        assertEquals(EditMessageActivity.class.getName(), edit.getComponent().getClassName());
        // Edit opens the editor with the whole Message of row 0, which is id 1.
        assertEquals(1, ((Message) edit.getSerializableExtra("messageData")).getId());
        r.findViewById(R.id.btnFavourite).performClick();
        // Unfavouriting removes the row from the list at once and clears the flag in the database,
        // so only id 2 is left.
        assertEquals(1, ((RecyclerView) en.findViewById(R.id.rvEnglishFavourites)).getAdapter().getItemCount());
        List<Message> left = new DatabaseHelper(RuntimeEnvironment.getApplication()).getFavourites("E");
        assertEquals(1, left.size());
        assertEquals(2, left.get(0).getId());
    }

    // Left arrow hidden only at the first item, right only at the last; arrows move the list.
    @Test
    public void arrowsShowWhereTheListCanMove() {
        View[] pages = open(1, 2, 3, 30, 31); // three English, two Hindi
        for (View page : pages) {
            // n is the number of items on this page.
            int n = page == pages[0] ? 3 : 2;
            View l = page.findViewById(R.id.img_left), rt = page.findViewById(R.id.img_right);
            // Takes 2n-1 steps, tapping right while step < n-1 and left after that; for n = 3, at
            // runs 0, 1, 2, 1, 0, so both ends and the way back are checked.
            for (int step = 0; step < 2 * n - 1; step++) {
                int at = step < n ? step : 2 * n - 2 - step;
                assertEquals("item " + at + " of " + n, at > 0, l.getVisibility() == View.VISIBLE);
                assertEquals("item " + at + " of " + n, at < n - 1, rt.getVisibility() == View.VISIBLE);
                (step < n - 1 ? rt : l).performClick();
            }
        }
    }

    // With one favourite there is nowhere to move, so neither arrow shows.
    @Test
    public void aSingleFavouriteShowsNoArrow() {
        for (View page : open(1, 30)) {
            // Both arrows are GONE on every page, not just invisible.
            assertEquals(View.GONE, page.findViewById(R.id.img_left).getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.img_right).getVisibility());
        }
    }
}
