/*
 * Registers DpContainerViewModel twice under its class as a lazy map key: BindsModule maps it to
 * the view model as a ViewModel, and KeyModule maps it to true.
 */
package com.garraro.android.core.feature.dpContainer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DpContainerViewModel_HiltModules {
  private DpContainerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The private constructor means only code inside the enclosing class could subclass this
     * abstract module.
     */
    private BindsModule() {
    }

    /** Keyed by the view model's class, as Hilt's view-model factory reads it. */
    @Binds
    @IntoMap
    @LazyClassKey(DpContainerViewModel.class)
    public abstract ViewModel binds(DpContainerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DpContainerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
