/*
 * Builds HvaSharedViewModel objects from an IHome that the caller supplies at creation time, plus
 * four injected dependencies. Because get takes an argument, the class does not implement Factory;
 * HvaSharedViewModel_Factory_Impl wraps it to serve HvaSharedViewModel.Factory. The four providers
 * are stored on construction and resolved only when get runs.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.shared;

import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.domain.usecases.RequestHomeValueAnalysisUseCase;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.uikit.util.DisplayUtil;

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
   * The factory neither checks nor stores currentHome. Each call builds a separate view model for
   * the given home, so two calls with the same home yield two instances.
   */
  public HvaSharedViewModel get(IHome currentHome) {
    // currentHome goes fourth, between displayUtil and bouncer, to match the constructor order. The
    // injected dependencies are fetched again on every call.
    return newInstance(statsDUseCaseProvider.get(), requestHomeValueAnalysisUseCaseProvider.get(), displayUtilProvider.get(), currentHome, bouncerProvider.get());
  }

  public static HvaSharedViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RequestHomeValueAnalysisUseCase> requestHomeValueAnalysisUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider) {
    return new HvaSharedViewModel_Factory(statsDUseCaseProvider, requestHomeValueAnalysisUseCaseProvider, displayUtilProvider, bouncerProvider);
  }

  /**
   * Static entry that skips the providers entirely, so a caller already holding all five values
   * can build the view model without a factory instance.
   */
  public static HvaSharedViewModel newInstance(StatsDUseCase statsDUseCase,
      RequestHomeValueAnalysisUseCase requestHomeValueAnalysisUseCase, DisplayUtil displayUtil,
      IHome currentHome, Bouncer bouncer) {
    return new HvaSharedViewModel(statsDUseCase, requestHomeValueAnalysisUseCase, displayUtil, currentHome, bouncer);
  }
}
