/*
 * Contributes AboutScreenViewModel to two Dagger maps through two modules that use the same lazy
 * class key.
 */
package com.garraro.feature.settings.ui.about;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AboutScreenViewModel_HiltModules {
  private AboutScreenViewModel_HiltModules() {
  }

  /**
   * Binds the view model as a ViewModel map entry, so a lookup under its class key yields the
   * instance Dagger builds for AboutScreenViewModel.
   */
  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AboutScreenViewModel.class)
    public abstract ViewModel binds(AboutScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the value true under the same class key, in a map of booleans.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AboutScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
