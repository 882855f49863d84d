/*
 * Declares one injection entry point that takes a CopPlacementDebugFragment.
 */
package com.garraro.android.core.fragment;

public interface CopPlacementDebugFragment_GeneratedInjector {
  void injectCopPlacementDebugFragment(CopPlacementDebugFragment copPlacementDebugFragment);
}
