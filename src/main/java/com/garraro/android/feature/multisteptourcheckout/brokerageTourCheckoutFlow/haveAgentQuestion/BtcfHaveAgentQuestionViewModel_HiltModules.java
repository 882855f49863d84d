/*
 * Registers BtcfHaveAgentQuestionViewModel the same way BtcfViewModel is registered. BindsModule
 * binds it into a map of ViewModel under its fully qualified class name, and KeyModule contributes
 * that name to a set of strings. Both literals must match each other and the class's real name, so
 * renaming or moving the class means updating both.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.haveAgentQuestion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BtcfHaveAgentQuestionViewModel_HiltModules {
  private BtcfHaveAgentQuestionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.haveAgentQuestion.BtcfHaveAgentQuestionViewModel")
    public abstract ViewModel binds(BtcfHaveAgentQuestionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.haveAgentQuestion.BtcfHaveAgentQuestionViewModel";
    }
  }
}
