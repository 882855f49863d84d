/*
 * Declares the method through which Hilt injects an AcceptTermsFragment.
 */
package com.garraro.android.core.fragment;

public interface AcceptTermsFragment_GeneratedInjector {
  void injectAcceptTermsFragment(AcceptTermsFragment acceptTermsFragment);
}
