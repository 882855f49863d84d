/*
 * Registers UnifiedRegFormViewModel with Hilt's view model lookup. KeyModule adds the class name
 * to a set of string keys, and BindsModule puts the view model, typed as ViewModel, into a map
 * under the same string. The private constructors stop instantiation because the modules are used
 * only through their static or abstract members.
 */
package com.garraro.android.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UnifiedRegFormViewModel_HiltModules {
  private UnifiedRegFormViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly, or the key in the set finds
      // no entry in the map.
      return "com.garraro.android.viewmodel.UnifiedRegFormViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.UnifiedRegFormViewModel")
    public abstract ViewModel binds(UnifiedRegFormViewModel vm);
  }
}
