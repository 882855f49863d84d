/*
 * Registers CentauriAskAQuestionInlineViewModel in two Dagger map multibindings keyed lazily by
 * its class. KeyModule contributes a true flag under that key, and BindsModule exposes the view
 * model as a ViewModel, using whatever binding the graph holds for it.
 */
package com.garraro.android.core.listingdetails.viewmodel.centauri;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CentauriAskAQuestionInlineViewModel_HiltModules {
  private CentauriAskAQuestionInlineViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CentauriAskAQuestionInlineViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CentauriAskAQuestionInlineViewModel.class)
    public abstract ViewModel binds(CentauriAskAQuestionInlineViewModel vm);
  }
}
