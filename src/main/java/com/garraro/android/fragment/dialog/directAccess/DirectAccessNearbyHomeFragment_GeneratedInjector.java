/*
 * Declares the component method that fills a DirectAccessNearbyHomeFragment's injected fields.
 */
package com.garraro.android.fragment.dialog.directAccess;

public interface DirectAccessNearbyHomeFragment_GeneratedInjector {
  void injectDirectAccessNearbyHomeFragment(DirectAccessNearbyHomeFragment directAccessNearbyHomeFragment);
}
