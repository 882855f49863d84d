/*
 * Holds two Dagger modules for AboutThisPropertyItemViewModel: one binds the instance into a
 * String-keyed ViewModel map, the other adds the same class name to a String set.
 */
package com.garraro.android.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AboutThisPropertyItemViewModel_HiltModules {
  private AboutThisPropertyItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay identical to KeyModule's returned literal. A rename that updates only
     * one of them splits the two registrations.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.listingdetails.viewmodel.AboutThisPropertyItemViewModel")
    public abstract ViewModel binds(AboutThisPropertyItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.listingdetails.viewmodel.AboutThisPropertyItemViewModel";
    }
  }
}
