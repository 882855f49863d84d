/*
 * Supplies a FavoritesTracker to Dagger from a TrackingController.Factory. get() pulls the factory
 * from its provider and delegates to ViewModelModule.ProvidesModule.INSTANCE through the static
 * provideFavoritesTracker. What the tracker does with the controller factory is decided in the
 * module.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.analytics.favorites.FavoritesTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelModule_ProvidesModule_ProvideFavoritesTrackerFactory implements Factory<FavoritesTracker> {
  private final Provider<TrackingController.Factory> trackingControllerFactoryProvider;

  public ViewModelModule_ProvidesModule_ProvideFavoritesTrackerFactory(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    this.trackingControllerFactoryProvider = trackingControllerFactoryProvider;
  }

  @Override
  public FavoritesTracker get() {
    return provideFavoritesTracker(trackingControllerFactoryProvider.get());
  }

  public static ViewModelModule_ProvidesModule_ProvideFavoritesTrackerFactory create(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    return new ViewModelModule_ProvidesModule_ProvideFavoritesTrackerFactory(trackingControllerFactoryProvider);
  }

  /**
   * This method receives the TrackingController.Factory itself, not a built controller, and passes
   * it straight through. checkNotNullFromProvides throws if the resulting tracker is null.
   */
  public static FavoritesTracker provideFavoritesTracker(
      TrackingController.Factory trackingControllerFactory) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.ProvidesModule.INSTANCE.provideFavoritesTracker(trackingControllerFactory));
  }
}
