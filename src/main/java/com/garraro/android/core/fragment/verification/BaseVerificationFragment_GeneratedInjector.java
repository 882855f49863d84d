/*
 * Declares one method for injecting dependencies into a BaseVerificationFragment instance.
 */
package com.garraro.android.core.fragment.verification;

public interface BaseVerificationFragment_GeneratedInjector {
  void injectBaseVerificationFragment(BaseVerificationFragment baseVerificationFragment);
}
