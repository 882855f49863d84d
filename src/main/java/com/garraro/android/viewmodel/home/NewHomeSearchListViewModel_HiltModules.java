/*
 * Registers NewHomeSearchListViewModel with Dagger by its fully qualified name. BindsModule adds
 * the view model to a String-keyed ViewModel map, and KeyModule contributes the identical name to
 * a string set.
 */
package com.garraro.android.viewmodel.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewHomeSearchListViewModel_HiltModules {
  private NewHomeSearchListViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key literal must stay identical to the string KeyModule.provide returns, so that both
     * multibindings refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.home.NewHomeSearchListViewModel")
    public abstract ViewModel binds(NewHomeSearchListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.home.NewHomeSearchListViewModel";
    }
  }
}
