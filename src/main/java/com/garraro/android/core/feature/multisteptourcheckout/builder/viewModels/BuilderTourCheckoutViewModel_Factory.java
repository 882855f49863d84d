/*
 * Builds BuilderTourCheckoutViewModel from two sources: eleven values the caller supplies at
 * creation time and eight dependencies taken from held providers. Unlike the other factories here,
 * it does not implement Dagger's Factory, because its get needs arguments for each call.
 * BuilderTourCheckoutViewModel_Factory_Impl adapts it to the BuilderTourCheckoutViewModel.Factory
 * interface. get resolves the eight providers and passes everything to newInstance, which forwards
 * all nineteen values to the constructor in one fixed order.
 */
package com.garraro.android.core.feature.multisteptourcheckout.builder.viewModels;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.VerificationUseCase;
import com.garraro.android.core.domain.VerifyIfUserHasAlreadyCreatedAccountUseCase;
import com.garraro.android.core.feature.ldp.builderTourCheckoutForm.BuilderTourCheckoutEventEmitter;
import com.garraro.android.core.feature.multisteptourcheckout.builder.domain.BuilderTourCheckoutFormUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.SignUserUpUseCase;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Provider;

import java.time.LocalDate;

import redfin.search.protos.DetailsPageType;

public final class BuilderTourCheckoutViewModel_Factory {
  /**
   * One provider for each injected constructor dependency; each is final and set once.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  private final Provider<GetCurrentLoginUseCase> getCurrentLoginProvider;

  private final Provider<VerifyIfUserHasAlreadyCreatedAccountUseCase> verifyIfUserHasAlreadyCreatedAccountProvider;

  private final Provider<SignUserUpUseCase> signUserUpProvider;

  private final Provider<BuilderTourCheckoutEventEmitter> eventEmitterProvider;

  private final Provider<BuilderTourCheckoutTracker> trackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * The constructor only stores providers and resolves none of them, so one factory can serve many
   * view model creations, each with freshly resolved dependencies.
   */
  public BuilderTourCheckoutViewModel_Factory(
      Provider<LoginManager> loginManagerProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<GetCurrentLoginUseCase> getCurrentLoginProvider,
      Provider<VerifyIfUserHasAlreadyCreatedAccountUseCase> verifyIfUserHasAlreadyCreatedAccountProvider,
      Provider<SignUserUpUseCase> signUserUpProvider,
      Provider<BuilderTourCheckoutEventEmitter> eventEmitterProvider,
      Provider<BuilderTourCheckoutTracker> trackerProvider, Provider<Bouncer> bouncerProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
    this.getCurrentLoginProvider = getCurrentLoginProvider;
    this.verifyIfUserHasAlreadyCreatedAccountProvider = verifyIfUserHasAlreadyCreatedAccountProvider;
    this.signUserUpProvider = signUserUpProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.trackerProvider = trackerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * The caller's values come first and the injected ones last, matching newInstance. listingId and
   * builderCommunityId are both long, and the last four caller values are all String. These must
   * be kept in place by hand along the whole chain, because swapping two of them still compiles
   * and passes the wrong value.
   */
  public BuilderTourCheckoutViewModel get(BuilderTourCheckoutFormUseCase builderTourFormUseCase,
      long listingId, long builderCommunityId, DetailsPageType detailsPageType,
      InquirySource inquirySource, LocalDate fallbackTourDate, boolean askAgent,
      String agentOption, String propertyId, String builderCommunityTabType,
      String builderCommunityTabName) {
    // Provider calls run left to right after the caller's values are taken, so a provider that
    // throws stops creation before the constructor runs.
    return newInstance(builderTourFormUseCase, listingId, builderCommunityId, detailsPageType, inquirySource, fallbackTourDate, askAgent, agentOption, propertyId, builderCommunityTabType, builderCommunityTabName, loginManagerProvider.get(), verificationUseCaseProvider.get(), getCurrentLoginProvider.get(), verifyIfUserHasAlreadyCreatedAccountProvider.get(), signUserUpProvider.get(), eventEmitterProvider.get(), trackerProvider.get(), bouncerProvider.get());
  }

  /**
   * Static equivalent of the constructor, used when wiring the graph.
   */
  public static BuilderTourCheckoutViewModel_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<GetCurrentLoginUseCase> getCurrentLoginProvider,
      Provider<VerifyIfUserHasAlreadyCreatedAccountUseCase> verifyIfUserHasAlreadyCreatedAccountProvider,
      Provider<SignUserUpUseCase> signUserUpProvider,
      Provider<BuilderTourCheckoutEventEmitter> eventEmitterProvider,
      Provider<BuilderTourCheckoutTracker> trackerProvider, Provider<Bouncer> bouncerProvider) {
    return new BuilderTourCheckoutViewModel_Factory(loginManagerProvider, verificationUseCaseProvider, getCurrentLoginProvider, verifyIfUserHasAlreadyCreatedAccountProvider, signUserUpProvider, eventEmitterProvider, trackerProvider, bouncerProvider);
  }

  /**
   * Static path that takes all nineteen values directly; the constructor receives them in exactly
   * this order.
   */
  public static BuilderTourCheckoutViewModel newInstance(
      BuilderTourCheckoutFormUseCase builderTourFormUseCase, long listingId,
      long builderCommunityId, DetailsPageType detailsPageType, InquirySource inquirySource,
      LocalDate fallbackTourDate, boolean askAgent, String agentOption, String propertyId,
      String builderCommunityTabType, String builderCommunityTabName, LoginManager loginManager,
      VerificationUseCase verificationUseCase, GetCurrentLoginUseCase getCurrentLogin,
      VerifyIfUserHasAlreadyCreatedAccountUseCase verifyIfUserHasAlreadyCreatedAccount,
      SignUserUpUseCase signUserUp, BuilderTourCheckoutEventEmitter eventEmitter,
      BuilderTourCheckoutTracker tracker, Bouncer bouncer) {
    return new BuilderTourCheckoutViewModel(builderTourFormUseCase, listingId, builderCommunityId, detailsPageType, inquirySource, fallbackTourDate, askAgent, agentOption, propertyId, builderCommunityTabType, builderCommunityTabName, loginManager, verificationUseCase, getCurrentLogin, verifyIfUserHasAlreadyCreatedAccount, signUserUp, eventEmitter, tracker, bouncer);
  }
}
