/*
 * Declares the single entry point that injects a DAUnlockingFragment's fields.
 */
package com.garraro.android.fragment.directAccess;

public interface DAUnlockingFragment_GeneratedInjector {
  void injectDAUnlockingFragment(DAUnlockingFragment daUnlockingFragment);
}
