package com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AAQKeyListingsAboutYourselfViewModel_HiltModules {
  private AAQKeyListingsAboutYourselfViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /** Keyed by the view model's class, as Hilt's view-model factory reads it. */
    @Binds
    @IntoMap
    @LazyClassKey(AAQKeyListingsAboutYourselfViewModel.class)
    public abstract ViewModel binds(AAQKeyListingsAboutYourselfViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /** Keyed by the view model's class, as Hilt's view-model factory reads it. */
    @Provides
    @IntoMap
    @LazyClassKey(AAQKeyListingsAboutYourselfViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
