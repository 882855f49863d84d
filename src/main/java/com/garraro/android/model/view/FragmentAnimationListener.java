/*
 * Callback contract for a fragment's animation start, end and repeat, passing both the fragment
 * and the animation.
 */
package com.garraro.android.model.view;

import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

public interface FragmentAnimationListener {
    void onFragmentAnimationStart(Fragment parent, Animation animation);
    void onFragmentAnimationEnd(Fragment parent, Animation animation);
    void onFragmentAnimationRepeat(Fragment parent, Animation animation);
}
