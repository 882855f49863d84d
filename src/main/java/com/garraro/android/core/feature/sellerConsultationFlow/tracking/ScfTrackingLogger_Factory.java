/*
 * Builds ScfTrackingLogger objects through assisted injection. Five dependencies come from Dagger
 * providers held in fields, while the coroutine scope, SellerFlowType and PropertyData come from
 * the caller on each call. Because get takes arguments, the class does not implement Factory.
 * ScfTrackingLogger_Factory_Impl wraps it to expose the ScfTrackingLogger.Factory interface that
 * callers such as ScfSharedExecutor receive.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.tracking;

import com.garraro.android.core.coroutines.RedfinDispatchers;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.sellerConsultationFlow.tracking.usecases.ScfCompleteTrackingUseCase;
import com.garraro.android.core.feature.sellerConsultationFlow.tracking.usecases.ScfSaveTrackingUseCase;
import com.garraro.android.core.feature.sellerConsultationFlow.tracking.usecases.ScfStartTrackingUseCase;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ScfTrackingLogger_Factory {
  /**
   * The start, save and complete use cases each get their own provider, so every logger is built
   * with fresh lookups of all three.
   */
  private final Provider<ScfStartTrackingUseCase> startUseCaseProvider;

  private final Provider<ScfSaveTrackingUseCase> saveUseCaseProvider;

  private final Provider<ScfCompleteTrackingUseCase> completeUseCaseProvider;

  /**
   * The login manager and dispatchers are injected alongside the use cases and resolved together
   * with them at get time, not when the factory is created.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<RedfinDispatchers> dispatchersProvider;

  public ScfTrackingLogger_Factory(Provider<ScfStartTrackingUseCase> startUseCaseProvider,
      Provider<ScfSaveTrackingUseCase> saveUseCaseProvider,
      Provider<ScfCompleteTrackingUseCase> completeUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<RedfinDispatchers> dispatchersProvider) {
    this.startUseCaseProvider = startUseCaseProvider;
    this.saveUseCaseProvider = saveUseCaseProvider;
    this.completeUseCaseProvider = completeUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Every call reads all five providers and then adds the caller's three values, so two calls with
   * the same scope still return two distinct loggers. Argument order is the five injected values
   * first and the three runtime values last.
   */
  public ScfTrackingLogger get(CoroutineScope scope, SellerFlowType flowType,
      PropertyData propertyData) {
    return newInstance(startUseCaseProvider.get(), saveUseCaseProvider.get(), completeUseCaseProvider.get(), loginManagerProvider.get(), dispatchersProvider.get(), scope, flowType, propertyData);
  }

  /**
   * Only stores the providers, so nothing is resolved until get is called.
   */
  public static ScfTrackingLogger_Factory create(Provider<ScfStartTrackingUseCase> startUseCaseProvider,
      Provider<ScfSaveTrackingUseCase> saveUseCaseProvider,
      Provider<ScfCompleteTrackingUseCase> completeUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<RedfinDispatchers> dispatchersProvider) {
    return new ScfTrackingLogger_Factory(startUseCaseProvider, saveUseCaseProvider, completeUseCaseProvider, loginManagerProvider, dispatchersProvider);
  }

  /**
   * Passes its eight arguments to the ScfTrackingLogger constructor in the same order they are
   * received.
   */
  public static ScfTrackingLogger newInstance(ScfStartTrackingUseCase startUseCase,
      ScfSaveTrackingUseCase saveUseCase, ScfCompleteTrackingUseCase completeUseCase,
      LoginManager loginManager, RedfinDispatchers dispatchers, CoroutineScope scope,
      SellerFlowType flowType, PropertyData propertyData) {
    return new ScfTrackingLogger(startUseCase, saveUseCase, completeUseCase, loginManager, dispatchers, scope, flowType, propertyData);
  }
}
