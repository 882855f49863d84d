/*
 * Hooks DeleteMyAccountViewModel into Hilt's view model map. BindsModule binds it as a ViewModel
 * under the string key of its fully qualified class name, and KeyModule contributes that same
 * string to a set. The outer holder and both modules have private constructors, so none of them
 * are instantiated.
 */
package com.garraro.android.core.feature.settings.deleteAccount.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeleteMyAccountViewModel_HiltModules {
  private DeleteMyAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.settings.deleteAccount.viewModel.DeleteMyAccountViewModel")
    public abstract ViewModel binds(DeleteMyAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.settings.deleteAccount.viewModel.DeleteMyAccountViewModel";
    }
  }
}
