/*
 * Registers StandardTourCardWrapperViewModel with Hilt through two Dagger modules that use the
 * same lazy class key. BindsModule adds the view model to the map of ViewModel bindings, and
 * KeyModule adds true to a map of booleans under that key. Both modules have private constructors
 * and are never instantiated.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StandardTourCardWrapperViewModel_HiltModules {
  private StandardTourCardWrapperViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StandardTourCardWrapperViewModel.class)
    public abstract ViewModel binds(StandardTourCardWrapperViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StandardTourCardWrapperViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
