/*
 * Main screen with two tabs whose pages come from MainPagerAdapter, shown in a NoScrollViewPager
 * so pages change only through the TabLayout. Each tab gets an inflated tab_item view, with its
 * icon and title taken by position from the parallel arrays. The selection listener calls
 * updateTabColor, which tints the selected tab colorPrimary and unselected tabs grey.
 */
package com.master.clean.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cleaner.phone.master.booster.R;

import com.google.android.material.tabs.TabLayout;

import app.screens.MainPagerAdapter;

public class MainActivity extends AppCompatActivity {
    public static final int initialTab = 0;
    /**
     * Indexed by tab position, as is tabTitles; both arrays need at least as many entries as the
     * adapter has pages, or the setup loop throws ArrayIndexOutOfBoundsException.
     */
    public int[] tabIcons = {
            R.mipmap.tab_home,
            R.mipmap.tab_mine
    };
    public int[] tabTitles = {
            R.string.tab_text_1,
            R.string.tab_text_2
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MainPagerAdapter adapter = new MainPagerAdapter(this,
                getSupportFragmentManager());

        NoScrollViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(adapter);
        // Keeps one page on each side in memory, so with two pages both stay alive.
        viewPager.setOffscreenPageLimit(1);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        // Every tab starts grey. The tab already selected at setup is recoloured here directly,
        // because the listener is only added after this loop and would not fire for it.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                LayoutInflater inflater = LayoutInflater.from(this);
                // Inflated with a null parent, so tab_item's root layout params are not applied at
                // inflation time.
                View customTabView = inflater.inflate(R.layout.tab_item, null);

                ImageView icon = customTabView.findViewById(R.id.icon);
                TextView name = customTabView.findViewById(R.id.name);

                icon.setImageResource(tabIcons[i]);
                icon.setColorFilter(Color.parseColor("#797979"));
                name.setText(tabTitles[i]);

                tab.setCustomView(customTabView);
                if (tab.isSelected()) {
                    View view = tab.getCustomView();
                    if (view != null) {
                        updateTabColor(view, true);
                    }
                }
            }
        }

        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            // tab selected
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    updateTabColor(customView, true);
                }
            }

            // tab unselected
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    updateTabColor(customView, false);
                }
            }

            // tab reselected
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        // addOnTabSelectedListener keeps the same listener from being registered twice.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * Finds the icon and name inside a tab_item view. Selected tabs use colorPrimary and
     * unselected tabs use the same #797979 grey applied at setup.
     */
    public final void updateTabColor(View view, boolean isSelected) {
        ImageView iconImageView = view.findViewById(R.id.icon);
        TextView nameTextView = view.findViewById(R.id.name);
        int color = isSelected ? ContextCompat.getColor(this,
                R.color.colorPrimary) : Color.parseColor("#797979");
        iconImageView.setColorFilter(color);
        nameTextView.setTextColor(color);
    }
}
