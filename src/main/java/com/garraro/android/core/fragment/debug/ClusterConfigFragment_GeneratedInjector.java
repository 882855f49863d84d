/*
 * Hook the component implements to inject a ClusterConfigFragment's fields.
 */
package com.garraro.android.core.fragment.debug;

public interface ClusterConfigFragment_GeneratedInjector {
  void injectClusterConfigFragment(ClusterConfigFragment clusterConfigFragment);
}
