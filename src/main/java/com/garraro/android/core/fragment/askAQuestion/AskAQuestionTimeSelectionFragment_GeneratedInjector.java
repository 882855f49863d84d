/*
 * Declares one method that takes an AskAQuestionTimeSelectionFragment to inject its dependencies.
 */
package com.garraro.android.core.fragment.askAQuestion;

public interface AskAQuestionTimeSelectionFragment_GeneratedInjector {
  void injectAskAQuestionTimeSelectionFragment(AskAQuestionTimeSelectionFragment askAQuestionTimeSelectionFragment);
}
