/*
 * Registers AAQKeyListingsWriteMessageViewModel with Hilt using two map entries under its class
 * key: BindsModule maps the class to the view model as a ViewModel, and KeyModule maps it to true.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.writeMessage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AAQKeyListingsWriteMessageViewModel_HiltModules {
  private AAQKeyListingsWriteMessageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * Private constructors keep these modules from being instantiated; Dagger uses only their
     * annotated methods.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AAQKeyListingsWriteMessageViewModel.class)
    public abstract ViewModel binds(
        AAQKeyListingsWriteMessageViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AAQKeyListingsWriteMessageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
