/*
 * Builds PostTourWelcomeBackViewModel instances by combining four injected dependencies with a
 * survey DTO supplied at call time. The four providers are stored once. Each call to get pulls one
 * instance from every provider and passes them, together with the caller's survey DTO, to
 * newInstance, which runs the view-model constructor. create is a static way to build this factory
 * from the same providers, and newInstance can be called directly when the dependencies are
 * already at hand.
 */
package com.garraro.android.core.viewmodel.welcomeBack;

import com.google.gson.Gson;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.PostTourWelcomeBackUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.net.retrofit.tour.PostTourWelcomeBackSurveyDTO;

import dagger.internal.Provider;

public final class PostTourWelcomeBackViewModel_Factory {
  private final Provider<PostTourWelcomeBackUseCase> postTourWelcomeBackUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  public PostTourWelcomeBackViewModel_Factory(
      Provider<PostTourWelcomeBackUseCase> postTourWelcomeBackUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider, Provider<Gson> gsonProvider) {
    this.postTourWelcomeBackUseCaseProvider = postTourWelcomeBackUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each provider is asked at the moment of the call, so how each binding is scoped decides
   * whether two view models share a use case or a Gson. The arguments go in constructor order:
   * welcome-back use case, home use case, mobile config, Gson, then the survey DTO.
   */
  public PostTourWelcomeBackViewModel get(PostTourWelcomeBackSurveyDTO surveyDto) {
    return newInstance(postTourWelcomeBackUseCaseProvider.get(), homeUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), gsonProvider.get(), surveyDto);
  }

  public static PostTourWelcomeBackViewModel_Factory create(
      Provider<PostTourWelcomeBackUseCase> postTourWelcomeBackUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider, Provider<Gson> gsonProvider) {
    return new PostTourWelcomeBackViewModel_Factory(postTourWelcomeBackUseCaseProvider, homeUseCaseProvider, mobileConfigUseCaseProvider, gsonProvider);
  }

  /**
   * Adds no checks of its own, so a null survey DTO or dependency passes straight to the
   * view-model constructor.
   */
  public static PostTourWelcomeBackViewModel newInstance(
      PostTourWelcomeBackUseCase postTourWelcomeBackUseCase, HomeUseCase homeUseCase,
      MobileConfigUseCase mobileConfigUseCase, Gson gson,
      PostTourWelcomeBackSurveyDTO surveyDto) {
    return new PostTourWelcomeBackViewModel(postTourWelcomeBackUseCase, homeUseCase, mobileConfigUseCase, gson, surveyDto);
  }
}
