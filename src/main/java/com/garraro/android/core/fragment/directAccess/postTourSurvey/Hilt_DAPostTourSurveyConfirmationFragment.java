package com.garraro.android.core.fragment.directAccess.postTourSurvey;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DAPostTourSurveyConfirmationFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to DAPostTourSurveyConfirmationFragment's injector.
 */
public abstract class Hilt_DAPostTourSurveyConfirmationFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_DAPostTourSurveyConfirmationFragment() {
    super();
  }

  Hilt_DAPostTourSurveyConfirmationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((DAPostTourSurveyConfirmationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDAPostTourSurveyConfirmationFragment(UnsafeCasts.<DAPostTourSurveyConfirmationFragment>unsafeCast(this));
    }
  }
}
