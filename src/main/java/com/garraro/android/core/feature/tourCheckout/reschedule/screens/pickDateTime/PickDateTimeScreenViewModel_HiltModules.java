/*
 * Registers PickDateTimeScreenViewModel in two Dagger multibinding maps, both keyed lazily by that
 * class. One maps the class to the ViewModel binding, and the other maps it to a boolean marker.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PickDateTimeScreenViewModel_HiltModules {
  private PickDateTimeScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PickDateTimeScreenViewModel.class)
    public abstract ViewModel binds(PickDateTimeScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the entries differ only in which keys are present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PickDateTimeScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
