/*
 * Declares the one method that injects an AcceptTermsFragment's dependencies.
 */
package com.garraro.android.fragment;

public interface AcceptTermsFragment_GeneratedInjector {
  void injectAcceptTermsFragment(AcceptTermsFragment acceptTermsFragment);
}
