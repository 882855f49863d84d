package com.garraro.android.core.fragment.askAQuestion;

/**
 * Declares one method that injects an AskAQuestionNameFragment's dependencies.
 */
public interface AskAQuestionNameFragment_GeneratedInjector {
  void injectAskAQuestionNameFragment(AskAQuestionNameFragment askAQuestionNameFragment);
}
