package com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AAQKeyListingsAboutYourselfViewModel_HiltModules {
  private AAQKeyListingsAboutYourselfViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must be the exact string that KeyModule contributes below. If the class is moved
     * or renamed, both strings have to change, or lookup by key finds no binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself.AAQKeyListingsAboutYourselfViewModel")
    public abstract ViewModel binds(AAQKeyListingsAboutYourselfViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the view model's class name to a set of string keys. It must stay identical to the
     * StringKey on binds().
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself.AAQKeyListingsAboutYourselfViewModel";
    }
  }
}
