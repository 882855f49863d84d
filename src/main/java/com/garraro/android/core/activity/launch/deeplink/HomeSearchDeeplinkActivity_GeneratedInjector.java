/*
 * Installed in ActivityComponent, so the activity component implements this interface and
 * Hilt_HomeSearchDeeplinkActivity can cast that component to it to inject the activity's fields.
 */
package com.garraro.android.core.activity.launch.deeplink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeSearchDeeplinkActivity_GeneratedInjector {
  void injectHomeSearchDeeplinkActivity(HomeSearchDeeplinkActivity homeSearchDeeplinkActivity);
}
