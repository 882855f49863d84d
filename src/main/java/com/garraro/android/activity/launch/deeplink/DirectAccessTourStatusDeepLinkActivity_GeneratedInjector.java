/*
 * Declares one injection method for a DirectAccessTourStatusDeepLinkActivity, which takes the
 * activity instance to fill.
 */
package com.garraro.android.activity.launch.deeplink;

public interface DirectAccessTourStatusDeepLinkActivity_GeneratedInjector {
  void injectDirectAccessTourStatusDeepLinkActivity(
      DirectAccessTourStatusDeepLinkActivity directAccessTourStatusDeepLinkActivity);
}
