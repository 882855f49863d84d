/*
 * Registers FeesAndPoliciesItemViewModel under one lazy class key in two Hilt maps. BindsModule
 * binds the view model itself as a ViewModel entry, and KeyModule.provide() supplies true for that
 * key. Both nested modules have private constructors, so their methods serve only as static or
 * abstract bindings.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FeesAndPoliciesItemViewModel_HiltModules {
  private FeesAndPoliciesItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FeesAndPoliciesItemViewModel.class)
    public abstract ViewModel binds(FeesAndPoliciesItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FeesAndPoliciesItemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
