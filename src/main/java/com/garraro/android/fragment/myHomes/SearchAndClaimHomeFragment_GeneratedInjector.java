/*
 * Declares the one method through which a component injects a SearchAndClaimHomeFragment.
 */
package com.garraro.android.fragment.myHomes;

public interface SearchAndClaimHomeFragment_GeneratedInjector {
  void injectSearchAndClaimHomeFragment(SearchAndClaimHomeFragment searchAndClaimHomeFragment);
}
