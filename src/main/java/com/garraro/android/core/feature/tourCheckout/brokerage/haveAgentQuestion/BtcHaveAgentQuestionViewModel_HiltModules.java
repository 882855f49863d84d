/*
 * Registers BtcHaveAgentQuestionViewModel with Hilt through two map contributions under the same
 * class key. BindsModule maps the key to the view model itself, and KeyModule maps it to true. The
 * outer class has a private constructor and only groups these modules.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.haveAgentQuestion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BtcHaveAgentQuestionViewModel_HiltModules {
  private BtcHaveAgentQuestionViewModel_HiltModules() {
  }

  @dagger.Module
  abstract public static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by BtcHaveAgentQuestionViewModel's class, as the key module's entry and as Hilt's view-model factory reads it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BtcHaveAgentQuestionViewModel.class)
    public abstract ViewModel binds(BtcHaveAgentQuestionViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BtcHaveAgentQuestionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
