/*
 * Declares the single entry point that injects a DAWelcomeFragment's fields.
 */
package com.garraro.android.fragment.directAccess;

public interface DAWelcomeFragment_GeneratedInjector {
  void injectDAWelcomeFragment(DAWelcomeFragment daWelcomeFragment);
}
