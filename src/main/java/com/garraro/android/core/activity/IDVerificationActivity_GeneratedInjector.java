/*
 * Declares the single method that populates an IDVerificationActivity's injected members.
 */
package com.garraro.android.core.activity;

public interface IDVerificationActivity_GeneratedInjector {
  void injectIDVerificationActivity(IDVerificationActivity iDVerificationActivity);
}
