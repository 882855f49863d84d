/*
 * Injector contract that Hilt_MyHomeDeepLinkActivity.inject() casts this activity's component to.
 */
package com.garraro.android.activity.launch.deeplink;

public interface MyHomeDeepLinkActivity_GeneratedInjector {
  void injectMyHomeDeepLinkActivity(MyHomeDeepLinkActivity myHomeDeepLinkActivity);
}
