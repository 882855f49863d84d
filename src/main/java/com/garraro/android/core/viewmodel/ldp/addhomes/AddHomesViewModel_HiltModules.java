/*
 * Registers AddHomesViewModel in two Dagger maps, each lazily keyed by its class. BindsModule
 * binds the view model as a ViewModel entry, and KeyModule adds a true flag under the same key to
 * mark the class as present.
 */
package com.garraro.android.core.viewmodel.ldp.addhomes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddHomesViewModel_HiltModules  {
  private AddHomesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddHomesViewModel.class)
    public abstract ViewModel binds(AddHomesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddHomesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
