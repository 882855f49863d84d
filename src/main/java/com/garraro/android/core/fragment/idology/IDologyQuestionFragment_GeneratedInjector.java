/*
 * Declares one method that injects dependencies into a question fragment.
 */
package com.garraro.android.core.fragment.idology;

public interface IDologyQuestionFragment_GeneratedInjector {
  void injectIDologyQuestionFragment(IDologyQuestionFragment iDologyQuestionFragment);
}
