/*
 * Registers the chat view model in two Dagger map bindings keyed by its class. KeyModule puts a
 * boolean under that key, and BindsModule maps the same key to the view model as a ViewModel.
 */
package com.garraro.feature.askredfin.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AskRedfinChatViewModel_HiltModules {
  private AskRedfinChatViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so a lookup in this map learns only whether the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AskRedfinChatViewModel.class)
    public static boolean provide() {return true;}
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AskRedfinChatViewModel.class)
    public abstract ViewModel binds(AskRedfinChatViewModel vm);
  }
}
