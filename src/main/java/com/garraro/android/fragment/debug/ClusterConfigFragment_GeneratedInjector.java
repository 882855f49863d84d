/*
 * Declares the single entry point that injects dependencies into a ClusterConfigFragment.
 */
package com.garraro.android.fragment.debug;

public interface ClusterConfigFragment_GeneratedInjector {
  void injectClusterConfigFragment(ClusterConfigFragment unsafeCastedInstance);
}
