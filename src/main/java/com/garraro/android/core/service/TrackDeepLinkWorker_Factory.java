/*
 * Creates TrackDeepLinkWorker instances by combining two injected dependencies, the analytics
 * tracking service and the login manager, with the Context and WorkerParameters supplied at run
 * time. It does not implement Factory because the worker cannot be built without those runtime
 * values. The assisted-factory implementation calls get() with them.
 */
package com.garraro.android.core.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.net.retrofit.AnalyticsTrackingService;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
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

  public TrackDeepLinkWorker get(Context appContext, WorkerParameters params) {
    // Each call resolves both providers again. The worker constructor takes the service first,
    // then the context and parameters, and the login manager last.
    return newInstance(analyticsTrackingServiceProvider.get(), appContext, params, loginManagerProvider.get());
  }

  public static TrackDeepLinkWorker_Factory create(
      Provider<AnalyticsTrackingService> analyticsTrackingServiceProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new TrackDeepLinkWorker_Factory(analyticsTrackingServiceProvider, loginManagerProvider);
  }

  public static TrackDeepLinkWorker newInstance(AnalyticsTrackingService analyticsTrackingService,
      Context appContext, WorkerParameters params, LoginManager loginManager) {
    return new TrackDeepLinkWorker(analyticsTrackingService, appContext, params, loginManager);
  }
}
