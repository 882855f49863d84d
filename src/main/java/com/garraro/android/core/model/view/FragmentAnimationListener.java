/*
 * Callback contract reporting the start, end and repeat of an Animation, each paired with its
 * Fragment.
 */
package com.garraro.android.core.model.view;

import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

public interface FragmentAnimationListener {

    void onFragmentAnimationStart(Fragment fragment, Animation animation);

    void onFragmentAnimationEnd(Fragment fragment, Animation animation);

    void onFragmentAnimationRepeat(Fragment fragment, Animation animation);
}
