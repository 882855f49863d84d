/*
 * Hosts one fragment in R.id.fragmentContainer. onCreate sets the layout, runs the
 * beforeCreateFragment hook, and optionally narrows the container on tablets. It then adds the
 * fragment from createFragment only when the container is empty. onSuccessfulLogin is passed on to
 * that fragment when it is an AbstractRedfinFragment.
 */
package com.garraro.android.core.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garraro.android.core.R;
import com.garraro.android.core.fragment.AbstractRedfinFragment;

public abstract class AbstractSingleFragmentRedfinActivity extends AbstractRedfinFragmentHostActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        beforeCreateFragment(savedInstanceState);
        // Both conditions must hold. Subclasses opt in through
        // shouldResizeFragmentContainerOnTablets, which returns false by default.
        if (shouldResizeFragmentContainerOnTablets() && displayUtil.isTablet()) {
            resizeFragmentContainer();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment existingFragment = fragmentManager.findFragmentById(R.id.fragmentContainer);
        // After the activity is recreated, the FragmentManager restores the earlier fragment into
        // the container, so adding another here would stack a duplicate.
        if (existingFragment == null) {
            Fragment fragment = createFragment();
            fragmentManager.beginTransaction().add(R.id.fragmentContainer, fragment).commit();
        }
    }

    private void resizeFragmentContainer() {
        FrameLayout fragmentContainerLayout = (FrameLayout) findViewById(R.id.fragmentContainer);
        // Width comes from tablet_button_width in pixels, and height is MATCH_PARENT.
        int width = getResources().getDimensionPixelSize(R.dimen.tablet_button_width);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
        fragmentContainerLayout.setLayoutParams(layoutParams);
    }

    public Fragment getFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        return fragmentManager.findFragmentById(R.id.fragmentContainer);
    }

    @Override
    protected void onSuccessfulLogin() {
        super.onSuccessfulLogin();
        Fragment fragment = getFragment();
        if (fragment != null && fragment instanceof AbstractRedfinFragment) {
            AbstractRedfinFragment redfinFragment = (AbstractRedfinFragment) fragment;
            redfinFragment.onSuccessfulLogin();
        }
    }

    protected abstract Fragment createFragment();

    /**
     * Hook called after setContentView and before the tablet resize and fragment lookup, so the
     * views exist but the fragment may not.
     */
    protected void beforeCreateFragment(Bundle savedInstanceState) {
        // do nothing as default implementation
    }

    public boolean shouldResizeFragmentContainerOnTablets() {
        return false;
    }
}
