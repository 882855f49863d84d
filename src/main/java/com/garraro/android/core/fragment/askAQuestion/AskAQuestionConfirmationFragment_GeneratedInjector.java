package com.garraro.android.core.fragment.askAQuestion;

/**
 * Hilt implements this in its component to inject AskAQuestionConfirmationFragment's fields.
 */
public interface AskAQuestionConfirmationFragment_GeneratedInjector {
  // Specific binding to inject this fragment
  public void injectAskAQuestionConfirmationFragment(AskAQuestionConfirmationFragment fragment);
}
