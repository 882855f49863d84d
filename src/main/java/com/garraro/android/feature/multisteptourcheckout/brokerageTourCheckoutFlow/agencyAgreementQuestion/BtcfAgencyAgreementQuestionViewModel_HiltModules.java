/*
 * Registers BtcfAgencyAgreementQuestionViewModel with Hilt's view-model lookup through two
 * modules. BindsModule puts the view model into a map of ViewModel keyed by its fully qualified
 * class name, and KeyModule adds that same name to a set of strings. The two string literals must
 * stay identical, or the set and the map keys disagree.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.agencyAgreementQuestion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BtcfAgencyAgreementQuestionViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules and is never
   * instantiated.
   */
  private BtcfAgencyAgreementQuestionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.agencyAgreementQuestion.BtcfAgencyAgreementQuestionViewModel")
    public abstract ViewModel binds(BtcfAgencyAgreementQuestionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.agencyAgreementQuestion.BtcfAgencyAgreementQuestionViewModel";
    }
  }
}
