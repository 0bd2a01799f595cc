/*
 * Supplies the file list pager's pages. The count follows TITLES, which has one entry, and every
 * position gets a new FileAnalysisFragment.
 */
package com.zalvenor.kreplacement.ui.files;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** The file list screen's pages, one per entry of TITLES. */
public final class FileListPagerAdapter extends FragmentStateAdapter {
    public static final String[] TITLES = {"存储分析"};

    public FileListPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        // position is ignored; each call returns a fresh instance, as FragmentStateAdapter
        // expects.
        return new FileAnalysisFragment();
    }

    @Override
    public int getItemCount() {
        return TITLES.length;
    }
}
