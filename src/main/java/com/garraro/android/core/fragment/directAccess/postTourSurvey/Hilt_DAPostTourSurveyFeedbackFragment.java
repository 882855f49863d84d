package com.garraro.android.core.fragment.directAccess.postTourSurvey;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DAPostTourSurveyFeedbackFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to DAPostTourSurveyFeedbackFragment's injector.
 */
public abstract class Hilt_DAPostTourSurveyFeedbackFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_DAPostTourSurveyFeedbackFragment() {
    super();
  }

  Hilt_DAPostTourSurveyFeedbackFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((DAPostTourSurveyFeedbackFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDAPostTourSurveyFeedbackFragment(UnsafeCasts.<DAPostTourSurveyFeedbackFragment>unsafeCast(this));
    }
  }
}
