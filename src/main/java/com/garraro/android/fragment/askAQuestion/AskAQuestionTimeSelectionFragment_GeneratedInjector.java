/*
 * Declares the single method through which an AskAQuestionTimeSelectionFragment receives its
 * injected members.
 */
package com.garraro.android.fragment.askAQuestion;

public interface AskAQuestionTimeSelectionFragment_GeneratedInjector {
  void injectAskAQuestionTimeSelectionFragment(
      AskAQuestionTimeSelectionFragment askAQuestionTimeSelectionFragment);
}
