package com.garraro.android.core.feature.tourCheckout.brokerage.agencyAgreementQuestion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Never instantiated; it only groups the two modules below. The map key and the key-set string
 * must stay the same fully qualified class name.
 */
public final class BtcAgencyAgreementQuestionViewModel_HiltModules {
  private BtcAgencyAgreementQuestionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.tourCheckout.brokerage.agencyAgreementQuestion.BtcAgencyAgreementQuestionViewModel")
    public abstract ViewModel binds(BtcAgencyAgreementQuestionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.tourCheckout.brokerage.agencyAgreementQuestion.BtcAgencyAgreementQuestionViewModel";
    }
  }
}
