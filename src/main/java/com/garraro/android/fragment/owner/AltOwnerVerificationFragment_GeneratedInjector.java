/*
 * Declares the one method through which a component injects an AltOwnerVerificationFragment.
 */
package com.garraro.android.fragment.owner;

public interface AltOwnerVerificationFragment_GeneratedInjector {
  void injectAltOwnerVerificationFragment(AltOwnerVerificationFragment altOwnerVerificationFragment);
}
