/*
 * Registers CommuteSectionViewModel in Hilt's view model maps, keyed lazily by its class.
 * BindsModule adds the injected instance as a ViewModel, and KeyModule maps the same class key to
 * true.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CommuteSectionViewModel_HiltModules {
  private CommuteSectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommuteSectionViewModel.class)
    public abstract ViewModel binds(CommuteSectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommuteSectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
