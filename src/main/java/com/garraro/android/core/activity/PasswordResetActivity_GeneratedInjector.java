/*
 * Declares the single hook that fills in a PasswordResetActivity's dependencies.
 */
package com.garraro.android.core.activity;

public interface PasswordResetActivity_GeneratedInjector {
  void injectPasswordResetActivity(PasswordResetActivity passwordResetActivity);
}
