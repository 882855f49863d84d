package com.garraro.android.core.feature.tourCheckout.keyListings.screens.submitTourRequest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KtcSubmitTourRequestViewModel_HiltModules {
  private KtcSubmitTourRequestViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must equal the view model's fully qualified class name and the string
     * returned by KeyModule. A requested view model is matched to this map entry by that name, so
     * a mismatch leaves it unresolvable.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.tourCheckout.keyListings.screens.submitTourRequest.KtcSubmitTourRequestViewModel")
    public abstract ViewModel binds(KtcSubmitTourRequestViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.tourCheckout.keyListings.screens.submitTourRequest.KtcSubmitTourRequestViewModel";
    }
  }
}
