package com.garraro.feature.askaquestion.ui.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AskAQuestionContactFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to AskAQuestionContactFragment's injector, which also fills the fields its base classes declare.
 */
public abstract class Hilt_AskAQuestionContactFragment extends BaseAskAQuestionFragment {
  private boolean injected = false;

  Hilt_AskAQuestionContactFragment() {
    super();
  }

  Hilt_AskAQuestionContactFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((AskAQuestionContactFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAskAQuestionContactFragment(UnsafeCasts.<AskAQuestionContactFragment>unsafeCast(this));
    }
  }
}
