/*
 * Registers PremierAgentCardWrapperViewModel under a lazy class key in two maps. KeyModule adds a
 * true presence flag, and BindsModule binds the concrete view model as a ViewModel entry under the
 * same key.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PremierAgentCardWrapperViewModel_HiltModules {
  /**
   * The private constructor stops instantiation; this outer class only groups the two modules.
   */
  private PremierAgentCardWrapperViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PremierAgentCardWrapperViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PremierAgentCardWrapperViewModel.class)
    public abstract ViewModel binds(PremierAgentCardWrapperViewModel vm);
  }
}
