/*
 * Declares the entry point that injects dependencies into a DANetworkErrorFragment.
 */
package com.garraro.android.core.fragment.directAccess;

public interface DANetworkErrorFragment_GeneratedInjector {
  void injectDANetworkErrorFragment(DANetworkErrorFragment arg0);
}
