/*
 * Registers the submit-tour-request ViewModel with Hilt through two map entries keyed lazily by
 * the ViewModel class. BindsModule adds the injected ViewModel to the ViewModel map, and KeyModule
 * adds true to the key map Hilt uses to recognise injectable ViewModels.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.submitTourRequest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KtcSubmitTourRequestViewModel_HiltModules {
  private KtcSubmitTourRequestViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KtcSubmitTourRequestViewModel.class)
    public abstract ViewModel binds(KtcSubmitTourRequestViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KtcSubmitTourRequestViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
