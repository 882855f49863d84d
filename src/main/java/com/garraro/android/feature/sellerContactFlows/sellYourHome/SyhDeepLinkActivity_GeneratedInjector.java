/*
 * Lets a component fill the injected fields of a SyhDeepLinkActivity.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome;

public interface SyhDeepLinkActivity_GeneratedInjector {
  void injectSyhDeepLinkActivity(SyhDeepLinkActivity syhDeepLinkActivity);
}
