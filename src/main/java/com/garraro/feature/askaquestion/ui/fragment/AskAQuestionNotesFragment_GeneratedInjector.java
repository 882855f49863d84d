/*
 * Declares the method that fills a notes fragment's injected members.
 */
package com.garraro.feature.askaquestion.ui.fragment;

public interface AskAQuestionNotesFragment_GeneratedInjector {
  void injectAskAQuestionNotesFragment(AskAQuestionNotesFragment askAQuestionNotesFragment);
}
