/*
 * Registers PtcPickDateViewModel with Hilt's view model maps. BindsModule adds its assisted
 * Factory to an Object map, and KeyModule adds a true entry to a boolean map, both under the view
 * model's lazy class key.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.pickDate;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PtcPickDateViewModel_HiltModules {
  private PtcPickDateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PtcPickDateViewModel.class)
    public abstract Object bind(PtcPickDateViewModel.Factory f);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PtcPickDateViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
