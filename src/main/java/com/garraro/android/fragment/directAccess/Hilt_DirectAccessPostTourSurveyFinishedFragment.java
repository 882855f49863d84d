package com.garraro.android.fragment.directAccess;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DirectAccessPostTourSurveyFinishedFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only routes
 * injection to DirectAccessPostTourSurveyFinishedFragment's injector.
 */
public abstract class Hilt_DirectAccessPostTourSurveyFinishedFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_DirectAccessPostTourSurveyFinishedFragment() {
    super();
  }

  Hilt_DirectAccessPostTourSurveyFinishedFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((DirectAccessPostTourSurveyFinishedFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDirectAccessPostTourSurveyFinishedFragment(UnsafeCasts.<DirectAccessPostTourSurveyFinishedFragment>unsafeCast(this));
    }
  }
}
