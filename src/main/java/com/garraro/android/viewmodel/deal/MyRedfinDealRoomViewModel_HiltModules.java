/*
 * Registers the deal-room view model for Hilt's view model lookup in two ways. BindsModule puts it
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same
 * name to a string set. The two strings are identical and must change together if the class moves.
 */
package com.garraro.android.viewmodel.deal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyRedfinDealRoomViewModel_HiltModules {
  private MyRedfinDealRoomViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.deal.MyRedfinDealRoomViewModel")
    public abstract ViewModel binds(MyRedfinDealRoomViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.deal.MyRedfinDealRoomViewModel";
    }
  }
}
