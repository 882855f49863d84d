/*
 * Registers BtcAgencyAgreementQuestionViewModel for Hilt. BindsModule binds it into a ViewModel
 * map under its fully qualified class name, and KeyModule adds that same name to a set of strings.
 * Changing one string without the other would leave the set entry and the map key holding
 * different names.
 */
package com.garraro.android.feature.tourCheckout.brokerage.agencyAgreementQuestion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BtcAgencyAgreementQuestionViewModel_HiltModules {
  private BtcAgencyAgreementQuestionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.tourCheckout.brokerage.agencyAgreementQuestion.BtcAgencyAgreementQuestionViewModel")
    public abstract ViewModel binds(BtcAgencyAgreementQuestionViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.tourCheckout.brokerage.agencyAgreementQuestion.BtcAgencyAgreementQuestionViewModel";
    }
  }
}
