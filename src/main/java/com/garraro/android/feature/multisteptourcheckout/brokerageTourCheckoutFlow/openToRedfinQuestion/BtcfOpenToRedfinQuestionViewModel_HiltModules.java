/*
 * Registers BtcfOpenToRedfinQuestionViewModel with Hilt. BindsModule puts the view model into a
 * map of ViewModel bindings under its fully qualified class name, and KeyModule contributes that
 * same name to a set of strings.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.openToRedfinQuestion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BtcfOpenToRedfinQuestionViewModel_HiltModules {
  private BtcfOpenToRedfinQuestionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.openToRedfinQuestion.BtcfOpenToRedfinQuestionViewModel")
    public abstract ViewModel binds(BtcfOpenToRedfinQuestionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey in BindsModule character for character, or the set
      // entry and the map key would name different view models.
      return "com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.openToRedfinQuestion.BtcfOpenToRedfinQuestionViewModel";
    }
  }
}
