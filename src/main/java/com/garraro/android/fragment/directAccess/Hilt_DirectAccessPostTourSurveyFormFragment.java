package com.garraro.android.fragment.directAccess;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DirectAccessPostTourSurveyFormFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only routes
 * injection to DirectAccessPostTourSurveyFormFragment's injector.
 */
public abstract class Hilt_DirectAccessPostTourSurveyFormFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_DirectAccessPostTourSurveyFormFragment() {
    super();
  }

  Hilt_DirectAccessPostTourSurveyFormFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((DirectAccessPostTourSurveyFormFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDirectAccessPostTourSurveyFormFragment(UnsafeCasts.<DirectAccessPostTourSurveyFormFragment>unsafeCast(this));
    }
  }
}
