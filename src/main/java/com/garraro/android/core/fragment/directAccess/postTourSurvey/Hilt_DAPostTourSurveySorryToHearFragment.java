package com.garraro.android.core.fragment.directAccess.postTourSurvey;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DAPostTourSurveySorryToHearFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to DAPostTourSurveySorryToHearFragment's injector.
 */
public abstract class Hilt_DAPostTourSurveySorryToHearFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_DAPostTourSurveySorryToHearFragment() {
    super();
  }

  Hilt_DAPostTourSurveySorryToHearFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((DAPostTourSurveySorryToHearFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDAPostTourSurveySorryToHearFragment(UnsafeCasts.<DAPostTourSurveySorryToHearFragment>unsafeCast(this));
    }
  }
}
