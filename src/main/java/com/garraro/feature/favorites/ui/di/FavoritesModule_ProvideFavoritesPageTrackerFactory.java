/*
 * Supplies the FavoritesPageTracker binding to Dagger. get() pulls a TrackingController.Factory
 * from the stored provider and hands it to FavoritesModule.INSTANCE. The module's result is
 * null-checked before it is returned. Each get() call resolves the factory again and asks the
 * module again.
 */
package com.garraro.feature.favorites.ui.di;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.analytics.favorites.FavoritesPageTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FavoritesModule_ProvideFavoritesPageTrackerFactory implements Factory<FavoritesPageTracker> {
  /**
   * Kept as a provider rather than a resolved value, so the tracking factory is only obtained when
   * a tracker is actually requested.
   */
  private final Provider<TrackingController.Factory> trackingControllerFactoryProvider;

  public FavoritesModule_ProvideFavoritesPageTrackerFactory(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    this.trackingControllerFactoryProvider = trackingControllerFactoryProvider;
  }

  @Override
  public FavoritesPageTracker get() {
    return provideFavoritesPageTracker(trackingControllerFactoryProvider.get());
  }

  public static FavoritesModule_ProvideFavoritesPageTrackerFactory create(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    return new FavoritesModule_ProvideFavoritesPageTrackerFactory(trackingControllerFactoryProvider);
  }

  public static FavoritesPageTracker provideFavoritesPageTracker(
      TrackingController.Factory trackingControllerFactory) {
    // Throws a NullPointerException if the module returns null, so a null tracker never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(FavoritesModule.INSTANCE.provideFavoritesPageTracker(trackingControllerFactory));
  }
}
