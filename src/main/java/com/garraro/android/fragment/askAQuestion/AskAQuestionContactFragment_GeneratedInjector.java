/*
 * Declares the single method that injects an AskAQuestionContactFragment's dependencies.
 */
package com.garraro.android.fragment.askAQuestion;

public interface AskAQuestionContactFragment_GeneratedInjector {
  void injectAskAQuestionContactFragment(AskAQuestionContactFragment askAQuestionContactFragment);
}
