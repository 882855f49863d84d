/*
 * Declares one method for injecting dependencies into an AccountCreationFragment instance.
 */
package com.garraro.android.core.fragment.verification;

public interface AccountCreationFragment_GeneratedInjector {
  void injectAccountCreationFragment(AccountCreationFragment accountCreationFragment);
}
