/*
 * Declares one method that takes an AskAQuestionUpdatedConfirmationFragment so its members can be
 * injected.
 */
package com.garraro.android.fragment.askAQuestion;

public interface AskAQuestionUpdatedConfirmationFragment_GeneratedInjector {
  void injectAskAQuestionUpdatedConfirmationFragment(
      AskAQuestionUpdatedConfirmationFragment askAQuestionUpdatedConfirmationFragment);
}
