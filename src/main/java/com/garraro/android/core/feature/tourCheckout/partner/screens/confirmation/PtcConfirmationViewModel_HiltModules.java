/*
 * Registers PtcConfirmationViewModel with Hilt's view model maps. BindsModule puts its assisted
 * Factory into an Object map under the view model's class key, and KeyModule puts a true entry
 * under the same key into a boolean map.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.confirmation;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PtcConfirmationViewModel_HiltModules {
  private PtcConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PtcConfirmationViewModel.class)
    public abstract Object bind(PtcConfirmationViewModel.Factory f);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PtcConfirmationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
