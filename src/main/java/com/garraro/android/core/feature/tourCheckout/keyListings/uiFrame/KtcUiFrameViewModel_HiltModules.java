package com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two Hilt modules for KtcUiFrameViewModel. The private constructor keeps this holder
 * from being instantiated.
 */
public final class KtcUiFrameViewModel_HiltModules {
  private KtcUiFrameViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string returned by KeyModule.provide(), or the view model cannot
     * be looked up by its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcUiFrameViewModel")
    public abstract ViewModel binds(KtcUiFrameViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcUiFrameViewModel";}
  }
}
