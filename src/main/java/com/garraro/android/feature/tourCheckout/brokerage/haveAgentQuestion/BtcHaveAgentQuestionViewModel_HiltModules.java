/*
 * Registers BtcHaveAgentQuestionViewModel with Dagger in two ways. BindsModule adds it to a map of
 * ViewModel bindings keyed by its fully qualified class name, and KeyModule contributes that same
 * name to a set of strings.
 */
package com.garraro.android.feature.tourCheckout.brokerage.haveAgentQuestion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BtcHaveAgentQuestionViewModel_HiltModules {
  private BtcHaveAgentQuestionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string returned by KeyModule are separate copies of the same literal, so
     * moving or renaming the class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.tourCheckout.brokerage.haveAgentQuestion.BtcHaveAgentQuestionViewModel")
    public abstract ViewModel binds(BtcHaveAgentQuestionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes a single constant entry to the string set; it needs no state and no inputs.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.tourCheckout.brokerage.haveAgentQuestion.BtcHaveAgentQuestionViewModel";
    }
  }
}
