package com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Pairs a map binding with a key-set binding under the same string. Both are needed to look up
 * this view model by name.
 */
public final class KtcAboutYourselfViewModel_HiltModules {
  private KtcAboutYourselfViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must be the view model's fully qualified class name and must equal
     * KeyModule.provide(). If a rename changes one but not the other, the lookup fails.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself.KtcAboutYourselfViewModel")
    public abstract ViewModel binds(KtcAboutYourselfViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name string to a set of keys. It must stay identical to the map key
     * above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself.KtcAboutYourselfViewModel";
    }
  }
}
