/*
 * Declares the single hook through which a DebugActivityLauncherFragment receives its injected
 * members.
 */
package com.garraro.android.core.fragment.debug;

public interface DebugActivityLauncherFragment_GeneratedInjector {
  void injectDebugActivityLauncherFragment(DebugActivityLauncherFragment debugActivityLauncherFragment);
}
