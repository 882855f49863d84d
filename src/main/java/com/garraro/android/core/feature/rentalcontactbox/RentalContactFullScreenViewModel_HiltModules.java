/*
 * Registers RentalContactFullScreenViewModel under one class key in two maps. BindsModule exposes
 * the concrete view model as a ViewModel, and KeyModule stores only true, which marks the class as
 * present without building it. The private constructors stop these holder classes from being
 * instantiated.
 */
package com.garraro.android.core.feature.rentalcontactbox;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RentalContactFullScreenViewModel_HiltModules {
  private RentalContactFullScreenViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalContactFullScreenViewModel.class)
    public abstract ViewModel binds(RentalContactFullScreenViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalContactFullScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
