/*
 * Callback contract reporting the start, end and repeat of an animation run on a given
 * support-library Fragment.
 */
package com.garraro.android.model;

import android.support.v4.app.Fragment;
import android.view.animation.Animation;

public interface FragmentAnimationListener {
		
	public void onFragmentAnimationStart(Fragment fragment, Animation animation);
	public void onFragmentAnimationEnd(Fragment fragment, Animation animation);
	public void onFragmentAnimationRepeat(Fragment fragment, Animation animation);

}
