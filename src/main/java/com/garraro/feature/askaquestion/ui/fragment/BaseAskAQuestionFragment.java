package com.garraro.feature.askaquestion.ui.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Common base of the Kotlin ask-a-question stages that show the button footer (contact and video
 * chat). AbstractRedfinFragment's Hilt base attaches the component; injection is routed here to the
 * injector of the concrete stage.
 */
public abstract class BaseAskAQuestionFragment extends AbstractStageWithButtonFragment {
  private boolean injected = false;

  public BaseAskAQuestionFragment() {
    super();
  }

  public BaseAskAQuestionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    injected = true;
    Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent();
    if (this instanceof AskAQuestionContactFragment) {
      ((AskAQuestionContactFragment_GeneratedInjector) component).injectAskAQuestionContactFragment((AskAQuestionContactFragment) this);
    } else if (this instanceof AskAQuestionVideoChatFragment) {
      ((AskAQuestionVideoChatFragment_GeneratedInjector) component).injectAskAQuestionVideoChatFragment((AskAQuestionVideoChatFragment) this);
    } else {
      super.inject();
    }
  }
}
