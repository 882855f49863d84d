/*
 * Declares the single method a component implements to inject an
 * AskAQuestionUpdatedConfirmationFragment's dependencies.
 */
package com.garraro.feature.askaquestion.ui.fragment;

public interface AskAQuestionUpdatedConfirmationFragment_GeneratedInjector {
  void injectAskAQuestionUpdatedConfirmationFragment(
      AskAQuestionUpdatedConfirmationFragment askAQuestionUpdatedConfirmationFragment);
}
