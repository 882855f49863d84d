/*
 * Declares one method that takes a SearchAndClaimHomeFragment and injects its fields.
 */
package com.garraro.feature.myhome.ui.fragment;

public interface SearchAndClaimHomeFragment_GeneratedInjector {
  void injectSearchAndClaimHomeFragment(SearchAndClaimHomeFragment searchAndClaimHomeFragment);
}
