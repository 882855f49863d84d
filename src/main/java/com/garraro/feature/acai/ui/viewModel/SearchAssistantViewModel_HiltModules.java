/*
 * Registers SearchAssistantViewModel in two Dagger maps keyed lazily by its class: BindsModule
 * maps the key to the view model as a ViewModel, and KeyModule maps the same key to true, marking
 * the class as present.
 */
package com.garraro.feature.acai.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchAssistantViewModel_HiltModules {
  private SearchAssistantViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchAssistantViewModel.class)
    public abstract ViewModel binds(SearchAssistantViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchAssistantViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
