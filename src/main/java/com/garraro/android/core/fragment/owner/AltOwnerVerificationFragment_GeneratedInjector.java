/*
 * Declares the single method through which a component fills this fragment's injected fields.
 */
package com.garraro.android.core.fragment.owner;

public interface AltOwnerVerificationFragment_GeneratedInjector {
  void injectAltOwnerVerificationFragment(AltOwnerVerificationFragment altOwnerVerificationFragment);
}
