/*
 * Declares the single method through which a Dagger component injects this fragment.
 */
package com.garraro.android.fragment.idology;

public interface IDologyDescriptionFragment_GeneratedInjector {
  void injectIDologyDescriptionFragment(IDologyDescriptionFragment iDologyDescriptionFragment);
}
