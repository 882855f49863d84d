package com.garraro.feature.askaquestion.ui.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AskAQuestionVideoChatFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to AskAQuestionVideoChatFragment's injector, which also fills the fields its base classes declare.
 */
public abstract class Hilt_AskAQuestionVideoChatFragment extends BaseAskAQuestionFragment {
  private boolean injected = false;

  Hilt_AskAQuestionVideoChatFragment() {
    super();
  }

  Hilt_AskAQuestionVideoChatFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((AskAQuestionVideoChatFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAskAQuestionVideoChatFragment(UnsafeCasts.<AskAQuestionVideoChatFragment>unsafeCast(this));
    }
  }
}
