/*
 * Declares one injection method for a GenericSearchAndLdpDeepLinkActivity, which takes the
 * activity instance to fill.
 */
package com.garraro.android.activity.launch.deeplink;

public interface GenericSearchAndLdpDeepLinkActivity_GeneratedInjector {
  void injectGenericSearchAndLdpDeepLinkActivity(
      GenericSearchAndLdpDeepLinkActivity genericSearchAndLdpDeepLinkActivity);
}
