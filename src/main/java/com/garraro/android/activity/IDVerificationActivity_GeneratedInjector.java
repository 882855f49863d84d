/*
 * Declares the one method that receives an IDVerificationActivity for injection.
 */
package com.garraro.android.activity;

public interface IDVerificationActivity_GeneratedInjector {
  void injectIDVerificationActivity(IDVerificationActivity idVerificationActivity);
}
