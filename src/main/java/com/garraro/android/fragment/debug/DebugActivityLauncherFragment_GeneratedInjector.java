/*
 * Declares the single entry point that injects dependencies into a DebugActivityLauncherFragment.
 */
package com.garraro.android.fragment.debug;

public interface DebugActivityLauncherFragment_GeneratedInjector {
  void injectDebugActivityLauncherFragment(
      DebugActivityLauncherFragment unsafeCastedInstance);
}
