/*
 * Declares the method that fills a time-selection fragment's injected members.
 */
package com.garraro.feature.askaquestion.ui.fragment;

public interface AskAQuestionTimeSelectionFragment_GeneratedInjector {
  void injectAskAQuestionTimeSelectionFragment(
      AskAQuestionTimeSelectionFragment askAQuestionTimeSelectionFragment);
}
