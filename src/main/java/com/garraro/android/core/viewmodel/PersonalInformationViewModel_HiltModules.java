package com.garraro.android.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PersonalInformationViewModel_HiltModules {
  private PersonalInformationViewModel_HiltModules() {
  }

  /**
   * Binds PersonalInformationViewModel into the ViewModel map under its class key.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PersonalInformationViewModel.class)
    public abstract ViewModel binds(PersonalInformationViewModel vm);
  }

  /**
   * Adds the identical class to the key map. A mismatch with the map key leaves the two out of
   * step.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PersonalInformationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
