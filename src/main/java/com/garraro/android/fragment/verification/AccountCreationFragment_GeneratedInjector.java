/*
 * Interface through which the dependency graph injects the fields of an AccountCreationFragment.
 */
package com.garraro.android.fragment.verification;

public interface AccountCreationFragment_GeneratedInjector {
  void injectAccountCreationFragment(AccountCreationFragment accountCreationFragment);
}
