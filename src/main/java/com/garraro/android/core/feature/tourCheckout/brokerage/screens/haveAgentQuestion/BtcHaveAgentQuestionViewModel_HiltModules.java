/*
 * Declares two Dagger modules that register BtcHaveAgentQuestionViewModel with Hilt: BindsModule
 * puts its assisted Factory into a string-keyed map of view model factories, and KeyModule adds
 * the same key to a set of view model names.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.haveAgentQuestion;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BtcHaveAgentQuestionViewModel_HiltModules {
  private BtcHaveAgentQuestionViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Keep this key identical to the string that KeyModule contributes, since both name the same
     * view model class.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.tourCheckout.brokerage.screens.haveAgentQuestion.BtcHaveAgentQuestionViewModel")
    public abstract Object bind(BtcHaveAgentQuestionViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.tourCheckout.brokerage.screens.haveAgentQuestion.BtcHaveAgentQuestionViewModel";
    }
  }
}
