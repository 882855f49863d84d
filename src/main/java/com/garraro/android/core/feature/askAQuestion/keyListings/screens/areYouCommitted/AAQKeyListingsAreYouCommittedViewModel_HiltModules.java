package com.garraro.android.core.feature.askAQuestion.keyListings.screens.areYouCommitted;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AAQKeyListingsAreYouCommittedViewModel_HiltModules {
  private AAQKeyListingsAreYouCommittedViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /** Keyed by the view model's class, as Hilt's view-model factory reads it. */
    @Binds
    @IntoMap
    @LazyClassKey(AAQKeyListingsAreYouCommittedViewModel.class)
    public abstract ViewModel binds(AAQKeyListingsAreYouCommittedViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /** Keyed by the view model's class, as Hilt's view-model factory reads it. */
    @Provides
    @IntoMap
    @LazyClassKey(AAQKeyListingsAreYouCommittedViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
