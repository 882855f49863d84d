/*
 * Declares one method that performs dependency injection into an OwnerVerificationActivity.
 */
package com.garraro.android.core.activity;

public interface OwnerVerificationActivity_GeneratedInjector {
  void injectOwnerVerificationActivity(OwnerVerificationActivity ownerVerificationActivity);
}
