/*
 * Registers TourCtaViewModel with Dagger multibindings. BindsModule puts the view model into a map
 * of ViewModel under its fully qualified class name, and KeyModule adds that same string to a set
 * of keys, so the two literals must stay identical.
 */
package com.garraro.android.feature.tourCta;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TourCtaViewModel_HiltModules {
  private TourCtaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.tourCta.TourCtaViewModel")
    public abstract ViewModel binds(TourCtaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.tourCta.TourCtaViewModel";
    }
  }
}
