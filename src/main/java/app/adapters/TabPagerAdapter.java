/*
 * Holds fragments and their tab titles in two parallel lists that addFragment fills together, so
 * index n gives both a page and its title.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabPagerAdapter extends FragmentPagerAdapter {
    ArrayList<Fragment> fragments = new ArrayList<>();
    ArrayList<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override 
    public int getCount() {
        return this.titles.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the ViewPager that no page keeps its position, so on
        // notifyDataSetChanged every page is treated as changed and reloaded.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    public void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }
}
