/*
 * Builds OpenHouseViewModel from three injected providers plus two values supplied per call: a
 * home and a flowable of its main house details. It implements no Factory interface because those
 * two values do not come from the graph. OpenHouseViewModel_Factory_Impl forwards its create calls
 * to get here. Each get resolves the providers afresh and returns a new view model.
 */
package com.garraro.android.viewmodel.home;

import com.garraro.android.domain.OpenHouseUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.MainHouseInfo;
import com.garraro.android.util.VisibilityHelper;

import io.reactivex.rxjava3.core.Flowable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class OpenHouseViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<OpenHouseUseCase> openHouseUseCaseProvider;

  public OpenHouseViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<OpenHouseUseCase> openHouseUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.openHouseUseCaseProvider = openHouseUseCaseProvider;
  }

  // Interleaves provided and caller-given arguments to match the view model constructor order:
  // stats use case, home, flowable, visibility helper, open house use case. Neither caller value
  // is checked for null here.
  public OpenHouseViewModel get(IHome home,
      Flowable<HomeDetails<MainHouseInfo>> mainHouseInfoFlowable) {
    return newInstance(statsDUseCaseProvider.get(), home, mainHouseInfoFlowable, visibilityHelperProvider.get(), openHouseUseCaseProvider.get());
  }

  public static OpenHouseViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<OpenHouseUseCase> openHouseUseCaseProvider) {
    return new OpenHouseViewModel_Factory(statsDUseCaseProvider, visibilityHelperProvider, openHouseUseCaseProvider);
  }

  // Takes all five values directly, bypassing the providers.
  public static OpenHouseViewModel newInstance(StatsDUseCase statsDUseCase, IHome home,
      Flowable<HomeDetails<MainHouseInfo>> mainHouseInfoFlowable,
      VisibilityHelper visibilityHelper, OpenHouseUseCase openHouseUseCase) {
    return new OpenHouseViewModel(statsDUseCase, home, mainHouseInfoFlowable, visibilityHelper, openHouseUseCase);
  }
}
