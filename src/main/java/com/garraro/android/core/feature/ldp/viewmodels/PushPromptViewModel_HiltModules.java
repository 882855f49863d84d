/*
 * Registers PushPromptViewModel under its class key in two maps: KeyModule adds a constant true to
 * a boolean map, and BindsModule adds the injected view model, typed as ViewModel.
 */
package com.garraro.android.core.feature.ldp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PushPromptViewModel_HiltModules {
  private PushPromptViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PushPromptViewModel.class)
    public static boolean provide() {

      // The value is always true, so the entry records only that the key is present.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PushPromptViewModel.class)
    public abstract ViewModel binds(PushPromptViewModel vm);
  }
}
