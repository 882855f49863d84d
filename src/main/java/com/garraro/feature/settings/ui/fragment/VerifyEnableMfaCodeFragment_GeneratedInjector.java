/*
 * Declares the hook through which a VerifyEnableMfaCodeFragment receives its injected
 * dependencies.
 */
package com.garraro.feature.settings.ui.fragment;

public interface VerifyEnableMfaCodeFragment_GeneratedInjector {
  void injectVerifyEnableMfaCodeFragment(VerifyEnableMfaCodeFragment verifyEnableMfaCodeFragment);
}
