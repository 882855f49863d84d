package com.garraro.android.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Only groups the two modules below. The private constructor blocks instantiation.
 */
public final class DirectOfferViewModel_HiltModules {
  private DirectOfferViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * This map key must match the string that KeyModule.provide returns. Otherwise the view model
     * cannot be found under its name.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.DirectOfferViewModel")
    public abstract ViewModel binds(DirectOfferViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Adds the same name to a set of known view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.viewmodel.DirectOfferViewModel";
    }
  }
}
