/*
 * Declares a single method that takes a ForgotPasswordFragment and fills in its injected
 * dependencies.
 */
package com.garraro.android.core.fragment.login;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
