/*
 * Registers ContactBoxItemViewModel in Hilt's view model maps under a lazy class key. BindsModule
 * adds the injected instance as a ViewModel, and KeyModule maps the same class key to true.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContactBoxItemViewModel_HiltModules {
  private ContactBoxItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ContactBoxItemViewModel.class)
    public abstract ViewModel binds(ContactBoxItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContactBoxItemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
