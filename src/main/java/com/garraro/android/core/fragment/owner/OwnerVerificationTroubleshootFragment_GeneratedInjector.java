/*
 * Declares the entry point, installed in the fragment component, through which
 * OwnerVerificationTroubleshootFragment receives its injected field, displayUtil.
 */
package com.garraro.android.core.fragment.owner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

    @GeneratedEntryPoint
    @InstallIn(FragmentComponent.class)
    public interface OwnerVerificationTroubleshootFragment_GeneratedInjector {
  void injectOwnerVerificationTroubleshootFragment(
      OwnerVerificationTroubleshootFragment ownerVerificationTroubleshootFragment);
}
