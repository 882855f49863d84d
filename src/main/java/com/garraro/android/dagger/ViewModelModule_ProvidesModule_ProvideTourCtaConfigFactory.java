package com.garraro.android.dagger;

import android.content.Context;

import com.garraro.android.feature.tourCta.TourCtaConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TourCtaConfig by resolving a Context and passing it to
 * ViewModelModule.ProvidesModule.INSTANCE.provideTourCtaConfig. The factory stores only the
 * Context provider, since the module method is reached through INSTANCE.
 */
public final class ViewModelModule_ProvidesModule_ProvideTourCtaConfigFactory implements Factory<TourCtaConfig> {
  private final Provider<Context> contextProvider;

  public ViewModelModule_ProvidesModule_ProvideTourCtaConfigFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TourCtaConfig get() {
    // The Context is resolved and the config requested on every call; nothing is cached here.
    return provideTourCtaConfig(contextProvider.get());
  }

  public static ViewModelModule_ProvidesModule_ProvideTourCtaConfigFactory create(
      Provider<Context> contextProvider) {
    return new ViewModelModule_ProvidesModule_ProvideTourCtaConfigFactory(contextProvider);
  }

  public static TourCtaConfig provideTourCtaConfig(Context context) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.ProvidesModule.INSTANCE.provideTourCtaConfig(context));
  }
}
