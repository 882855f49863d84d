/*
 * Registers SignInPasscodeViewModel in two map multibindings under a lazy class key: BindsModule
 * binds the view model as a ViewModel, and KeyModule binds the same key to the constant true.
 */
package com.garraro.android.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignInPasscodeViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private SignInPasscodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SignInPasscodeViewModel.class)
    public abstract ViewModel binds(SignInPasscodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SignInPasscodeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
