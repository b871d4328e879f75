/*
 * Shows the English message categories from the database in a vertical list and opens
 * MessageListActivity for the one tapped. onCreate loads the categories stored under language E
 * and hands them, with a fixed icon array, to CategoryAdapter. The adapter reports taps back
 * through onItemClick.
 */
package monster.cloud.scootyphotoeditor.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import database.DatabaseHelper;

import app.adapters.CategoryAdapter;

import models.Category;

import listeners.OnItemClickListener;

import java.util.ArrayList;

import monster.cloud.scootyphotoeditor.R;

public class EnglishCategoryActivity extends AppCompatActivity implements OnItemClickListener {

    DatabaseHelper dbHelper;
    RecyclerView categoriesRecycler;
    CategoryAdapter categoryAdapter;
    ArrayList<Category> categories = new ArrayList<>();
    /**
     * Fourteen drawables given to CategoryAdapter alongside the categories; this class does not
     * itself match icons to categories.
     */
    int[] iconIds = {R.drawable.ic_anniversary_messages, R.drawable.ic_flirty_messages, R.drawable.ic_good_morning_messages, R.drawable.ic_good_night_messages, R.drawable.ic_hot_messages, R.drawable.ic_kiss_messages, R.drawable.ic_letters_for_boyfriend, R.drawable.ic_letters_for_girlfriend, R.drawable.ic_letters_for_husband, R.drawable.ic_letters_for_wife, R.drawable.ic_love_poems, R.drawable.ic_naughty_messages, R.drawable.ic_romantic_love_messages, R.drawable.ic_valentine_day_messages};

    /**
     * position indexes categories, the list the adapter was built on, and the chosen Category
     * travels to the next screen in the categoryData extra.
     */
    @Override
    public void onItemClick(View view, int position, String tag) {
        Intent intent = new Intent(this, MessageListActivity.class);
        intent.putExtra("categoryData", this.categories.get(position));
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_english_category);
        findViewById(R.id.button_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EnglishCategoryActivity.this.onBackPressed();
            }
        });
        this.dbHelper = new DatabaseHelper(this);
        this.categoriesRecycler = findViewById(R.id.rvEnglishCat);
        this.categoriesRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.categoriesRecycler.setItemAnimator(new DefaultItemAnimator());
        // Replaces the empty initial list with the database rows before the adapter is built, so
        // the adapter and onItemClick share one list.
        this.categories = this.dbHelper.getCategories("E");
        this.categoryAdapter = new CategoryAdapter(this.categories, this.iconIds, this, this);
        this.categoriesRecycler.setAdapter(this.categoryAdapter);
    }
}
