/*
 * Registers the verify-phone-number ViewModel with Hilt through two map entries keyed lazily by
 * its class. BindsModule puts the injected ViewModel into the ViewModel map, and KeyModule puts
 * true into the key map Hilt uses to recognise injectable ViewModels.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.verifyPhoneNumber;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KtcVerifyPhoneNumberViewModel_HiltModules {
  private KtcVerifyPhoneNumberViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KtcVerifyPhoneNumberViewModel.class)
    public abstract ViewModel binds(KtcVerifyPhoneNumberViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KtcVerifyPhoneNumberViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
