/*
 * Declares the hook through which a VerifyDisableMfaFragment receives its injected dependencies.
 */
package com.garraro.feature.settings.ui.fragment;

public interface VerifyDisableMfaFragment_GeneratedInjector {
  void injectVerifyDisableMfaFragment(VerifyDisableMfaFragment verifyDisableMfaFragment);
}
