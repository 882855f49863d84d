/*
 * Declares the call a component uses to fill DirectAccessTourStatusDeepLinkActivity's dependencies
 * into an existing instance.
 */
package com.garraro.android.core.activity.launch.deeplink;

public interface DirectAccessTourStatusDeepLinkActivity_GeneratedInjector {
  void injectDirectAccessTourStatusDeepLinkActivity(
      DirectAccessTourStatusDeepLinkActivity directAccessTourStatusDeepLinkActivity);
}
