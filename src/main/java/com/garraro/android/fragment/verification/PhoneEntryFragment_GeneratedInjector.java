/*
 * Interface through which the dependency graph injects the fields of a PhoneEntryFragment.
 */
package com.garraro.android.fragment.verification;

public interface PhoneEntryFragment_GeneratedInjector {
  void injectPhoneEntryFragment(PhoneEntryFragment phoneEntryFragment);
}
