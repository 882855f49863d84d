package com.garraro.feature.askaquestion.ui.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AskAQuestionUpdatedConfirmationFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to AskAQuestionUpdatedConfirmationFragment's injector.
 */
public abstract class Hilt_AskAQuestionUpdatedConfirmationFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AskAQuestionUpdatedConfirmationFragment() {
    super();
  }

  Hilt_AskAQuestionUpdatedConfirmationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((AskAQuestionUpdatedConfirmationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAskAQuestionUpdatedConfirmationFragment(UnsafeCasts.<AskAQuestionUpdatedConfirmationFragment>unsafeCast(this));
    }
  }
}
