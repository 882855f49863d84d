/*
 * Declares the method a component implements to inject AskAQuestionVideoChatFragment.
 */
package com.garraro.android.fragment.askAQuestion;

public interface AskAQuestionVideoChatFragment_GeneratedInjector {
  void injectAskAQuestionVideoChatFragment(AskAQuestionVideoChatFragment askAQuestionVideoChatFragment);
}
