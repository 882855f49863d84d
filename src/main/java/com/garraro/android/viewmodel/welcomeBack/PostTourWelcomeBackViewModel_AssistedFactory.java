/*
 * Creates PostTourWelcomeBackViewModel instances purely from the arguments given to create. The
 * factory holds no providers, so both use cases, the Gson instance and the survey DTO must come
 * from the caller, and they are forwarded in the same order.
 */
package com.garraro.android.viewmodel.welcomeBack;

import com.google.gson.Gson;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.PostTourWelcomeBackUseCase;
import com.garraro.android.net.retrofit.tour.PostTourWelcomeBackSurveyDTO;

import javax.inject.Inject;

public final class PostTourWelcomeBackViewModel_AssistedFactory implements PostTourWelcomeBackViewModel.AssistedFactory {

  /**
   * The empty injectable constructor lets this factory be built with no dependencies at all.
   */
  @Inject
  public PostTourWelcomeBackViewModel_AssistedFactory() {
  }

  @Override
  public PostTourWelcomeBackViewModel create(
      PostTourWelcomeBackUseCase postTourWelcomeBackUseCase, HomeUseCase homeUseCase,
      Gson gson, PostTourWelcomeBackSurveyDTO postTourWelcomeBackSurveyDTO) {
    return new PostTourWelcomeBackViewModel(postTourWelcomeBackUseCase, homeUseCase, gson, postTourWelcomeBackSurveyDTO);
  }
}
