/*
 * Declares one method that takes a DirectAccessNearbyHomeFragment to be injected.
 */
package com.garraro.android.core.fragment.dialog.directAccess;

public interface DirectAccessNearbyHomeFragment_GeneratedInjector {
  void injectDirectAccessNearbyHomeFragment(DirectAccessNearbyHomeFragment directAccessNearbyHomeFragment);
}
