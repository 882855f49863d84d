package com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Cannot be instantiated. It only holds the modules that register PickADateViewModel under its
 * class name.
 */
public final class PickADateViewModel_HiltModules {
  private PickADateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string from KeyModule. Both are the fully qualified class name
     * and must be renamed together.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel.PickADateViewModel")
    public abstract ViewModel binds(PickADateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the key set, paired with the map entry above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel.PickADateViewModel";
    }
  }
}
