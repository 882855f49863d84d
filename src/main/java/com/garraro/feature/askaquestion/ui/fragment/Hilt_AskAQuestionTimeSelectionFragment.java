package com.garraro.feature.askaquestion.ui.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AskAQuestionTimeSelectionFragment, a button-footer stage: AbstractRedfinFragment's Hilt base attaches the
 * component; this class only routes injection to AskAQuestionTimeSelectionFragment's injector.
 */
public abstract class Hilt_AskAQuestionTimeSelectionFragment extends AbstractStageWithButtonFragment {
  private boolean injected = false;

  Hilt_AskAQuestionTimeSelectionFragment() {
    super();
  }

  Hilt_AskAQuestionTimeSelectionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((AskAQuestionTimeSelectionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAskAQuestionTimeSelectionFragment(UnsafeCasts.<AskAQuestionTimeSelectionFragment>unsafeCast(this));
    }
  }
}
