/*
 * Groups two Dagger modules for the schools item view model. One binds the view model into a map
 * of ViewModel keyed lazily by its class. The other contributes a Boolean true under the same
 * class key.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SchoolsItemViewModel_HiltModules {
  private SchoolsItemViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SchoolsItemViewModel.class)
    public abstract ViewModel binds(SchoolsItemViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SchoolsItemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
