package com.garraro.android.core.feature.askAQuestion.keyListings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AAQKeyListingsViewModel_HiltModules {
  private AAQKeyListingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in the ViewModel map under its fully qualified class name. This key
     * must equal the string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.askAQuestion.keyListings.AAQKeyListingsViewModel")
    public abstract ViewModel binds(AAQKeyListingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to a string set. Changing either string without the other breaks
     * the match.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.askAQuestion.keyListings.AAQKeyListingsViewModel";
    }
  }
}
