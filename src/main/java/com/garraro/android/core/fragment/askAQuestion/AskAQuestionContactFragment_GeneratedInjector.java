package com.garraro.android.core.fragment.askAQuestion;

/**
 * Hilt implements this in its component to inject AskAQuestionContactFragment's fields.
 */
public interface AskAQuestionContactFragment_GeneratedInjector {
  // Specific binding to inject this fragment
  public void injectAskAQuestionContactFragment(AskAQuestionContactFragment fragment);
}
