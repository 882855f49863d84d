/*
 * Declares the Dagger method that injects a CopPlacementDebugFragment instance.
 */
package com.garraro.android.fragment;

public interface CopPlacementDebugFragment_GeneratedInjector {
  void injectCopPlacementDebugFragment(CopPlacementDebugFragment copPlacementDebugFragment);
}
