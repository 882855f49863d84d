/*
 * Declares the hook that injects dependencies into a ViewTourDeepLinkActivity.
 */
package com.garraro.android.core.activity.launch.deeplink;

public interface ViewTourDeepLinkActivity_GeneratedInjector {
  void injectViewTourDeepLinkActivity(ViewTourDeepLinkActivity viewTourDeepLinkActivity);
}
