/*
 * Pager with a single page titled "Buttons" that holds a ButtonStyleFragment. Both getPageTitle
 * and getItem return null for any other position, and getCount of 1 keeps the pager from
 * requesting one.
 */
package com.garraro.android.core.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garraro.android.core.fragment.sandbox.ButtonStyleFragment;

public class SandboxPagerAdapter extends FragmentPagerAdapter {

    public SandboxPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence pageTitle = null;

        if (position == 0) {
            pageTitle = "Buttons";
        }

        return pageTitle;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        if (position == 0) {
            fragment = ButtonStyleFragment.newInstance();
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return 1;
    }
}
