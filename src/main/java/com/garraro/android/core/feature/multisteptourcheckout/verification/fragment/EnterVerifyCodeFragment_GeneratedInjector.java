/*
 * Declares the hook through which a component injects dependencies into an
 * EnterVerifyCodeFragment.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.fragment;

public interface EnterVerifyCodeFragment_GeneratedInjector {
  void injectEnterVerifyCodeFragment(EnterVerifyCodeFragment enterVerifyCodeFragment);
}
