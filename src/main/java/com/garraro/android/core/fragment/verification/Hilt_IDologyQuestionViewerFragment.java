package com.garraro.android.core.fragment.verification;

import com.garraro.android.core.analytics.verification.IDologyQuestionTrackingUtil;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of IDologyQuestionViewerFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to IDologyQuestionViewerFragment's injector, which also fills the fields its base classes declare.
 */
public abstract class Hilt_IDologyQuestionViewerFragment extends DirectAccessFragment<IDologyQuestionTrackingUtil> {
  private boolean injected = false;

  Hilt_IDologyQuestionViewerFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((IDologyQuestionViewerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectIDologyQuestionViewerFragment(UnsafeCasts.<IDologyQuestionViewerFragment>unsafeCast(this));
    }
  }
}
