/*
 * Declares one method that injects dependencies into a DealRoomDeepLinkActivity instance.
 */
package com.garraro.android.core.activity.launch.deeplink;

public interface DealRoomDeepLinkActivity_GeneratedInjector {
  void injectDealRoomDeepLinkActivity(DealRoomDeepLinkActivity dealRoomDeepLinkActivity);
}
