/*
 * Declares a single method that injects dependencies into a given
 * GenericSearchAndLdpDeepLinkActivity instance.
 */
package com.garraro.android.core.activity.launch.deeplink;

public interface GenericSearchAndLdpDeepLinkActivity_GeneratedInjector {
  void injectGenericSearchAndLdpDeepLinkActivity(
      GenericSearchAndLdpDeepLinkActivity genericSearchAndLdpDeepLinkActivity);
}
