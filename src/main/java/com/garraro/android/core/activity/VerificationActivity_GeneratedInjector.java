/*
 * Declares the single method through which Hilt injects a VerificationActivity.
 */
package com.garraro.android.core.activity;

public interface VerificationActivity_GeneratedInjector {
  void injectVerificationActivity(VerificationActivity verificationActivity);
}
