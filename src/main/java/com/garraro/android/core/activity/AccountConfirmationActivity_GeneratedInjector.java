/*
 * Declares the single method that injects dependencies into an AccountConfirmationActivity.
 */
package com.garraro.android.core.activity;

public interface AccountConfirmationActivity_GeneratedInjector {
  void injectAccountConfirmationActivity(AccountConfirmationActivity accountConfirmationActivity);
}
