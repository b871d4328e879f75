/*
 * Opens each category screen under Robolectric and checks every row: the row count and the first
 * and last names from the database, the icon at the same position in the screen's icon array, and
 * that a tap starts MessageListActivity with that row's category. The English test also ties each
 * icon's resource name to its category name.
 */
package monster.cloud.scootyphotoeditor.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import models.Category;
import monster.cloud.scootyphotoeditor.R;
import monster.cloud.scootyphotoeditor.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivitiesTest {

    @Test
    public void englishListsItsCategoriesWithIconsAndOpensOne() {
        EnglishCategoryActivity a = Robolectric.buildActivity(EnglishCategoryActivity.class).setup().get();
        check(a.findViewById(R.id.rvEnglishCat), a.iconIds, a.categories, 14, "Anniversary Messages", "Valentine Day Messages");
        for (int i = 0; i < 14; i++) { // iconIds follow the names' order
            // Builds the expected icon name from the category name; for example "Anniversary
            // Messages" becomes ic_anniversary_messages.
            assertEquals("ic_" + a.categories.get(i).getName().toLowerCase().replace(' ', '_'), a.getResources().getResourceEntryName(a.iconIds[i]));
        }
    }

    @Test
    public void hindiListsItsCategoriesWithIconsAndOpensOne() {
        HindiCategoryActivity a = Robolectric.buildActivity(HindiCategoryActivity.class).setup().get();
        // The Hindi screen reuses the English layout, so its list is also found under
        // rvEnglishCat.
        check(a.findViewById(R.id.rvEnglishCat), a.hindiIconIds, a.categories, 5, "प्यार भरे संदेश", "प्रेम पत्र");
    }

    // Each row: name from the database, icon at its position in iconIds; a tap opens its messages.
    private static void check(RecyclerView list, int[] icons, List<Category> cats, int n, String first, String last) {
        assertEquals(n, list.getAdapter().getItemCount());
        assertEquals(first, cats.get(0).getName());
        assertEquals(last, cats.get(n - 1).getName());
        for (int i = 0; i < n; i++) {
            View row = Screens.row(list, i);
            assertEquals(cats.get(i).getName(), ((TextView) row.findViewById(R.id.tvCatName)).getText().toString());
            // getCreatedFromResId reports which drawable resource the ImageView was given, so
            // icons are compared by resource id, not by pixels.
            assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.catImage)).getDrawable()).getCreatedFromResId());
            row.findViewById(R.id.catClick).performClick();
            // Each pass takes one started Intent, which must be the one this row's tap started.
            Intent it = Screens.nextStarted();
            assertEquals(MessageListActivity.class.getName(), it.getComponent().getClassName());
            assertEquals(cats.get(i).getId(), ((Category) it.getSerializableExtra("categoryData")).getId());
        }
    }
}
