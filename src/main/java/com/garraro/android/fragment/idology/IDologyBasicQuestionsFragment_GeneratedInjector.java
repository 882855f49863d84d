/*
 * Declares the single method through which a Dagger component injects this fragment.
 */
package com.garraro.android.fragment.idology;

public interface IDologyBasicQuestionsFragment_GeneratedInjector {
  void injectIDologyBasicQuestionsFragment(
      IDologyBasicQuestionsFragment iDologyBasicQuestionsFragment);
}
