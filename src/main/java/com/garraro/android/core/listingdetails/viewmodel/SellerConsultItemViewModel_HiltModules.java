/*
 * Holds two Dagger modules for the seller consult item view model. One binds it into a ViewModel
 * map under a lazy class key. The other provides a Boolean true keyed by the same class, giving
 * matching entries in both maps.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SellerConsultItemViewModel_HiltModules {
  private SellerConsultItemViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SellerConsultItemViewModel.class)
    public abstract ViewModel binds(SellerConsultItemViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SellerConsultItemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
