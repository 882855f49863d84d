/*
 * Registers the deal room view model in two maps keyed by its class. BindsModule adds the instance
 * under the ViewModel type, and KeyModule adds a true flag under the same key.
 */
package com.garraro.android.core.viewmodel.deal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyRedfinDealRoomViewModel_HiltModules {
  private MyRedfinDealRoomViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(MyRedfinDealRoomViewModel.class)
    public abstract ViewModel binds(MyRedfinDealRoomViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The value is always true, so entries differ only in the class key they are stored under.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MyRedfinDealRoomViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
