/*
 * Declares the single method that injects an AskAQuestionNameFragment's dependencies.
 */
package com.garraro.android.fragment.askAQuestion;

public interface AskAQuestionNameFragment_GeneratedInjector {
  void injectAskAQuestionNameFragment(AskAQuestionNameFragment askAQuestionNameFragment);
}
