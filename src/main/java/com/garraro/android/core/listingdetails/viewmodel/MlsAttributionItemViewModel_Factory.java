/*
 * Builds the MLS attribution item view model from two providers: the state holder and the
 * visibility helper. create() stores the providers without calling them. Each later get() resolves
 * both providers and passes the results to newInstance, which calls the constructor directly.
 * Callers that already hold the dependencies can call newInstance themselves and skip the
 * providers.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.util.VisibilityHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MlsAttributionItemViewModel_Factory implements Factory<MlsAttributionItemViewModel> {
  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  public MlsAttributionItemViewModel_Factory(
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<VisibilityHelper> visibilityHelperProvider) {
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
  }

  @Override
  public MlsAttributionItemViewModel get() {
    // Both providers are resolved on every call, so each get() builds a new view model. Whether
    // the two dependencies are shared across calls depends on how their own providers are scoped.
    return newInstance(ldpStateHolderProvider.get(), visibilityHelperProvider.get());
  }

  public static MlsAttributionItemViewModel_Factory create(
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<VisibilityHelper> visibilityHelperProvider) {
    // Only wraps the providers. No dependency is resolved until get() runs.
    return new MlsAttributionItemViewModel_Factory(ldpStateHolderProvider, visibilityHelperProvider);
  }

  public static MlsAttributionItemViewModel newInstance(LDPStateHolder ldpStateHolder,
      VisibilityHelper visibilityHelper) {
    // The argument order here must match the view model's constructor. Both parameters have
    // distinct types, so a swap would fail to compile rather than misbind.
    return new MlsAttributionItemViewModel(ldpStateHolder, visibilityHelper);
  }
}
