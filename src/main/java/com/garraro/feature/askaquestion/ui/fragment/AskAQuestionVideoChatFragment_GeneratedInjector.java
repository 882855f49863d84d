/*
 * Declares one method through which a component injects an AskAQuestionVideoChatFragment's
 * members.
 */
package com.garraro.feature.askaquestion.ui.fragment;

public interface AskAQuestionVideoChatFragment_GeneratedInjector {
  void injectAskAQuestionVideoChatFragment(AskAQuestionVideoChatFragment askAQuestionVideoChatFragment);
}
