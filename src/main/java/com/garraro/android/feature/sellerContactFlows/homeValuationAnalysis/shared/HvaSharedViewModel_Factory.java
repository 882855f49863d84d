/*
 * Creates HvaSharedViewModel instances that need a caller-supplied IHome besides injected
 * dependencies. The constructor and create store four providers: StatsDUseCase,
 * RequestHomeValueAnalysisUseCase, DisplayUtil and Bouncer. get resolves them and merges them with
 * its contextHome argument. Since get takes a parameter, this class does not implement Dagger's
 * Factory; HvaSharedViewModel_Factory_Impl exposes it as HvaSharedViewModel.Factory.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.shared;

import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.domain.usecases.RequestHomeValueAnalysisUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;

import javax.inject.Provider;

public final class HvaSharedViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RequestHomeValueAnalysisUseCase> requestHomeValueAnalysisUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<Bouncer> bouncerProvider;

  public HvaSharedViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RequestHomeValueAnalysisUseCase> requestHomeValueAnalysisUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.requestHomeValueAnalysisUseCaseProvider = requestHomeValueAnalysisUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * contextHome is passed through unchanged and unchecked, in fourth position between displayUtil
   * and bouncer. The providers are resolved anew on every call.
   */
  public HvaSharedViewModel get(IHome contextHome) {
    return newInstance(statsDUseCaseProvider.get(), requestHomeValueAnalysisUseCaseProvider.get(), displayUtilProvider.get(), contextHome, bouncerProvider.get());
  }

  public static HvaSharedViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RequestHomeValueAnalysisUseCase> requestHomeValueAnalysisUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider) {
    return new HvaSharedViewModel_Factory(statsDUseCaseProvider, requestHomeValueAnalysisUseCaseProvider, displayUtilProvider, bouncerProvider);
  }

  /**
   * The only call to the HvaSharedViewModel constructor, usable directly when every value is
   * already at hand.
   */
  public static HvaSharedViewModel newInstance(StatsDUseCase statsDUseCase,
      RequestHomeValueAnalysisUseCase requestHomeValueAnalysisUseCase,
      DisplayUtil displayUtil, IHome contextHome, Bouncer bouncer) {
    return new HvaSharedViewModel(statsDUseCase, requestHomeValueAnalysisUseCase, displayUtil, contextHome, bouncer);
  }
}
