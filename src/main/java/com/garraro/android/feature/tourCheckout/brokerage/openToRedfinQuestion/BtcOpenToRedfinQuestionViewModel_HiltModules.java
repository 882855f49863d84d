/*
 * Registers the view model with Hilt through two Dagger modules. BindsModule puts the view model
 * into a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule adds
 * that same name to a set of strings. If the class is renamed or moved, both literals have to be
 * updated together.
 */
package com.garraro.android.feature.tourCheckout.brokerage.openToRedfinQuestion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BtcOpenToRedfinQuestionViewModel_HiltModules {
  private BtcOpenToRedfinQuestionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.tourCheckout.brokerage.openToRedfinQuestion.BtcOpenToRedfinQuestionViewModel")
    public abstract ViewModel binds(BtcOpenToRedfinQuestionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.tourCheckout.brokerage.openToRedfinQuestion.BtcOpenToRedfinQuestionViewModel";
    }
  }
}
