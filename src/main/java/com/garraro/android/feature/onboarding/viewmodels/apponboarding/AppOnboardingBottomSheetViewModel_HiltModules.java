/*
 * Declares two Dagger modules that register AppOnboardingBottomSheetViewModel under its class key.
 * One binds the view model as a ViewModel map entry, and the other adds a true Boolean entry under
 * the same key.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppOnboardingBottomSheetViewModel_HiltModules {
  /**
   * Private constructors here and in both modules stop instantiation, since only static and
   * abstract members are used.
   */
  private AppOnboardingBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppOnboardingBottomSheetViewModel.class)
    public abstract ViewModel binds(AppOnboardingBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppOnboardingBottomSheetViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
