/*
 * Declares a single entry point that injects a LoginActivity's dependencies.
 */
package com.garraro.android.activity;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
