/*
 * Registers AboutThisPropertyItemViewModel through two Dagger map bindings under the same class
 * key: KeyModule maps the class to true, and BindsModule maps it to the view model instance as a
 * ViewModel. Private constructors block instantiation.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AboutThisPropertyItemViewModel_HiltModules {
  private AboutThisPropertyItemViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AboutThisPropertyItemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AboutThisPropertyItemViewModel.class)
    public abstract ViewModel binds(AboutThisPropertyItemViewModel vm);
  }
}
