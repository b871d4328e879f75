/*
 * Robolectric tests that start MessageListActivity for a category id and check its RecyclerView
 * rows against the messages DatabaseHelper returns for that id. The open helper builds the
 * activity, keeps its list in the field and returns row 0. The row and favIcon helpers then read
 * that kept list, so open must run first in every test, and each further open replaces the list.
 */
package monster.cloud.scootyphotoeditor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import database.DatabaseHelper;
import models.Category;
import models.Message;
import monster.cloud.scootyphotoeditor.R;
import monster.cloud.scootyphotoeditor.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private RecyclerView list;

    private View open(int catId) {
        // The category goes in as the "categoryData" extra. setup() takes the activity through
        // create, start and resume, so the list has its adapter before it is read.
        MessageListActivity a = Robolectric.buildActivity(MessageListActivity.class,
                new Intent(ctx, MessageListActivity.class).putExtra("categoryData", new Category(catId, "c"))).setup().get();
        list = a.findViewById(R.id.rvMessages);
        return row(0);
    }

    private View row(int pos) {
        return Screens.row(list, pos);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private int favIcon() {
        // Favourite state is read from the resource id the background was inflated from. Row 0 is
        // looked up afresh each time rather than taken from a held view.
        return shadowOf(row(0).findViewById(R.id.ivFavourite).getBackground()).getCreatedFromResId();
    }

    @Test
    public void listsMessagesThenCopiesFavouritesAndEdits() {
        View row = open(11); // Love Poems: text with line breaks
        // The expected text comes from the database the activity reads, not from a literal.
        Message m = new DatabaseHelper(ctx).getMessages(11).get(0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(m.getMessage(), text(row, R.id.tvMessages));
        // Without a line break, the clipboard check below could not tell stripped text from
        // unchanged text.
        assertTrue(m.getMessage().contains("\n"));

        row.findViewById(R.id.btnCopy).performClick();
        ClipboardManager cb = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying drops every line break, so "a\nb" would be copied as "ab".
        assertEquals(m.getMessage().replace("\n", ""), cb.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Message Copy To Clipboard", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.btnFavourite).performClick();
        assertEquals(R.drawable.ic_favorites_fill, favIcon());
        // The clicked message must become the first favourite stored under "E".
        assertEquals(m.getId(), new DatabaseHelper(ctx).getFavourites("E").get(0).getId());

        row(0).findViewById(R.id.btnEdit).performClick();
        Intent it = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditMessageActivity.class.getName(), it.getComponent().getClassName());
        // The edit screen gets the whole Message as a Serializable extra, and only its id is
        // compared.
        assertEquals(m.getId(), ((Message) it.getSerializableExtra("messageData")).getId());
    }

    @Test
    public void lettersStartAlignedWithoutEditAndHindiLabels() {
        int[] cats = {1, 4, 24, 5, 20};
        for (int c : cats) {
            View row = open(c);
            // Letters are ids below 5, plus 24, and Hindi is 20 and up. So 1 and 4 are English
            // letters, 24 is a Hindi letter, 5 is plain English and 20 is plain Hindi.
            boolean letter = c < 5 || c == 24, hindi = c >= 20;
            assertEquals(letter ? Gravity.START : Gravity.CENTER_HORIZONTAL,
                    ((TextView) row.findViewById(R.id.tvMessages)).getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
            assertEquals(letter ? View.GONE : View.VISIBLE, row.findViewById(R.id.btnEdit).getVisibility());
            assertEquals(hindi ? "कॉपी लेटर" : "Copy", text(row, R.id.tvCopy));
            assertEquals(hindi ? "एडिट एंड शेयर" : "Edit & Share", text(row, R.id.tvEdit));
        }
    }

    @Test
    public void secondFavouriteClickUnstoresIt() {
        View fav = open(5).findViewById(R.id.btnFavourite);
        fav.performClick();
        fav.performClick();
        // The second click must both restore the add icon and leave no favourites stored.
        assertEquals(R.drawable.ic_add_favorite, favIcon());
        assertTrue(new DatabaseHelper(ctx).getFavourites("E").isEmpty());
    }
}
