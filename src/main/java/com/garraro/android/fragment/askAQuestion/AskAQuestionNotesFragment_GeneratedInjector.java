/*
 * Declares the single method that injects an AskAQuestionNotesFragment's dependencies.
 */
package com.garraro.android.fragment.askAQuestion;

public interface AskAQuestionNotesFragment_GeneratedInjector {
  void injectAskAQuestionNotesFragment(AskAQuestionNotesFragment askAQuestionNotesFragment);
}
