package com.garraro.android.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SendFeedbackFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to SendFeedbackFragment's injector.
 */
public abstract class Hilt_SendFeedbackFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_SendFeedbackFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((SendFeedbackFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSendFeedbackFragment(UnsafeCasts.<SendFeedbackFragment>unsafeCast(this));
    }
  }
}
