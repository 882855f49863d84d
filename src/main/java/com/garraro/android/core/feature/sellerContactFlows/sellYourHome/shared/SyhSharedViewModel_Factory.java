/*
 * Builds SyhSharedViewModel instances from seven injected dependencies plus three caller-supplied
 * values: an agent id string, an InquirySource and an IHome. The constructor stores one provider
 * per dependency. The get method resolves all of them and merges them with the caller's values,
 * and newInstance hands the ten arguments to the view model's constructor. The static create
 * method is a shortcut for the constructor. SyhSharedViewModel_Factory_Impl wraps an instance of
 * this class to expose get through SyhSharedViewModel.Factory.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.shared;

import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.coroutines.RedfinDispatchers;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.sellerConsultationFlow.tracking.ScfSharedExecutor;
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.useCases.GetPropertyDetailsUseCase;
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.useCases.ScheduleConsultationUseCase;
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.useCases.SetPropertyDetailsExtrasUseCase;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyhSharedViewModel_Factory {
  // The seven providers are stored in the order that the constructor and create take them. Because
  // create passes them by position, adding or reordering a dependency means changing the
  // constructor, create, get and newInstance together.
  private final Provider<GetPropertyDetailsUseCase> getPropertyDetailsUseCaseProvider;

  private final Provider<SetPropertyDetailsExtrasUseCase> setPropertyDetailsExtrasUseCaseProvider;

  private final Provider<ScheduleConsultationUseCase> scheduleConsultationUseCaseProvider;

  private final Provider<DDTracer> ddTracerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ScfSharedExecutor> scfSharedExecutorProvider;

  private final Provider<RedfinDispatchers> dispatchersProvider;

  // Parameters are assigned one to one with no checks, so a null provider only shows up as an
  // exception when get calls it.
  public SyhSharedViewModel_Factory(
      Provider<GetPropertyDetailsUseCase> getPropertyDetailsUseCaseProvider,
      Provider<SetPropertyDetailsExtrasUseCase> setPropertyDetailsExtrasUseCaseProvider,
      Provider<ScheduleConsultationUseCase> scheduleConsultationUseCaseProvider,
      Provider<DDTracer> ddTracerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<ScfSharedExecutor> scfSharedExecutorProvider,
      Provider<RedfinDispatchers> dispatchersProvider) {
    this.getPropertyDetailsUseCaseProvider = getPropertyDetailsUseCaseProvider;
    this.setPropertyDetailsExtrasUseCaseProvider = setPropertyDetailsExtrasUseCaseProvider;
    this.scheduleConsultationUseCaseProvider = scheduleConsultationUseCaseProvider;
    this.ddTracerProvider = ddTracerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.scfSharedExecutorProvider = scfSharedExecutorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public SyhSharedViewModel get(String agentId, InquirySource inquirySource, IHome home) {
    // Provider values and caller arguments are interleaved to follow the constructor order. That
    // order is the three use cases, then agentId, inquirySource and home, then the tracer,
    // login manager, executor and dispatchers. Each provider is asked again on every call, so each
    // view model gets whatever those providers hand out at that moment.
    return newInstance(getPropertyDetailsUseCaseProvider.get(), setPropertyDetailsExtrasUseCaseProvider.get(), scheduleConsultationUseCaseProvider.get(), agentId, inquirySource, home, ddTracerProvider.get(), loginManagerProvider.get(), scfSharedExecutorProvider.get(), dispatchersProvider.get());
  }

  // Takes the same seven providers in the same order as the constructor and forwards them
  // unchanged.
  public static SyhSharedViewModel_Factory create(
      Provider<GetPropertyDetailsUseCase> getPropertyDetailsUseCaseProvider,
      Provider<SetPropertyDetailsExtrasUseCase> setPropertyDetailsExtrasUseCaseProvider,
      Provider<ScheduleConsultationUseCase> scheduleConsultationUseCaseProvider,
      Provider<DDTracer> ddTracerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<ScfSharedExecutor> scfSharedExecutorProvider,
      Provider<RedfinDispatchers> dispatchersProvider) {
    return new SyhSharedViewModel_Factory(getPropertyDetailsUseCaseProvider, setPropertyDetailsExtrasUseCaseProvider, scheduleConsultationUseCaseProvider, ddTracerProvider, loginManagerProvider, scfSharedExecutorProvider, dispatchersProvider);
  }

  // Is static and independent of any provider, so it builds a view model from ten already-resolved
  // values. It forwards them unchanged in the exact order the SyhSharedViewModel constructor
  // expects.
  public static SyhSharedViewModel newInstance(GetPropertyDetailsUseCase getPropertyDetailsUseCase,
      SetPropertyDetailsExtrasUseCase setPropertyDetailsExtrasUseCase,
      ScheduleConsultationUseCase scheduleConsultationUseCase,
      String agentId,
      InquirySource inquirySource, IHome home, DDTracer ddTracer,
      LoginManager loginManager, ScfSharedExecutor scfSharedExecutor,
      RedfinDispatchers dispatchers) {
    return new SyhSharedViewModel(getPropertyDetailsUseCase, setPropertyDetailsExtrasUseCase, scheduleConsultationUseCase, agentId, inquirySource, home, ddTracer, loginManager, scfSharedExecutor, dispatchers);
  }
}
