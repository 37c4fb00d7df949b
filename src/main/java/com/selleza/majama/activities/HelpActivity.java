/*
 * Shows the help screen as a two-page ViewPager filled by an inline FragmentPagerAdapter: page 0
 * holds HelpFragment for a new query and page 1 holds HelpHistoryFragment for past queries, each
 * with a string-resource title.
 */
package com.selleza.majama.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.selleza.majama.R;
import com.selleza.majama.fragment.HelpFragment;
import com.selleza.majama.fragment.HelpHistoryFragment;

/**
 * Two tabs: a new query and the past queries. A query sent successfully closes this screen.
 */
public class HelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);

        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gives the history page; getCount limits positions to 0
                // and 1.
                return position == 0 ? new HelpFragment() : new HelpHistoryFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles follow the same split: 0 gives menu_help and 1 gives menu_history.
                return getString(position == 0 ? R.string.menu_help : R.string.menu_history);
            }
        });
    }
}
