/*
 * Binds PersonalInformationViewModel into Dagger's string-keyed ViewModel map through BindsModule.
 * KeyModule puts the same fully qualified class name into a set of key strings.
 */
package com.garraro.android.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalInformationViewModel_HiltModules {
  private PersonalInformationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.PersonalInformationViewModel")
    public abstract ViewModel binds(PersonalInformationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds exactly, or the key set names an entry the map does not
      // have.
      return "com.garraro.android.viewmodel.PersonalInformationViewModel";
    }
  }
}
