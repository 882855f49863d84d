/*
 * Adapts the provider-based factory to the PostTourWelcomeBackViewModel.Factory interface, so a
 * caller passes only a survey DTO and create forwards it to the delegate's get. Both static
 * methods wrap one new adapter in InstanceFactory, so the returned provider hands back that same
 * adapter on every get. They differ only in whether the provider type is javax.inject or
 * dagger.internal.
 */
package com.garraro.android.core.viewmodel.welcomeBack;

import com.garraro.android.core.net.retrofit.tour.PostTourWelcomeBackSurveyDTO;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PostTourWelcomeBackViewModel_Factory_Impl implements PostTourWelcomeBackViewModel.Factory {
  private final PostTourWelcomeBackViewModel_Factory delegateFactory;

  PostTourWelcomeBackViewModel_Factory_Impl(PostTourWelcomeBackViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PostTourWelcomeBackViewModel create(PostTourWelcomeBackSurveyDTO surveyDto) {
    return delegateFactory.get(surveyDto);
  }

  public static Provider<PostTourWelcomeBackViewModel.Factory> create(
      PostTourWelcomeBackViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PostTourWelcomeBackViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PostTourWelcomeBackViewModel.Factory> createFactoryProvider(
      PostTourWelcomeBackViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PostTourWelcomeBackViewModel_Factory_Impl(delegateFactory));
  }
}
