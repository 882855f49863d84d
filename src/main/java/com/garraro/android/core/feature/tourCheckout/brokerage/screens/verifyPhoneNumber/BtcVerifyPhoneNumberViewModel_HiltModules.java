/*
 * Puts the verify-phone-number view model into two maps under a key naming its class: BindsModule
 * maps that key to the view model's assisted Factory, widened to Object so unrelated factories fit
 * one map, and KeyModule maps it to true.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BtcVerifyPhoneNumberViewModel_HiltModules {
  private BtcVerifyPhoneNumberViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BtcVerifyPhoneNumberViewModel.class)
    public abstract Object bind(BtcVerifyPhoneNumberViewModel.Factory factory);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BtcVerifyPhoneNumberViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
