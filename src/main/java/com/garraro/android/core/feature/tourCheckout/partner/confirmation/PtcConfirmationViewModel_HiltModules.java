/*
 * Registers the confirmation view model in Hilt's view model maps under its class key. BindsModule
 * stores the factory interface, and KeyModule stores the marker true.
 */
package com.garraro.android.core.feature.tourCheckout.partner.confirmation;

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

    /**
     * The map value is the factory, typed Object rather than ViewModel, because the view model
     * cannot be built without an IHome from the caller.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PtcConfirmationViewModel.class)
    public abstract Object bind(PtcConfirmationViewModelFactory vmf);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /** Marks the view model's class as a Hilt view model (the factory's key map). */
    @Provides
    @IntoMap
    @LazyClassKey(PtcConfirmationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
