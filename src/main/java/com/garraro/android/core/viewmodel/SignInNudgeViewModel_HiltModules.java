/*
 * Adds SignInNudgeViewModel to two class-keyed map multibindings: BindsModule maps the key to the
 * injected view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.garraro.android.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignInNudgeViewModel_HiltModules {
  /**
   * Not instantiable; holds only the nested modules.
   */
  private SignInNudgeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SignInNudgeViewModel.class)
    public abstract ViewModel binds(SignInNudgeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SignInNudgeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
