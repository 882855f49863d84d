/*
 * Declares one method for injecting an existing AskAQuestionVideoChatFragment, and implementors
 * decide how its members get filled.
 */
package com.garraro.android.core.fragment.askAQuestion;

public interface AskAQuestionVideoChatFragment_GeneratedInjector {
  void injectAskAQuestionVideoChatFragment(AskAQuestionVideoChatFragment askAQuestionVideoChatFragment);
}
