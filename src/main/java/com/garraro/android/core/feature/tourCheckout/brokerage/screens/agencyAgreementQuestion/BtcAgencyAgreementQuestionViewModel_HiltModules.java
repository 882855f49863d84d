/*
 * Declares two Dagger modules that each add one map entry keyed by the view model class through
 * LazyClassKey. KeyModule adds a boolean marker, and BindsModule adds the view model's Factory
 * exposed as Object.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BtcAgencyAgreementQuestionViewModel_HiltModules {
  private BtcAgencyAgreementQuestionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here; the value true carries no information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BtcAgencyAgreementQuestionViewModel.class)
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
    @LazyClassKey(BtcAgencyAgreementQuestionViewModel.class)
    public abstract Object bind(BtcAgencyAgreementQuestionViewModel.Factory factory);
  }
}
