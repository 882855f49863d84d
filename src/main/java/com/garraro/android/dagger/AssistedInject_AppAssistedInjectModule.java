/*
 * Maps four assisted factory interfaces to the concrete _AssistedFactory classes that implement
 * them, so Dagger injects the concrete class wherever the interface is asked for.
 */
package com.garraro.android.dagger;

import com.garraro.android.service.BrokerageOnboardingWorker;
import com.garraro.android.service.BrokerageOnboardingWorker_AssistedFactory;
import com.garraro.android.viewmodel.IterableDeepLinkViewModel;
import com.garraro.android.viewmodel.IterableDeepLinkViewModel_AssistedFactory;
import com.garraro.android.viewmodel.ldp.addhomes.AddHomesViewModel;
import com.garraro.android.viewmodel.ldp.addhomes.AddHomesViewModel_AssistedFactory;
import com.garraro.android.viewmodel.welcomeBack.PostTourWelcomeBackViewModel;
import com.garraro.android.viewmodel.welcomeBack.PostTourWelcomeBackViewModel_AssistedFactory;

import dagger.Binds;

@dagger.Module
public abstract class AssistedInject_AppAssistedInjectModule {
  /**
   * Private so the class is never constructed.
   */
  private AssistedInject_AppAssistedInjectModule() {
  }

  @Binds
  abstract IterableDeepLinkViewModel.AssistedFactory bind_com_garraro_android_viewmodel_IterableDeepLinkViewModel(
      IterableDeepLinkViewModel_AssistedFactory factory);

  /**
   * The interface bound here is named Factory, not AssistedFactory as in the other three bindings.
   */
  @Binds
  abstract BrokerageOnboardingWorker.Factory bind_com_garraro_android_service_BrokerageOnboardingWorker(
      BrokerageOnboardingWorker_AssistedFactory factory);

  @Binds
  abstract AddHomesViewModel.AssistedFactory bind_com_garraro_android_viewmodel_ldp_addhomes_AddHomesViewModel(
      AddHomesViewModel_AssistedFactory factory);

  @Binds
  abstract PostTourWelcomeBackViewModel.AssistedFactory bind_com_garraro_android_viewmodel_welcomeBack_PostTourWelcomeBackViewModel(
      PostTourWelcomeBackViewModel_AssistedFactory factory);
}
