package com.garraro.android.feature.multisteptourcheckout.verification.fragment;

/**
 * A type-safe way to inject the annotated object.
 */
public interface EnterPhoneFragment_GeneratedInjector {
  /**
   * Injects the members of the annotated object.
   */
  void injectEnterPhoneFragment(EnterPhoneFragment fragment);
}
