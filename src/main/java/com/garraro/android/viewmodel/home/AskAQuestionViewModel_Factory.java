/*
 * Assembles AskAQuestionViewModel objects that need both injected services and values known only
 * at call time. The five providers are stored at construction; get takes the home and the stream
 * of main house details from the caller, pulls one value from each provider and passes all seven
 * to newInstance. AskAQuestionViewModel_Factory_Impl wraps this class so callers see only the
 * two-argument create method.
 */
package com.garraro.android.viewmodel.home;

import com.garraro.android.domain.AskAQuestionUseCase;
import com.garraro.android.domain.AvmUseCase;
import com.garraro.android.domain.PremierLdpUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.MainHouseInfo;
import com.garraro.android.util.VisibilityHelper;

import io.reactivex.rxjava3.core.Flowable;

import javax.inject.Provider;

public final class AskAQuestionViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider;

  private final Provider<PremierLdpUseCase> premierLdpUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<AvmUseCase> avmUseCaseProvider;

  public AskAQuestionViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<PremierLdpUseCase> premierLdpUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<AvmUseCase> avmUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.askAQuestionUseCaseProvider = askAQuestionUseCaseProvider;
    this.premierLdpUseCaseProvider = premierLdpUseCaseProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.avmUseCaseProvider = avmUseCaseProvider;
  }

  /**
   * Argument order matters: home goes second, right after the StatsD use case, and the flowable
   * goes last, with the four remaining providers filling the positions between them to match the
   * view model constructor.
   */
  public AskAQuestionViewModel get(IHome home,
      Flowable<HomeDetails<MainHouseInfo>> mainHouseInfoObs) {
    return newInstance(statsDUseCaseProvider.get(), home, askAQuestionUseCaseProvider.get(), premierLdpUseCaseProvider.get(), visibilityHelperProvider.get(), avmUseCaseProvider.get(), mainHouseInfoObs);
  }

  /**
   * The providers are kept, not queried, so nothing is fetched until get runs.
   */
  public static AskAQuestionViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<PremierLdpUseCase> premierLdpUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<AvmUseCase> avmUseCaseProvider) {
    return new AskAQuestionViewModel_Factory(statsDUseCaseProvider, askAQuestionUseCaseProvider, premierLdpUseCaseProvider, visibilityHelperProvider, avmUseCaseProvider);
  }

  /**
   * Passes every value straight through with no null checks, so a null home or flowable reaches
   * the view model constructor unchanged.
   */
  public static AskAQuestionViewModel newInstance(StatsDUseCase statsdUseCase, IHome home,
      AskAQuestionUseCase askAQuestionUseCase, PremierLdpUseCase premierLdpUseCase, VisibilityHelper visibilityHelper, AvmUseCase avmUseCase,
      Flowable<HomeDetails<MainHouseInfo>> mainHouseInfoFlowable) {
    return new AskAQuestionViewModel(statsdUseCase, home, askAQuestionUseCase, premierLdpUseCase, visibilityHelper, avmUseCase, mainHouseInfoFlowable);
  }
}
