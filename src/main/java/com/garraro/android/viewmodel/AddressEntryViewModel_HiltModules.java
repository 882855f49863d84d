/*
 * Registers AddressEntryViewModel under its class-name key in a ViewModel map and adds the same
 * key string to a string set.
 */
package com.garraro.android.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressEntryViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this StringKey identical to KeyModule's string; if two modules bound one key, the map
     * would have a duplicate.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.AddressEntryViewModel")
    public abstract ViewModel binds(AddressEntryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.AddressEntryViewModel";
    }
  }

  private AddressEntryViewModel_HiltModules() {
  }
}
