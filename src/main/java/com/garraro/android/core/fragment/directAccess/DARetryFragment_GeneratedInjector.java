/*
 * Declares the single method through which a DARetryFragment is handed its injected members.
 */
package com.garraro.android.core.fragment.directAccess;

public interface DARetryFragment_GeneratedInjector {
  void injectDARetryFragment(DARetryFragment daRetryFragment);
}
