/*
 * Feeds a ViewPager from two parallel lists. getCount and getItem read the fragment list, and
 * getPageTitle reads the title list at the same position. setList replaces only the fragment list,
 * so the title list must stay at least as long as it or getPageTitle throws
 * IndexOutOfBoundsException.
 */
package com.jalsatra.flank.base.baseadapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * @Description: 通用FragmentPagerAdapter
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> list;
    private List<String> title;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> list, List<String> title) {
        super(fm);
        this.list = list;
        this.title = title;
    }

    public void setList(List<Fragment> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }
}
