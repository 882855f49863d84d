/*
 * Produces HomeMediaViewModel instances for one home at a time. Seven providers, among them
 * Android Resources and a YouTube service, are stored when create builds the factory; each get
 * reads all seven and passes them, together with the caller's home, to newInstance in the order
 * the view model constructor expects. HomeMediaViewModel_Factory_Impl forwards its create calls to
 * get.
 */
package com.garraro.android.viewmodel.home;

import android.content.res.Resources;

import com.garraro.android.domain.HomeMediaUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.service.RedfinYouTubeService;
import com.garraro.android.util.PhotosCalculator;
import com.garraro.android.util.VisibilityHelper;

import javax.inject.Provider;

public final class HomeMediaViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<HomeMediaUseCase> homeMediaUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<PhotosCalculator> photosCalculatorProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<RedfinYouTubeService> redfinYouTubeServiceProvider;

  /**
   * Resources comes through the graph like the other dependencies rather than being looked up
   * here, so the view model gets whatever Resources binding the component holds.
   */
  private final Provider<Resources> resourcesProvider;

  public HomeMediaViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<HomeMediaUseCase> homeMediaUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<RedfinYouTubeService> redfinYouTubeServiceProvider,
      Provider<Resources> resourcesProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeMediaUseCaseProvider = homeMediaUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.photosCalculatorProvider = photosCalculatorProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.redfinYouTubeServiceProvider = redfinYouTubeServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * The home goes second, after the StatsD use case; every other argument is read from a provider
   * on each call, so each view model gets its dependencies at the moment it is created.
   */
  public HomeMediaViewModel get(IHome home) {
    return newInstance(statsDUseCaseProvider.get(), home, homeMediaUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), photosCalculatorProvider.get(), visibilityHelperProvider.get(), redfinYouTubeServiceProvider.get(), resourcesProvider.get());
  }

  /**
   * Only forwards to the constructor; no provider is read until get runs.
   */
  public static HomeMediaViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<HomeMediaUseCase> homeMediaUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<RedfinYouTubeService> redfinYouTubeServiceProvider,
      Provider<Resources> resourcesProvider) {
    return new HomeMediaViewModel_Factory(statsDUseCaseProvider, homeMediaUseCaseProvider, mobileConfigUseCaseProvider, photosCalculatorProvider, visibilityHelperProvider, redfinYouTubeServiceProvider, resourcesProvider);
  }

  /**
   * All eight parameters have distinct types, so misordering them in a call would not compile;
   * this method also builds the view model from values in hand without any provider.
   */
  public static HomeMediaViewModel newInstance(StatsDUseCase statsDUseCase, IHome home, HomeMediaUseCase homeMediaUseCase,
      MobileConfigUseCase mobileConfigUseCase, PhotosCalculator photosCalculator, VisibilityHelper visibilityHelper,
      RedfinYouTubeService redfinYouTubeService, Resources resources) {
    return new HomeMediaViewModel(statsDUseCase, home, homeMediaUseCase, mobileConfigUseCase, photosCalculator, visibilityHelper, redfinYouTubeService, resources);
  }
}
