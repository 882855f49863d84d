/*
 * Declares the single entry point that injects dependencies into a DebugOptionsFragment.
 */
package com.garraro.android.fragment.debug;

public interface DebugOptionsFragment_GeneratedInjector {
  void injectDebugOptionsFragment(DebugOptionsFragment unsafeCastedInstance);
}
