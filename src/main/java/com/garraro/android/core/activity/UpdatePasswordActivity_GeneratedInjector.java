/*
 * Declares the single method through which Hilt injects an UpdatePasswordActivity.
 */
package com.garraro.android.core.activity;

public interface UpdatePasswordActivity_GeneratedInjector {
  void injectUpdatePasswordActivity(UpdatePasswordActivity updatePasswordActivity);
}
