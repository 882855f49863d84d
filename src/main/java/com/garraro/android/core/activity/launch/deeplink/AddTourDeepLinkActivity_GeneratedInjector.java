/*
 * Declares one method that injects dependencies into an AddTourDeepLinkActivity.
 */
package com.garraro.android.core.activity.launch.deeplink;

public interface AddTourDeepLinkActivity_GeneratedInjector {
  void injectAddTourDeepLinkActivity(AddTourDeepLinkActivity addTourDeepLinkActivity);
}
