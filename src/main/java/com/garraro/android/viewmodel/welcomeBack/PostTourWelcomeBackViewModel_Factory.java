/*
 * Builds PostTourWelcomeBackViewModel from five dependencies supplied through providers, one of
 * them a Gson instance, plus one survey DTO chosen on each call. get(dto) resolves all five
 * providers at call time, then hands them with the DTO to newInstance, which calls the
 * constructor. The class does not implement a Factory interface because get takes an argument.
 * PostTourWelcomeBackViewModel_Factory_Impl places it behind PostTourWelcomeBackViewModel.Factory.
 */
package com.garraro.android.viewmodel.welcomeBack;

import com.google.gson.Gson;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.PostTourWelcomeBackUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.net.retrofit.tour.PostTourWelcomeBackSurveyDTO;

import javax.inject.Provider;

public final class PostTourWelcomeBackViewModel_Factory {
	private final Provider<StatsDUseCase> statsDUseCaseProvider;

	private final Provider<PostTourWelcomeBackUseCase> postTourWelcomeBackUseCaseProvider;

	private final Provider<HomeUseCase> homeUseCaseProvider;

	private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

	private final Provider<Gson> gsonProvider;

	/**
	 * Only providers are stored, so dependencies are looked up on each get, and this factory keeps
	 * no view model state between calls.
	 */
	public PostTourWelcomeBackViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
	                                            Provider<PostTourWelcomeBackUseCase> postTourWelcomeBackUseCaseProvider,
	                                            Provider<HomeUseCase> homeUseCaseProvider,
	                                            Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
	                                            Provider<Gson> gsonProvider) {
		this.statsDUseCaseProvider = statsDUseCaseProvider;
		this.postTourWelcomeBackUseCaseProvider = postTourWelcomeBackUseCaseProvider;
		this.homeUseCaseProvider = homeUseCaseProvider;
		this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
		this.gsonProvider = gsonProvider;
	}

	public PostTourWelcomeBackViewModel get(PostTourWelcomeBackSurveyDTO dto) {
		// The five dependencies are obtained in constructor order before the DTO is appended; a
		// null dto is passed straight through, with no check here.
		return newInstance(statsDUseCaseProvider.get(), postTourWelcomeBackUseCaseProvider.get(), homeUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), gsonProvider.get(), dto);
	}

	/**
	 * Static equivalent of the constructor, taking the five providers in the same order.
	 */
	public static PostTourWelcomeBackViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
	                                                          Provider<PostTourWelcomeBackUseCase> postTourWelcomeBackUseCaseProvider,
	                                                          Provider<HomeUseCase> homeUseCaseProvider,
	                                                          Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
	                                                          Provider<Gson> gsonProvider) {
		return new PostTourWelcomeBackViewModel_Factory(statsDUseCaseProvider, postTourWelcomeBackUseCaseProvider, homeUseCaseProvider, mobileConfigUseCaseProvider, gsonProvider);
	}

	/**
	 * The DTO is named surveyDto here and in the adapter, and it is always the last constructor
	 * argument.
	 */
	public static PostTourWelcomeBackViewModel newInstance(StatsDUseCase statsDUseCase,
	                                                       PostTourWelcomeBackUseCase postTourWelcomeBackUseCase,
	                                                       HomeUseCase homeUseCase,
	                                                       MobileConfigUseCase mobileConfigUseCase, Gson gson,
	                                                       PostTourWelcomeBackSurveyDTO surveyDto) {
		return new PostTourWelcomeBackViewModel(statsDUseCase, postTourWelcomeBackUseCase, homeUseCase, mobileConfigUseCase, gson, surveyDto);
	}
}
