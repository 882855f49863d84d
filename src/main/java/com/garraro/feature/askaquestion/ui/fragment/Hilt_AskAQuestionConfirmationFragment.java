package com.garraro.feature.askaquestion.ui.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AskAQuestionConfirmationFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to AskAQuestionConfirmationFragment's injector.
 */
public abstract class Hilt_AskAQuestionConfirmationFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AskAQuestionConfirmationFragment() {
    super();
  }

  Hilt_AskAQuestionConfirmationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((AskAQuestionConfirmationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAskAQuestionConfirmationFragment(UnsafeCasts.<AskAQuestionConfirmationFragment>unsafeCast(this));
    }
  }
}
