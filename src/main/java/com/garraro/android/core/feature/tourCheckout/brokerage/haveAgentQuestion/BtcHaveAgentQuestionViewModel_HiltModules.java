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
     * This map key must equal the string KeyModule provides. If they differ, the view model is
     * registered under one name and looked up under another.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BtcHaveAgentQuestionViewModel.class)
    abstract public ViewModel binds(BtcHaveAgentQuestionViewModel viewModel);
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
