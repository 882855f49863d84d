package com.garraro.feature.askaquestion.ui.fragment;

/**
 * Common base of the Kotlin ask-a-question stages that show the button footer (contact and video
 * chat). AbstractRedfinFragment's Hilt base attaches the component; each stage's own Hilt base
 * (Hilt_AskAQuestionContactFragment, Hilt_AskAQuestionVideoChatFragment) routes injection to its injector.
 */
public abstract class BaseAskAQuestionFragment extends AbstractStageWithButtonFragment {
  public BaseAskAQuestionFragment() {
    super();
  }

  public BaseAskAQuestionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
