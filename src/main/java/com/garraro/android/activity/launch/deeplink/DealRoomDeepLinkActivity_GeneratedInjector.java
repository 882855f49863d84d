/*
 * Declares the single method through which a DealRoomDeepLinkActivity receives its injected
 * dependencies.
 */
package com.garraro.android.activity.launch.deeplink;

public interface DealRoomDeepLinkActivity_GeneratedInjector {
  void injectDealRoomDeepLinkActivity(DealRoomDeepLinkActivity dealRoomDeepLinkActivity);
}
