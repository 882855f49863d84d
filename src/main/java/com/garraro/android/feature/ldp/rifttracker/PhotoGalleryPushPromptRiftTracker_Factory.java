/*
 * Creates PhotoGalleryPushPromptRiftTracker objects that depend only on a
 * TrackingController.Factory. The factory keeps the provider, and get() resolves it and hands the
 * value to the static newInstance. Callers that already hold a TrackingController.Factory can also
 * call newInstance directly.
 */
package com.garraro.android.feature.ldp.rifttracker;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoGalleryPushPromptRiftTracker_Factory implements Factory<PhotoGalleryPushPromptRiftTracker> {
  private final Provider<TrackingController.Factory> trackingControllerFactoryProvider;

  public PhotoGalleryPushPromptRiftTracker_Factory(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    this.trackingControllerFactoryProvider = trackingControllerFactoryProvider;
  }

  @Override
  public PhotoGalleryPushPromptRiftTracker get() {
    // Resolving the provider here rather than in the constructor delays obtaining the controller
    // factory until a tracker is actually requested.
    return newInstance(trackingControllerFactoryProvider.get());
  }

  public static PhotoGalleryPushPromptRiftTracker_Factory create(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    return new PhotoGalleryPushPromptRiftTracker_Factory(trackingControllerFactoryProvider);
  }

  public static PhotoGalleryPushPromptRiftTracker newInstance(TrackingController.Factory trackingControllerFactory) {
    return new PhotoGalleryPushPromptRiftTracker(trackingControllerFactory);
  }
}
