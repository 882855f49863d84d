/*
 * Interface through which the dependency graph injects the fields of a BaseVerificationFragment.
 */
package com.garraro.android.fragment.verification;

public interface BaseVerificationFragment_GeneratedInjector {
  void injectBaseVerificationFragment(BaseVerificationFragment baseVerificationFragment);
}
