/*
 * Declares the entry point, installed in ActivityComponent, that injects dependencies into an
 * AbstractRegionSearchDeepLinkActivity instance on that activity's component.
 */
package com.garraro.android.activity.launch.deeplink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AbstractRegionSearchDeepLinkActivity_GeneratedInjector {
  void injectAbstractRegionSearchDeepLinkActivity(
      AbstractRegionSearchDeepLinkActivity abstractRegionSearchDeepLinkActivity);
}
