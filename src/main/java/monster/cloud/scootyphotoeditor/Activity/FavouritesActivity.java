/*
 * Shows saved favourites in two swipeable tabs, English first and Hindi second, in the order the
 * fragments are added to TabPagerAdapter. The TabLayout takes its tabs from the ViewPager. The
 * layout's back button goes through the normal back handling.
 */
package monster.cloud.scootyphotoeditor.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.adapters.TabPagerAdapter;

import app.fragments.EnglishFavouritesFragment;
import app.fragments.HindiFavouritesFragment;

import com.google.android.material.tabs.TabLayout;

import monster.cloud.scootyphotoeditor.R;

public class FavouritesActivity extends AppCompatActivity {
    private TabPagerAdapter pagerAdapter;
    private TabLayout tabs;
    private ViewPager viewPager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_favourites);
        findViewById(R.id.button_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FavouritesActivity.this.onBackPressed();
            }
        });
        this.viewPager = findViewById(R.id.viewPager);
        this.tabs = findViewById(R.id.tabLayout);
        this.pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        this.pagerAdapter.addFragment(new EnglishFavouritesFragment(), "English Messages");
        this.pagerAdapter.addFragment(new HindiFavouritesFragment(), "Hindi Messages");
        this.viewPager.setAdapter(this.pagerAdapter);
        // Linked after the adapter is set, so the tab strip is built from the two pages just
        // added.
        this.tabs.setupWithViewPager(this.viewPager);
        // The listener reacts to nothing; switching tabs works through the ViewPager link alone.
        this.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
