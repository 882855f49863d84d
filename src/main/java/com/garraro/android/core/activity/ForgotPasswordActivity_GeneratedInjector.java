package com.garraro.android.core.activity;

/**
 * Cast target for the component. One call fills every injectable field of the given activity.
 */
public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
