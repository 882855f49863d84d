package com.garraro.android.core.feature.askAQuestion.keyListings.screens.writeMessage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two modules that register this view model with Hilt. The private constructor blocks
 * instantiation.
 */
public final class AAQKeyListingsWriteMessageViewModel_HiltModules {
  private AAQKeyListingsWriteMessageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.askAQuestion.keyListings.screens.writeMessage.AAQKeyListingsWriteMessageViewModel")
    public abstract ViewModel binds(
        AAQKeyListingsWriteMessageViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.askAQuestion.keyListings.screens.writeMessage.AAQKeyListingsWriteMessageViewModel";
    }
  }
}
