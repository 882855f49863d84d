/*
 * Adds PublicFactsItemViewModel to the class-keyed ViewModel map through BindsModule. KeyModule
 * adds a true marker under the same lazy key, so the key can be checked without creating the view
 * model. Both module classes and the outer class have private constructors.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PublicFactsItemViewModel_HiltModules {
  private PublicFactsItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PublicFactsItemViewModel.class)
    public abstract ViewModel binds(PublicFactsItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PublicFactsItemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
