/*
 * Declares one method that injects dependencies into a reset-password fragment.
 */
package com.garraro.android.core.fragment.login;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
