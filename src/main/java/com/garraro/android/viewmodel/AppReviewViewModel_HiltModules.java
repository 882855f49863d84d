/*
 * Registers AppReviewViewModel in a string-keyed ViewModel map and adds its key string to a set of
 * strings.
 */
package com.garraro.android.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppReviewViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule's returned string exactly, so the two multibindings refer to
     * the same entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.AppReviewViewModel")
    public abstract ViewModel binds(AppReviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.AppReviewViewModel";
    }
  }

  private AppReviewViewModel_HiltModules() {
  }
}
