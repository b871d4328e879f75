package monster.cloud.scootyphotoeditor.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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

public class HindiCategoryActivity extends AppCompatActivity implements OnItemClickListener {

    DatabaseHelper dbHelper;
    RecyclerView categoriesRecycler;
    CategoryAdapter categoryAdapter;
    ArrayList<Category> categories = new ArrayList<>();
    /**
     * One icon per Hindi category (ids 20-24): love messages, good morning, good night, romantic
     * shayari, love letters.
     */
    int[] iconIds = {R.drawable.ic_romantic_love_messages, R.drawable.ic_good_morning_messages, R.drawable.ic_good_night_messages, R.drawable.ic_love_poems, R.drawable.ic_letters_for_girlfriend};

    @Override
    public void onItemClick(View view, int position, String TAG) {
        Intent intent = new Intent(this, MessageListActivity.class);
        intent.putExtra("categoryData", this.categories.get(position));
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_hindi_category);
        ((ImageView) findViewById(R.id.button_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HindiCategoryActivity.this.onBackPressed();
            }
        });
        this.dbHelper = new DatabaseHelper(this);
        this.categoriesRecycler = (RecyclerView) findViewById(R.id.rvHindiCat);
        this.categoriesRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.categoriesRecycler.setItemAnimator(new DefaultItemAnimator());
        this.categories = this.dbHelper.getCategories("H");
        this.categoryAdapter = new CategoryAdapter(this.categories, this.iconIds, this, this);
        this.categoriesRecycler.setAdapter(this.categoryAdapter);
    }
}
