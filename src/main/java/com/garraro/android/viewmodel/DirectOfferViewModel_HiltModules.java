/*
 * Provides the dagger wiring for DirectOfferViewModel. BindsModule enters the view model into a
 * String-to-ViewModel map, and KeyModule enters the matching string into a String set.
 */
package com.garraro.android.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DirectOfferViewModel_HiltModules {
  private DirectOfferViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here and the value returned by KeyModule.provide are the same string, which ties
     * each set entry to a map entry. Edit both together.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.DirectOfferViewModel")
    public abstract ViewModel binds(DirectOfferViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.DirectOfferViewModel";
    }
  }
}
