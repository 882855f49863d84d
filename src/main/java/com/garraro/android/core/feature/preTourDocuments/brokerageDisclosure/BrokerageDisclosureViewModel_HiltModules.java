/*
 * Registers BrokerageDisclosureViewModel in Hilt's view model maps through two Dagger modules.
 * BindsModule adds the view model to a map of ViewModel keyed lazily by its class. KeyModule puts
 * true under the same class key, which marks the class as present without constructing it.
 */
package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BrokerageDisclosureViewModel_HiltModules {
  private BrokerageDisclosureViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(BrokerageDisclosureViewModel.class)
    public abstract ViewModel binds(BrokerageDisclosureViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(BrokerageDisclosureViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
