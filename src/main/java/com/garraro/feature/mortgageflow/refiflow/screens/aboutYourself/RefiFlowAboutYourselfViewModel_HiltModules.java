/*
 * Two Dagger modules add RefiFlowAboutYourselfViewModel under the same lazy class key. BindsModule
 * adds it to a map of ViewModel values, and KeyModule adds true to a map of booleans.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.aboutYourself;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RefiFlowAboutYourselfViewModel_HiltModules {
  private RefiFlowAboutYourselfViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RefiFlowAboutYourselfViewModel.class)
    public abstract ViewModel binds(RefiFlowAboutYourselfViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RefiFlowAboutYourselfViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
