/*
 * Registers RedfinDirectSaleLdpAgentInfoCardViewModel in Hilt's ViewModel maps through two Dagger
 * modules that share one LazyClassKey. BindsModule enters the view model into a map of ViewModel
 * by class key. KeyModule enters the constant true under that same key, so a map of Boolean holds
 * a matching entry.
 */
package com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RedfinDirectSaleLdpAgentInfoCardViewModel_HiltModules {
  /**
   * Private constructor because the outer class only groups the two modules and is never
   * instantiated.
   */
  private RedfinDirectSaleLdpAgentInfoCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger supplies the concrete view model and stores it upcast to ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RedfinDirectSaleLdpAgentInfoCardViewModel.class)
    public abstract ViewModel binds(RedfinDirectSaleLdpAgentInfoCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RedfinDirectSaleLdpAgentInfoCardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
