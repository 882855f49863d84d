/*
 * Declares a single method that receives a LoginActivity for field injection.
 */
package com.garraro.android.core.activity;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
