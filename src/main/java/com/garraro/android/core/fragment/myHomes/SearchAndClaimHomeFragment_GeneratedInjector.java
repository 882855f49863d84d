/*
 * Declares the single method through which a SearchAndClaimHomeFragment receives its injected
 * dependencies.
 */
package com.garraro.android.core.fragment.myHomes;

public interface SearchAndClaimHomeFragment_GeneratedInjector {
  void injectSearchAndClaimHomeFragment(SearchAndClaimHomeFragment searchAndClaimHomeFragment);
}
