/*
 * Builds SyhSharedViewModel objects by combining four injected use-case services with three values
 * supplied when the view model is created: an agentId string, an InquirySource and an IHome. The
 * constructor only stores providers. get resolves every provider on each call and passes all seven
 * values to newInstance, which calls the view model constructor in that fixed order.
 * SyhSharedViewModel_Factory_Impl exposes get through the SyhSharedViewModel.Factory interface.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.shared;

import com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.useCases.GetPropertyDetailsUseCase;
import com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.useCases.ScheduleConsultationUseCase;
import com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.useCases.SetPropertyDetailsExtrasUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.InquirySource;
import com.garraro.android.model.homes.IHome;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyhSharedViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<GetPropertyDetailsUseCase> getPropertyDetailsUseCaseProvider;

  private final Provider<SetPropertyDetailsExtrasUseCase> setPropertyDetailsExtrasUseCaseProvider;

  private final Provider<ScheduleConsultationUseCase> scheduleConsultationUseCaseProvider;

  public SyhSharedViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<GetPropertyDetailsUseCase> getPropertyDetailsUseCaseProvider,
      Provider<SetPropertyDetailsExtrasUseCase> setPropertyDetailsExtrasUseCaseProvider,
      Provider<ScheduleConsultationUseCase> scheduleConsultationUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.getPropertyDetailsUseCaseProvider = getPropertyDetailsUseCaseProvider;
    this.setPropertyDetailsExtrasUseCaseProvider = setPropertyDetailsExtrasUseCaseProvider;
    this.scheduleConsultationUseCaseProvider = scheduleConsultationUseCaseProvider;
  }

  // Every provider is asked again on each call. Whether two view models share a use-case instance
  // therefore depends on how those providers are scoped, not on this class.
  public SyhSharedViewModel get(String agentId, InquirySource inquirySource, IHome home) {
    return newInstance(statsDUseCaseProvider.get(), getPropertyDetailsUseCaseProvider.get(), setPropertyDetailsExtrasUseCaseProvider.get(), scheduleConsultationUseCaseProvider.get(), agentId, inquirySource, home);
  }

  // Only wraps the providers; nothing is resolved until get.
  public static SyhSharedViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<GetPropertyDetailsUseCase> getPropertyDetailsUseCaseProvider,
      Provider<SetPropertyDetailsExtrasUseCase> setPropertyDetailsExtrasUseCaseProvider,
      Provider<ScheduleConsultationUseCase> scheduleConsultationUseCaseProvider) {
    return new SyhSharedViewModel_Factory(statsDUseCaseProvider, getPropertyDetailsUseCaseProvider, setPropertyDetailsExtrasUseCaseProvider, scheduleConsultationUseCaseProvider);
  }

  // Services come first and call-time values last, matching the constructor's parameter order.
  // Nothing is checked for null here.
  public static SyhSharedViewModel newInstance(StatsDUseCase statsDUseCase,
      GetPropertyDetailsUseCase getPropertyDetailsUseCase,
      SetPropertyDetailsExtrasUseCase setPropertyDetailsExtrasUseCase,
      ScheduleConsultationUseCase scheduleConsultationUseCase, String agentId,
      InquirySource inquirySource, IHome home) {
    return new SyhSharedViewModel(statsDUseCase, getPropertyDetailsUseCase, setPropertyDetailsExtrasUseCase, scheduleConsultationUseCase, agentId, inquirySource, home);
  }
}
