/*
 * Declares the single hook through which a DebugOptionsFragment receives its injected members.
 */
package com.garraro.android.core.fragment.debug;

public interface DebugOptionsFragment_GeneratedInjector {
  void injectDebugOptionsFragment(DebugOptionsFragment debugOptionsFragment);
}
