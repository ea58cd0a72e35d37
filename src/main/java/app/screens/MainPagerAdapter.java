package app.screens;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import blkoc.lckgn.xmgp.zhgyt.R;

/**
 * Two-page pager. getCount must match the length of tabTitles, because getPageTitle indexes that
 * array directly.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    public static final int[] tabTitles = {R.string.tab_text_1,R.string.tab_text_2};

    public final Context context;
    public MainPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getResources().getString(tabTitles[position]);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new MainFragment() : new MineFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

}
