/*
 * Builds TrackDeepLinkWorker instances from a per-call Context and WorkerParameters plus an
 * analytics tracking service and a LoginManager resolved from Providers. The worker constructor
 * takes the tracking service first and the login manager last, unlike the SaveAppStateWorker
 * factory where the context comes first, and newInstance follows that order.
 */
package com.garraro.android.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.net.retrofit.AnalyticsTrackingService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", "rawtypes"
})
public final class TrackDeepLinkWorker_Factory {
  private final Provider<AnalyticsTrackingService> analyticsTrackingServiceProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public TrackDeepLinkWorker_Factory(
      Provider<AnalyticsTrackingService> analyticsTrackingServiceProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.analyticsTrackingServiceProvider = analyticsTrackingServiceProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  // Both Providers are queried on every call, so each worker receives whatever instances their
  // scoping yields.
  public TrackDeepLinkWorker get(Context appContext, WorkerParameters params) {
    return newInstance(analyticsTrackingServiceProvider.get(), appContext, params, loginManagerProvider.get());
  }

  public static TrackDeepLinkWorker_Factory create(
      Provider<AnalyticsTrackingService> analyticsTrackingServiceProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new TrackDeepLinkWorker_Factory(analyticsTrackingServiceProvider, loginManagerProvider);
  }

  public static TrackDeepLinkWorker newInstance(
      AnalyticsTrackingService analyticsTrackingService, Context appContext,
      WorkerParameters params, LoginManager loginManager) {
    return new TrackDeepLinkWorker(analyticsTrackingService, appContext, params, loginManager);
  }
}
