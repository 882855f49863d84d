package com.garraro.android.core.feature.askAQuestion.keyListings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AAQKeyListingsViewModel_HiltModules {
  private AAQKeyListingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /** Keyed by the view model's class, as Hilt's view-model factory reads it. */
    @Binds
    @IntoMap
    @LazyClassKey(AAQKeyListingsViewModel.class)
    public abstract ViewModel binds(AAQKeyListingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /** Keyed by the view model's class, as Hilt's view-model factory reads it. */
    @Provides
    @IntoMap
    @LazyClassKey(AAQKeyListingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
