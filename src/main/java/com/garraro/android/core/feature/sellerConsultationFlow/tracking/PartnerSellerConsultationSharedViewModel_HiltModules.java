/*
 * Registers PartnerSellerConsultationSharedViewModel in Hilt's view model maps under one lazy
 * class key. BindsModule maps that key to the view model instance itself. KeyModule maps the same
 * key to true, which marks the class as available for injection.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.tracking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PartnerSellerConsultationSharedViewModel_HiltModules {
  private PartnerSellerConsultationSharedViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(PartnerSellerConsultationSharedViewModel.class)
    public abstract ViewModel binds(PartnerSellerConsultationSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(PartnerSellerConsultationSharedViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
