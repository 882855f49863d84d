/*
 * Declares the call that fills an EnterPhoneFragment's injected fields.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.fragment;

public interface EnterPhoneFragment_GeneratedInjector {
  void injectEnterPhoneFragment(EnterPhoneFragment enterPhoneFragment);
}
