/*
 * Declares the two Hilt modules that register the open-to question view model. BindsModule puts it
 * into the ViewModel map, and KeyModule adds a true entry under the same lazily loaded class key
 * so Hilt's view-model factory can recognise it.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.openToRedfinQuestion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BtcOpenToRedfinQuestionViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the nested modules.
   */
  private BtcOpenToRedfinQuestionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by BtcOpenToRedfinQuestionViewModel's class, as the key module's entry and as Hilt's view-model factory reads it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BtcOpenToRedfinQuestionViewModel.class)
    public abstract ViewModel binds(BtcOpenToRedfinQuestionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BtcOpenToRedfinQuestionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
