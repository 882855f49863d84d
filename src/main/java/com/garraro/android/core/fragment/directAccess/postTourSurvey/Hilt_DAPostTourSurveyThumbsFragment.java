package com.garraro.android.core.fragment.directAccess.postTourSurvey;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DAPostTourSurveyThumbsFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to DAPostTourSurveyThumbsFragment's injector.
 */
public abstract class Hilt_DAPostTourSurveyThumbsFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_DAPostTourSurveyThumbsFragment() {
    super();
  }

  Hilt_DAPostTourSurveyThumbsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((DAPostTourSurveyThumbsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDAPostTourSurveyThumbsFragment(UnsafeCasts.<DAPostTourSurveyThumbsFragment>unsafeCast(this));
    }
  }
}
