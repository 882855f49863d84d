package com.garraro.android.core.feature.tourCheckout.keyListings.screens.confirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Only a container for the two nested modules, so the private constructor keeps it from being
 * instantiated.
 */
public final class KtcConfirmationViewModel_HiltModules {
  private KtcConfirmationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule returns. A rename or move of the view model needs
     * both updated together.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.tourCheckout.keyListings.screens.confirmation.KtcConfirmationViewModel")
    public abstract ViewModel binds(KtcConfirmationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.tourCheckout.keyListings.screens.confirmation.KtcConfirmationViewModel";
    }
  }
}
