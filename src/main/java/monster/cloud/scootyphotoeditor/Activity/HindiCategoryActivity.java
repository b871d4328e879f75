/*
 * Changes only the data and keeps the parent's layout and list: once the parent has built them, it
 * retitles the toolbar, loads the categories stored under "H" and installs an adapter that pairs
 * them with Hindi icons.
 */
package monster.cloud.scootyphotoeditor.Activity;

import android.os.Bundle;
import android.widget.TextView;

import app.adapters.CategoryAdapter;

import monster.cloud.scootyphotoeditor.R;

/**
 * The English category screen, showing the Hindi categories (language code "H") instead.
 */
public class HindiCategoryActivity extends EnglishCategoryActivity {
    /**
     * One icon per Hindi category (ids 20-24): love messages, good morning, good night, romantic
     * shayari, love letters.
     */
    int[] hindiIconIds = {R.drawable.ic_romantic_love_messages, R.drawable.ic_good_morning_messages, R.drawable.ic_good_night_messages, R.drawable.ic_love_poems, R.drawable.ic_letters_for_girlfriend};

    @Override
    public void onCreate(Bundle bundle) {
        // Must run first, because the lines below use dbHelper and categoriesRecycler, which this
        // class never sets itself.
        super.onCreate(bundle);
        ((TextView) findViewById(R.id.toolbar_text)).setText("Hindi Messages");
        this.categories = this.dbHelper.getCategories("H");
        // Icons match categories by position, so hindiIconIds must keep the rowid order that
        // getCategories returns; the parent's adapter is replaced here.
        this.categoryAdapter = new CategoryAdapter(this.categories, this.hindiIconIds, this, this);
        this.categoriesRecycler.setAdapter(this.categoryAdapter);
    }
}
