/*
 * Declares the single method that injects an AskAQuestionConfirmationFragment's dependencies.
 */
package com.garraro.android.fragment.askAQuestion;

public interface AskAQuestionConfirmationFragment_GeneratedInjector {
  void injectAskAQuestionConfirmationFragment(AskAQuestionConfirmationFragment askAQuestionConfirmationFragment);
}
