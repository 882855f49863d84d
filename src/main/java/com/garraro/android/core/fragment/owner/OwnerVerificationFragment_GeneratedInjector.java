/*
 * Declares the entry point, installed in the fragment component, through which
 * OwnerVerificationFragment gets its fields injected.
 */
package com.garraro.android.core.fragment.owner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

    @GeneratedEntryPoint
    @InstallIn(FragmentComponent.class)
    public interface OwnerVerificationFragment_GeneratedInjector {
  void injectOwnerVerificationFragment(OwnerVerificationFragment ownerVerificationFragment);
}
