/*
 * Supplies a FavoritesEventBroadcaster built by AndroidModule.provideFavoritesEventBroadcaster
 * from the application object. The factory keeps only the module and the application provider.
 */
package com.garraro.android.dagger;

import com.garraro.android.RedfinApplication;
import com.garraro.android.util.favorites.FavoritesEventBroadcaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideFavoritesEventBroadcasterFactory implements Factory<FavoritesEventBroadcaster> {
  private final AndroidModule module;

  /**
   * Typed as the app's own application subclass rather than android.app.Application, so only a
   * binding for that subclass can satisfy this dependency.
   */
  private final Provider<RedfinApplication> applicationProvider;

  public AndroidModule_ProvideFavoritesEventBroadcasterFactory(AndroidModule module,
      Provider<RedfinApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FavoritesEventBroadcaster get() {
    // Resolves the application on every call and passes it to the module; no broadcaster is cached
    // here.
    return provideFavoritesEventBroadcaster(module, applicationProvider.get());
  }

  public static AndroidModule_ProvideFavoritesEventBroadcasterFactory create(AndroidModule module,
      Provider<RedfinApplication> applicationProvider) {
    return new AndroidModule_ProvideFavoritesEventBroadcasterFactory(module, applicationProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null for the broadcaster.
   */
  public static FavoritesEventBroadcaster provideFavoritesEventBroadcaster(AndroidModule instance,
      RedfinApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesEventBroadcaster(application));
  }
}
