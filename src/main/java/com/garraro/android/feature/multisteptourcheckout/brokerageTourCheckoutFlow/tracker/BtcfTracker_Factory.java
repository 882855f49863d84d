/*
 * Builds BtcfTracker instances for dependency injection by holding one Provider for each of the
 * twelve per-step trackers of the tour checkout flow and resolving them only when an instance is
 * requested. The graph calls create once with the providers, then calls get whenever a BtcfTracker
 * is needed. get pulls a value from every provider and hands them to newInstance, which calls the
 * BtcfTracker constructor. newInstance can also be called directly with ready-made trackers,
 * skipping the providers entirely. No state is shared beyond the provider fields, which are set
 * once in the constructor and never reassigned.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.tracker;

import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.aboutYourself.BtcfAboutYourselfTracker;
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.agencyAgreementQuestion.BtcfAgencyAgreementQuestionTracker;
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.createTour.BtcfCreateTourTracker;
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.doNotService.BtcfDoNotServiceTracker;
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfConversionTracker;
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.haveAgentQuestion.BtcfHaveAgentQuestionTracker;
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.help.BtcfHelpTracker;
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell.BtcfLookingToSellTracker;
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.openToRedfinQuestion.BtcfOpenToRedfinQuestionTracker;
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickDateTime.BtcfPickDateTimeTracker;
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickVideoApp.BtcfPickVideoAppTracker;
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.verifyPhoneNumber.BtcfVerifyPhoneNumberTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcfTracker_Factory implements Factory<BtcfTracker> {
  /**
   * Each field below holds a Provider, not a tracker, so whether get receives a shared or a fresh
   * tracker is decided by that provider's binding, not by this class.
   */
  private final Provider<BtcfAgencyAgreementQuestionTracker> agencyAgreementQuestionTrackerProvider;

  private final Provider<BtcfHaveAgentQuestionTracker> haveAgentQuestionTrackerProvider;

  private final Provider<BtcfLookingToSellTracker> lookingToSellTrackerProvider;

  private final Provider<BtcfOpenToRedfinQuestionTracker> openToRedfinQuestionTrackerProvider;

  private final Provider<BtcfCreateTourTracker> createTourTrackerProvider;

  private final Provider<BtcfPickVideoAppTracker> pickVideoAppTrackerProvider;

  private final Provider<BtcfDoNotServiceTracker> doNotServiceTrackerProvider;

  private final Provider<BtcfVerifyPhoneNumberTracker> verifyPhoneNumberTrackerProvider;

  private final Provider<BtcfPickDateTimeTracker> pickDateTimeTrackerProvider;

  private final Provider<BtcfAboutYourselfTracker> aboutYourselfTrackerProvider;

  private final Provider<BtcfHelpTracker> helpTrackerProvider;

  private final Provider<BtcfConversionTracker> conversionTrackerProvider;

  /**
   * Stores the twelve providers without calling any of them, so building the factory constructs no
   * tracker; the parameter order is the same order that get and create use.
   */
  public BtcfTracker_Factory(
      Provider<BtcfAgencyAgreementQuestionTracker> agencyAgreementQuestionTrackerProvider,
      Provider<BtcfHaveAgentQuestionTracker> haveAgentQuestionTrackerProvider,
      Provider<BtcfLookingToSellTracker> lookingToSellTrackerProvider,
      Provider<BtcfOpenToRedfinQuestionTracker> openToRedfinQuestionTrackerProvider,
      Provider<BtcfCreateTourTracker> createTourTrackerProvider,
      Provider<BtcfPickVideoAppTracker> pickVideoAppTrackerProvider,
      Provider<BtcfDoNotServiceTracker> doNotServiceTrackerProvider,
      Provider<BtcfVerifyPhoneNumberTracker> verifyPhoneNumberTrackerProvider,
      Provider<BtcfPickDateTimeTracker> pickDateTimeTrackerProvider,
      Provider<BtcfAboutYourselfTracker> aboutYourselfTrackerProvider,
      Provider<BtcfHelpTracker> helpTrackerProvider,
      Provider<BtcfConversionTracker> conversionTrackerProvider) {
    // Plain assignments with no null checks, so a null provider is only noticed when get calls it.
    this.agencyAgreementQuestionTrackerProvider = agencyAgreementQuestionTrackerProvider;
    this.haveAgentQuestionTrackerProvider = haveAgentQuestionTrackerProvider;
    this.lookingToSellTrackerProvider = lookingToSellTrackerProvider;
    this.openToRedfinQuestionTrackerProvider = openToRedfinQuestionTrackerProvider;
    this.createTourTrackerProvider = createTourTrackerProvider;
    this.pickVideoAppTrackerProvider = pickVideoAppTrackerProvider;
    this.doNotServiceTrackerProvider = doNotServiceTrackerProvider;
    this.verifyPhoneNumberTrackerProvider = verifyPhoneNumberTrackerProvider;
    this.pickDateTimeTrackerProvider = pickDateTimeTrackerProvider;
    this.aboutYourselfTrackerProvider = aboutYourselfTrackerProvider;
    this.helpTrackerProvider = helpTrackerProvider;
    this.conversionTrackerProvider = conversionTrackerProvider;
  }

  /**
   * Each call constructs a new BtcfTracker with new, so this factory does no caching of its own;
   * any reuse comes from the binding that wraps it.
   */
  @Override
  public BtcfTracker get() {
    // Java evaluates the arguments left to right, so the providers are queried from the agency
    // agreement tracker through the conversion tracker; if any get throws, later providers are not
    // queried and no BtcfTracker is built.
    return newInstance(agencyAgreementQuestionTrackerProvider.get(), haveAgentQuestionTrackerProvider.get(), lookingToSellTrackerProvider.get(), openToRedfinQuestionTrackerProvider.get(), createTourTrackerProvider.get(), pickVideoAppTrackerProvider.get(), doNotServiceTrackerProvider.get(), verifyPhoneNumberTrackerProvider.get(), pickDateTimeTrackerProvider.get(), aboutYourselfTrackerProvider.get(), helpTrackerProvider.get(), conversionTrackerProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it passes the same twelve providers
   * straight through in the same order and resolves none of them.
   */
  public static BtcfTracker_Factory create(
      Provider<BtcfAgencyAgreementQuestionTracker> agencyAgreementQuestionTrackerProvider,
      Provider<BtcfHaveAgentQuestionTracker> haveAgentQuestionTrackerProvider,
      Provider<BtcfLookingToSellTracker> lookingToSellTrackerProvider,
      Provider<BtcfOpenToRedfinQuestionTracker> openToRedfinQuestionTrackerProvider,
      Provider<BtcfCreateTourTracker> createTourTrackerProvider,
      Provider<BtcfPickVideoAppTracker> pickVideoAppTrackerProvider,
      Provider<BtcfDoNotServiceTracker> doNotServiceTrackerProvider,
      Provider<BtcfVerifyPhoneNumberTracker> verifyPhoneNumberTrackerProvider,
      Provider<BtcfPickDateTimeTracker> pickDateTimeTrackerProvider,
      Provider<BtcfAboutYourselfTracker> aboutYourselfTrackerProvider,
      Provider<BtcfHelpTracker> helpTrackerProvider,
      Provider<BtcfConversionTracker> conversionTrackerProvider) {
    return new BtcfTracker_Factory(agencyAgreementQuestionTrackerProvider, haveAgentQuestionTrackerProvider, lookingToSellTrackerProvider, openToRedfinQuestionTrackerProvider, createTourTrackerProvider, pickVideoAppTrackerProvider, doNotServiceTrackerProvider, verifyPhoneNumberTrackerProvider, pickDateTimeTrackerProvider, aboutYourselfTrackerProvider, helpTrackerProvider, conversionTrackerProvider);
  }

  /**
   * Builds a BtcfTracker from already resolved trackers without going through providers; get
   * routes through here as well, so both paths share one constructor call.
   */
  public static BtcfTracker newInstance(BtcfAgencyAgreementQuestionTracker agencyAgreementQuestionTracker,
      BtcfHaveAgentQuestionTracker haveAgentQuestionTracker,
      BtcfLookingToSellTracker lookingToSellTracker,
      BtcfOpenToRedfinQuestionTracker openToRedfinQuestionTracker,
      BtcfCreateTourTracker createTourTracker, BtcfPickVideoAppTracker pickVideoAppTracker,
      BtcfDoNotServiceTracker doNotServiceTracker,
      BtcfVerifyPhoneNumberTracker verifyPhoneNumberTracker,
      BtcfPickDateTimeTracker pickDateTimeTracker, BtcfAboutYourselfTracker aboutYourselfTracker,
      BtcfHelpTracker helpTracker, BtcfConversionTracker conversionTracker) {
    // Arguments go to the BtcfTracker constructor by position, in the order newInstance receives
    // them, so adding or removing a step tracker means changing the fields, constructor, get,
    // create and this call together.
    return new BtcfTracker(agencyAgreementQuestionTracker, haveAgentQuestionTracker, lookingToSellTracker, openToRedfinQuestionTracker, createTourTracker, pickVideoAppTracker, doNotServiceTracker, verifyPhoneNumberTracker, pickDateTimeTracker, aboutYourselfTracker, helpTracker, conversionTracker);
  }
}
