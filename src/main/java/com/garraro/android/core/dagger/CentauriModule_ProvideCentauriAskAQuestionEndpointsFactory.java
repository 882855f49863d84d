/*
 * Provides CentauriAskAQuestionService by calling provideCentauriAskAQuestionEndpoints on a
 * CentauriModule object given to the constructor, where most of these factories use a module's
 * static INSTANCE. get() resolves the RedfinRetrofitBuilder provider at call time and passes the
 * module and builder to the static method.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.CentauriAskAQuestionService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CentauriModule_ProvideCentauriAskAQuestionEndpointsFactory implements Factory<CentauriAskAQuestionService> {
  /**
   * Held as an object, so the same module instance serves every get() call on this factory.
   */
  private final CentauriModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public CentauriModule_ProvideCentauriAskAQuestionEndpointsFactory(CentauriModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public CentauriAskAQuestionService get() {
    return provideCentauriAskAQuestionEndpoints(module, redfinRetrofitBuilderProvider.get());
  }

  public static CentauriModule_ProvideCentauriAskAQuestionEndpointsFactory create(
      CentauriModule module, Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new CentauriModule_ProvideCentauriAskAQuestionEndpointsFactory(module, redfinRetrofitBuilderProvider);
  }

  public static CentauriAskAQuestionService provideCentauriAskAQuestionEndpoints(
      CentauriModule instance, RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of handing null to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCentauriAskAQuestionEndpoints(redfinRetrofitBuilder));
  }
}
