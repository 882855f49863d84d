package com.garraro.feature.askaquestion.ui.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AskAQuestionNameFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to AskAQuestionNameFragment's injector.
 */
public abstract class Hilt_AskAQuestionNameFragment extends AbstractStageWithButtonFragment {
  private boolean injected = false;

  Hilt_AskAQuestionNameFragment() {
    super();
  }

  Hilt_AskAQuestionNameFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((AskAQuestionNameFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAskAQuestionNameFragment(UnsafeCasts.<AskAQuestionNameFragment>unsafeCast(this));
    }
  }
}
