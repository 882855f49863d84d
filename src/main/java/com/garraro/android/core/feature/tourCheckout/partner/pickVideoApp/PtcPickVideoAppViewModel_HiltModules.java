package com.garraro.android.core.feature.tourCheckout.partner.pickVideoApp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PtcPickVideoAppViewModel_HiltModules {
  private PtcPickVideoAppViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds() exactly, or the key set and the map disagree.
      return "com.garraro.android.core.feature.tourCheckout.partner.pickVideoApp.PtcPickVideoAppViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Bound straight to the view model, since it takes no runtime arguments.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.tourCheckout.partner.pickVideoApp.PtcPickVideoAppViewModel")
    public abstract ViewModel binds(PtcPickVideoAppViewModel viewModel);
  }
}
