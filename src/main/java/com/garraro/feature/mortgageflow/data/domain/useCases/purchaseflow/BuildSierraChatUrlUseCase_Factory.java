/*
 * Builds BuildSierraChatUrlUseCase objects for Dagger from three dependencies: a URL use case, a
 * use case that gets purchase-flow Sierra chat data, and a use case that gets the current login.
 * The factory stores one provider for each. Each get call reads the three providers in a fixed
 * order and passes the values to newInstance, which calls the constructor with the same order.
 * Callers that hold all three dependencies can call newInstance directly.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow;

import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BuildSierraChatUrlUseCase_Factory implements Factory<BuildSierraChatUrlUseCase> {
  // First of three providers; its value becomes the first constructor argument.
  private final Provider<RedfinUrlUseCase> redfinUrlProvider;

  // Provider for the data use case; its own Dagger factory builds it from a
  // PurchaseFlowRepository.
  private final Provider<GetPurchaseFlowSierraChatDataUseCase> getPurchaseFlowSierraChatDataProvider;

  private final Provider<GetCurrentLoginUseCase> getCurrentLoginProvider;

  public BuildSierraChatUrlUseCase_Factory(Provider<RedfinUrlUseCase> redfinUrlProvider,
      Provider<GetPurchaseFlowSierraChatDataUseCase> getPurchaseFlowSierraChatDataProvider,
      Provider<GetCurrentLoginUseCase> getCurrentLoginProvider) {
    this.redfinUrlProvider = redfinUrlProvider;
    this.getPurchaseFlowSierraChatDataProvider = getPurchaseFlowSierraChatDataProvider;
    this.getCurrentLoginProvider = getCurrentLoginProvider;
  }

  @Override
  public BuildSierraChatUrlUseCase get() {
    // The providers are read left to right, so any side effect of building the URL use case
    // happens before the other two are built; a new use case results on every call.
    return newInstance(redfinUrlProvider.get(), getPurchaseFlowSierraChatDataProvider.get(), getCurrentLoginProvider.get());
  }

  public static BuildSierraChatUrlUseCase_Factory create(
      Provider<RedfinUrlUseCase> redfinUrlProvider,
      Provider<GetPurchaseFlowSierraChatDataUseCase> getPurchaseFlowSierraChatDataProvider,
      Provider<GetCurrentLoginUseCase> getCurrentLoginProvider) {
    // Makes a new factory on each call, unlike the dependency-free factories here that share one
    // instance.
    return new BuildSierraChatUrlUseCase_Factory(redfinUrlProvider, getPurchaseFlowSierraChatDataProvider, getCurrentLoginProvider);
  }

  public static BuildSierraChatUrlUseCase newInstance(RedfinUrlUseCase redfinUrl,
      GetPurchaseFlowSierraChatDataUseCase getPurchaseFlowSierraChatData,
      GetCurrentLoginUseCase getCurrentLogin) {
    // The constructor receives the arguments in the same order as the parameters.
    return new BuildSierraChatUrlUseCase(redfinUrl, getPurchaseFlowSierraChatData, getCurrentLogin);
  }
}
