/*
 * Contract with one method that injects dependencies into a ViewTourDeepLinkActivity.
 */
package com.garraro.android.activity.launch.deeplink;

public interface ViewTourDeepLinkActivity_GeneratedInjector {
  void injectViewTourDeepLinkActivity(ViewTourDeepLinkActivity activity);
}
