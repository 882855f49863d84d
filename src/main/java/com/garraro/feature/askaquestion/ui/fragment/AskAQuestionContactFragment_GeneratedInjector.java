/*
 * Injection entry point taking an AskAQuestionContactFragment whose dependencies get filled in.
 */
package com.garraro.feature.askaquestion.ui.fragment;

public interface AskAQuestionContactFragment_GeneratedInjector {
  void injectAskAQuestionContactFragment(AskAQuestionContactFragment askAQuestionContactFragment);
}
