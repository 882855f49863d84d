/*
 * Registers the confirmation screen with Hilt under the PtcConfirmationViewModel class name.
 * BindsModule maps that name to PtcConfirmationViewModelFactory rather than to the ViewModel
 * itself. KeyModule contributes the same name to a set of strings.
 */
package com.garraro.android.feature.tourCheckout.partner.confirmation;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PtcConfirmationViewModel_HiltModules {
  private PtcConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding is declared as Object rather than ViewModel because the map value is the
     * factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.tourCheckout.partner.confirmation.PtcConfirmationViewModel")
    public abstract Object bind(PtcConfirmationViewModelFactory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.tourCheckout.partner.confirmation.PtcConfirmationViewModel";
    }
  }
}
