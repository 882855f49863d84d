/*
 * Registers CompensationAgreementViewModel under one class key in two maps. BindsModule exposes
 * the concrete view model as a ViewModel, while KeyModule stores only true, which marks the class
 * as present without constructing it. The private constructors prevent instantiation of these
 * holder classes.
 */
package com.garraro.android.core.feature.preTourDocuments.compensationAgreement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompensationAgreementViewModel_HiltModules {
  private CompensationAgreementViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompensationAgreementViewModel.class)
    public abstract ViewModel binds(CompensationAgreementViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompensationAgreementViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
