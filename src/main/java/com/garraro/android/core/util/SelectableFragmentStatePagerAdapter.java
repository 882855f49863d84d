package com.garraro.android.core.util;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.HashMap;
import java.util.Map;

public abstract class SelectableFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Holds only fragments made through getItem that have not been destroyed since.
     */
    private final Map<Integer, Fragment> pageReferenceMap = new HashMap<>();

    public SelectableFragmentStatePagerAdapter(final FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(final int position) {
        Fragment fragment = createFragmentForPosition(position);
        // save the appropriate reference depending on position
        pageReferenceMap.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        super.destroyItem(container, position, object);
        // Removing the fragment here stops getFragment from returning one the pager has already
        // torn down.
        pageReferenceMap.remove(position);
    }

    /**
     * Returns null for a position not currently created through getItem.
     */
    public Fragment getFragment(final int key) {
        return pageReferenceMap.get(key);
    }

    /**
     * Called by {@link #getItem(int)} when a fragment is needed for a position.
     * @param position   the position of the item
     * @return           the Fragment for the position
     */
    protected abstract Fragment createFragmentForPosition(int position);
}
