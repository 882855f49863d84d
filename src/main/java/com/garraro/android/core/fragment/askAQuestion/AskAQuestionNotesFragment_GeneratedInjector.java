package com.garraro.android.core.fragment.askAQuestion;

/**
 * Declares one method that injects an AskAQuestionNotesFragment's dependencies.
 */
public interface AskAQuestionNotesFragment_GeneratedInjector {
  void injectAskAQuestionNotesFragment(AskAQuestionNotesFragment askAQuestionNotesFragment);
}
