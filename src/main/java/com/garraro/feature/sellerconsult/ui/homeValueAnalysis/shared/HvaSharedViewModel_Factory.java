/*
 * Builds HvaSharedViewModel objects that need a runtime IHome alongside five injected
 * dependencies. Because the home is not injected, this class does not implement Dagger's Factory.
 * get(IHome) reads each of the five providers and passes everything to newInstance in the
 * constructor's order. HvaSharedViewModel_Factory_Impl wraps an instance of this class and
 * forwards its create(IHome) calls here.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.shared;

import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.usecases.RequestHomeValueAnalysisUseCase;

import dagger.internal.Provider;

public final class HvaSharedViewModel_Factory {
  private final Provider<RequestHomeValueAnalysisUseCase> requestHomeValueAnalysisUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DDTracer> ddTracerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public HvaSharedViewModel_Factory(
      Provider<RequestHomeValueAnalysisUseCase> requestHomeValueAnalysisUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider,
      Provider<DDTracer> ddTracerProvider, Provider<LoginManager> loginManagerProvider) {
    this.requestHomeValueAnalysisUseCaseProvider = requestHomeValueAnalysisUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.bouncerProvider = bouncerProvider;
    this.ddTracerProvider = ddTracerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * A new view model is built on each call. The home is not kept in this object, so calls with
   * different homes give separate view models.
   */
  public HvaSharedViewModel get(IHome home) {
    // home goes third, between DisplayUtil and Bouncer, matching the parameter order of
    // newInstance and the constructor. The providers are read left to right, so a throwing
    // provider stops the ones after it from being read.
    return newInstance(requestHomeValueAnalysisUseCaseProvider.get(), displayUtilProvider.get(), home, bouncerProvider.get(), ddTracerProvider.get(), loginManagerProvider.get());
  }

  /**
   * Only stores the providers; none of them is read until get runs.
   */
  public static HvaSharedViewModel_Factory create(
      Provider<RequestHomeValueAnalysisUseCase> requestHomeValueAnalysisUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider,
      Provider<DDTracer> ddTracerProvider, Provider<LoginManager> loginManagerProvider) {
    return new HvaSharedViewModel_Factory(requestHomeValueAnalysisUseCaseProvider, displayUtilProvider, bouncerProvider, ddTracerProvider, loginManagerProvider);
  }

  public static HvaSharedViewModel newInstance(
      RequestHomeValueAnalysisUseCase requestHomeValueAnalysisUseCase, DisplayUtil displayUtil,
      IHome currentHome, Bouncer bouncer, DDTracer ddTracer, LoginManager loginManager) {
    return new HvaSharedViewModel(requestHomeValueAnalysisUseCase, displayUtil, currentHome, bouncer, ddTracer, loginManager);
  }
}
