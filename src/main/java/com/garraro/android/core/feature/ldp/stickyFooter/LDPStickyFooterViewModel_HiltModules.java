/*
 * Registers LDPStickyFooterViewModel with Dagger's multibinding maps, keyed by class name through
 * LazyClassKey. BindsModule puts the view model into a map of ViewModel values. KeyModule puts
 * true under the same key into a separate Boolean map, so the class appears in that map's key set.
 */
package com.garraro.android.core.feature.ldp.stickyFooter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LDPStickyFooterViewModel_HiltModules {
  /**
   * Private constructor; the outer class only groups the two modules and is never instantiated.
   */
  private LDPStickyFooterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel entry. The key is given by class name, so the
     * class need not be loaded just to build the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LDPStickyFooterViewModel.class)
    public abstract ViewModel binds(LDPStickyFooterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The map value is always true. Only the presence of the key carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LDPStickyFooterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
