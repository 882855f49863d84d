package com.garraro.android.core.feature.tourCheckout.brokerage.agencyAgreementQuestion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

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

    /** Keyed by the view model's class, as Hilt's view-model factory reads it. */
    @Binds
    @IntoMap
    @LazyClassKey(BtcAgencyAgreementQuestionViewModel.class)
    public abstract ViewModel binds(BtcAgencyAgreementQuestionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /** Marks the view model's class as a Hilt view model (the factory's key map). */
    @Provides
    @IntoMap
    @LazyClassKey(BtcAgencyAgreementQuestionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
