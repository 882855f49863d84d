package com.garraro.android.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalInformationViewModel_HiltModules {
  private PersonalInformationViewModel_HiltModules() {
  }

  /**
   * Binds PersonalInformationViewModel into the ViewModel map under its fully qualified class
   * name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.PersonalInformationViewModel")
    public abstract ViewModel binds(PersonalInformationViewModel vm);
  }

  /**
   * Adds the identical name to the key set. A mismatch with the map key leaves the two out of
   * step.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.viewmodel.PersonalInformationViewModel";
    }
  }
}
