package com.garraro.android.core.fragment.directAccess.postTourSurvey;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DAPostTourSurveyAgentFeedbackFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to DAPostTourSurveyAgentFeedbackFragment's injector.
 */
public abstract class Hilt_DAPostTourSurveyAgentFeedbackFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_DAPostTourSurveyAgentFeedbackFragment() {
    super();
  }

  Hilt_DAPostTourSurveyAgentFeedbackFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((DAPostTourSurveyAgentFeedbackFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDAPostTourSurveyAgentFeedbackFragment(UnsafeCasts.<DAPostTourSurveyAgentFeedbackFragment>unsafeCast(this));
    }
  }
}
