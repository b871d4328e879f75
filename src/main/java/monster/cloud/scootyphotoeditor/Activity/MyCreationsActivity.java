/*
 * Shows saved creations on two swipeable pages, English and Hindi, each its own fragment, with a
 * tab strip above them. The pager adapter is filled before it is attached to the ViewPager, and
 * the tabs are linked last, taking their titles from the adapter. The back button only calls
 * onBackPressed, so it behaves like the system back key.
 */
package monster.cloud.scootyphotoeditor.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.adapters.TabPagerAdapter;

import app.fragments.EnglishCreationFragment;
import app.fragments.HindiCreationFragment;

import com.google.android.material.tabs.TabLayout;

import monster.cloud.scootyphotoeditor.R;

public class MyCreationsActivity extends AppCompatActivity {
    private TabPagerAdapter pagerAdapter;
    private TabLayout tabs;
    private ViewPager viewPager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_creations);
        findViewById(R.id.button_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCreationsActivity.this.onBackPressed();
            }
        });
        this.viewPager = findViewById(R.id.viewPager);
        this.tabs = findViewById(R.id.tabLayout);
        this.pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Pages keep the order of addFragment: English is page 0 and Hindi page 1, and the titles
        // passed here become the tab labels.
        this.pagerAdapter.addFragment(new EnglishCreationFragment(), "English");
        this.pagerAdapter.addFragment(new HindiCreationFragment(), "Hindi");
        this.viewPager.setAdapter(this.pagerAdapter);
        // Must follow setAdapter: the tabs are built from the pager's adapter.
        this.tabs.setupWithViewPager(this.viewPager);
    }
}
