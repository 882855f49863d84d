/*
 * Declares one method that injects dependencies into a ClusterConfigActivity.
 */
package com.garraro.android.core.activity.debug;

public interface ClusterConfigActivity_GeneratedInjector {
  void injectClusterConfigActivity(ClusterConfigActivity clusterConfigActivity);
}
