/*
 * Registers HomeSearchMapViewModel in two modules. BindsModule adds it to a ViewModel map keyed by
 * its qualified class name, and KeyModule adds that name to a string set.
 */
package com.garraro.android.viewmodel.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Provides bindings for the binding key
 * {@link com.garraro.android.viewmodel.home.HomeSearchMapViewModel}.
 */
public final class HomeSearchMapViewModel_HiltModules {
  private HomeSearchMapViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map key must stay identical to the string that KeyModule returns, so that both entries
     * refer to this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.home.HomeSearchMapViewModel")
    public abstract ViewModel binds(HomeSearchMapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {

      return "com.garraro.android.viewmodel.home.HomeSearchMapViewModel";
    }
  }
}
