/*
 * Holds two injector modules that register RefiSierraChatViewModel in class-keyed maps.
 * BindsModule maps the class to the view model itself as a ViewModel, and KeyModule maps the same
 * class key to true.
 */
package com.garraro.feature.mortgageflow.refiflow.sierraChat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RefiSierraChatViewModel_HiltModules {
  private RefiSierraChatViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RefiSierraChatViewModel.class)
    public abstract ViewModel binds(RefiSierraChatViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, and only the presence of this key in the map carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RefiSierraChatViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
