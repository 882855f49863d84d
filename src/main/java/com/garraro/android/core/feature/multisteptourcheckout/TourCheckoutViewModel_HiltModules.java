/*
 * Registers TourCheckoutViewModel with Hilt under one lazy class key in two maps. BindsModule puts
 * the view model into a ViewModel map, and KeyModule puts true into a boolean map. A lazy key is a
 * class-name string, not a loaded Class.
 */
package com.garraro.android.core.feature.multisteptourcheckout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TourCheckoutViewModel_HiltModules {
  private TourCheckoutViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(TourCheckoutViewModel.class)
    public abstract ViewModel binds(TourCheckoutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(TourCheckoutViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
