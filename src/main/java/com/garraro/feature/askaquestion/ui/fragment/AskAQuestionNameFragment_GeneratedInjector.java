/*
 * Declares the method that fills a name fragment's injected members.
 */
package com.garraro.feature.askaquestion.ui.fragment;

public interface AskAQuestionNameFragment_GeneratedInjector {
  void injectAskAQuestionNameFragment(AskAQuestionNameFragment askAQuestionNameFragment);
}
