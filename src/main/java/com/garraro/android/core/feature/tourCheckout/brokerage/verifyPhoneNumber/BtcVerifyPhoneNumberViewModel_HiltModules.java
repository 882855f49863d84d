package com.garraro.android.core.feature.tourCheckout.brokerage.verifyPhoneNumber;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holder for the modules that register BtcVerifyPhoneNumberViewModel. The private constructor
 * keeps it from being instantiated.
 */
public final class BtcVerifyPhoneNumberViewModel_HiltModules {
  private BtcVerifyPhoneNumberViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /** Keyed by the view model's class, as Hilt's view-model factory reads it. */
    @Binds
    @IntoMap
    @LazyClassKey(BtcVerifyPhoneNumberViewModel.class)
    public abstract ViewModel binds(BtcVerifyPhoneNumberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /** Marks the view model's class as a Hilt view model (the factory's key map). */
    @Provides
    @IntoMap
    @LazyClassKey(BtcVerifyPhoneNumberViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
