/*
 * Declares the hook Hilt's component calls to inject an OwnerVerificationActivity.
 */
package com.garraro.android.activity;

public interface OwnerVerificationActivity_GeneratedInjector {
  void injectOwnerVerificationActivity(OwnerVerificationActivity ownerVerificationActivity);
}
