/*
 * Pairs two Dagger modules for the seller consult flow partner wrapper view model. The binds
 * module adds the view model to a ViewModel map under a lazy class key. The key module adds a
 * Boolean true under that same key, so both maps carry an entry for the class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SellerConsultFlowPartnerWrapperViewModel_HiltModules {
  private SellerConsultFlowPartnerWrapperViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SellerConsultFlowPartnerWrapperViewModel.class)
    public abstract ViewModel binds(SellerConsultFlowPartnerWrapperViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SellerConsultFlowPartnerWrapperViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
