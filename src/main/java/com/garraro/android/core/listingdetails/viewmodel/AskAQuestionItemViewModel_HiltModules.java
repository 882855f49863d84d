/*
 * Registers AskAQuestionItemViewModel in Dagger map multibindings keyed lazily by its class.
 * BindsModule maps the key to the concrete view model as a ViewModel. KeyModule stores a Boolean
 * under the same key, and private constructors keep both holders uninstantiable.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Binding information for AskAQuestionItemViewModel.
 */
public final class AskAQuestionItemViewModel_HiltModules {
  private AskAQuestionItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binding for AskAQuestionItemViewModel
    @Binds
    @IntoMap
    @LazyClassKey(AskAQuestionItemViewModel.class)
    public abstract ViewModel binds(AskAQuestionItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Key for AskAQuestionItemViewModel
    @Provides
    @IntoMap
    @LazyClassKey(AskAQuestionItemViewModel.class)
    public static boolean provide() {
      // Constant true; the entry signals that the key is present and holds no other information.
      return true;
    }
  }
}
