/*
 * Declares the single method through which a DAUnlockingFragment is handed its injected members.
 */
package com.garraro.android.core.fragment.directAccess;

public interface DAUnlockingFragment_GeneratedInjector {
  void injectDAUnlockingFragment(DAUnlockingFragment daUnlockingFragment);
}
