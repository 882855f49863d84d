/*
 * Declares the hook a component uses to inject dependencies into a DANetworkErrorFragment.
 */
package com.garraro.android.fragment.directAccess;

public interface DANetworkErrorFragment_GeneratedInjector {
  void injectDANetworkErrorFragment(DANetworkErrorFragment daNetworkErrorFragment);
}
