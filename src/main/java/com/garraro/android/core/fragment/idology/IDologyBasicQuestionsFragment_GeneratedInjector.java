/*
 * Hilt entry point the component implements to inject this fragment.
 */
package com.garraro.android.core.fragment.idology;

public interface IDologyBasicQuestionsFragment_GeneratedInjector {
  void injectIDologyBasicQuestionsFragment(IDologyBasicQuestionsFragment iDologyBasicQuestionsFragment);
}
