/*
 * Exposes PostTourWelcomeBackViewModel_Factory through the PostTourWelcomeBackViewModel.Factory
 * interface. create(surveyDto) forwards the DTO to the delegate's get. The static create returns
 * an InstanceFactory-backed Provider that yields the one adapter built around the given delegate.
 */
package com.garraro.android.viewmodel.welcomeBack;

import com.garraro.android.net.retrofit.tour.PostTourWelcomeBackSurveyDTO;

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

	public static Provider<PostTourWelcomeBackViewModel.Factory> create(PostTourWelcomeBackViewModel_Factory delegateFactory) {
		return InstanceFactory.create(new PostTourWelcomeBackViewModel_Factory_Impl(delegateFactory));
	}
}
