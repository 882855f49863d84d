/*
 * Declares the one method a component implements to inject the fields of a SyhDeepLinkActivity.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome;

public interface SyhDeepLinkActivity_GeneratedInjector {
  void injectSyhDeepLinkActivity(SyhDeepLinkActivity syhDeepLinkActivity);
}
