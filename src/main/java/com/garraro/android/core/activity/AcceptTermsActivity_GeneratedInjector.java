/*
 * Declares a single method that injects dependencies into an AcceptTermsActivity.
 */
package com.garraro.android.core.activity;

public interface AcceptTermsActivity_GeneratedInjector {
  void injectAcceptTermsActivity(AcceptTermsActivity acceptTermsActivity);
}
