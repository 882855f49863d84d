/*
 * Declares two dagger modules for ConfirmPartnerViewModel. BindsModule puts the view model into a
 * String-keyed ViewModel map, and KeyModule adds the same key to a Set of Strings.
 */
package com.garraro.android.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmPartnerViewModel_HiltModules {
  private ConfirmPartnerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string in KeyModule are identical, so a key read from the set names an
     * entry in the map. Changing only one of them breaks that match.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.ConfirmPartnerViewModel")
    public abstract ViewModel binds(ConfirmPartnerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.ConfirmPartnerViewModel";
    }
  }
}
