/*
 * Supplies a single-page pager that holds the button style fragment titled "Buttons"; because
 * getCount returns 1, the pager only asks for position 0.
 */
package com.garraro.android.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garraro.android.fragment.sandbox.ButtonStyleFragment;

public class SandboxPagerAdapter extends FragmentPagerAdapter {

    public SandboxPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return ButtonStyleFragment.newInstance();
        }

        // Any position other than 0 gets null, and getPageTitle below follows the same rule.
        return null;
    }

    @Override 
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Buttons";
        }

        return null;
    }
}
