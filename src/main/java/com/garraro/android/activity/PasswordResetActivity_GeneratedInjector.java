/*
 * Declares the hook Hilt's component calls to inject a PasswordResetActivity.
 */
package com.garraro.android.activity;

public interface PasswordResetActivity_GeneratedInjector {
  void injectPasswordResetActivity(PasswordResetActivity passwordResetActivity);
}
