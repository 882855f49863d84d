package com.garraro.android.core.feature.askAQuestion.keyListings.screens.yourName;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AAQKeyListingsYourNameViewModel_HiltModules {
  private AAQKeyListingsYourNameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string returned by KeyModule.provide(). Renaming or
     * moving the view model class means updating both strings.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.askAQuestion.keyListings.screens.yourName.AAQKeyListingsYourNameViewModel")
    public abstract ViewModel binds(AAQKeyListingsYourNameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.askAQuestion.keyListings.screens.yourName.AAQKeyListingsYourNameViewModel";
    }
  }
}
