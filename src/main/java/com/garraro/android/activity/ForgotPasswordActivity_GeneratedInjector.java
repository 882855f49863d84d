/*
 * Declares the single method an injector uses to fill a ForgotPasswordActivity's fields.
 */
package com.garraro.android.activity;

public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
