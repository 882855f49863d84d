/*
 * Creates PhotoGalleryPushPromptRiftTracker instances for Dagger. The factory stores a provider of
 * TrackingController.Factory. get reads that provider and passes the result to newInstance, which
 * is also usable on its own when the dependency is already in hand.
 */
package com.garraro.android.core.feature.ldp.rifttracker;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoGalleryPushPromptRiftTracker_Factory implements Factory<PhotoGalleryPushPromptRiftTracker> {
  private final Provider<TrackingController.Factory> trackingControllerFactoryProvider;

  public PhotoGalleryPushPromptRiftTracker_Factory(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    this.trackingControllerFactoryProvider = trackingControllerFactoryProvider;
  }

  @Override
  public PhotoGalleryPushPromptRiftTracker get() {
    // A new tracker is built per call. Only the TrackingController.Factory may be shared,
    // depending on the provider's scope.
    return newInstance(trackingControllerFactoryProvider.get());
  }

  public static PhotoGalleryPushPromptRiftTracker_Factory create(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    return new PhotoGalleryPushPromptRiftTracker_Factory(trackingControllerFactoryProvider);
  }

  public static PhotoGalleryPushPromptRiftTracker newInstance(
      TrackingController.Factory trackingControllerFactory) {
    return new PhotoGalleryPushPromptRiftTracker(trackingControllerFactory);
  }
}
