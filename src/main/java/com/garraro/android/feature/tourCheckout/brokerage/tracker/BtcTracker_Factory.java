/*
 * Assembles BtcTracker for Dagger from twelve tracker objects, each reached through its own
 * Provider. create and the constructor only store the providers. get() resolves all twelve and
 * passes them to newInstance, which calls the BtcTracker constructor with the trackers in the same
 * fixed order. Each get() builds a new BtcTracker. Whether the trackers inside it are new or
 * shared depends on how each tracker type is bound in the graph, not on this factory.
 */
package com.garraro.android.feature.tourCheckout.brokerage.tracker;

import com.garraro.android.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfTracker;
import com.garraro.android.feature.tourCheckout.brokerage.agencyAgreementQuestion.BtcAgencyAgreementQuestionTracker;
import com.garraro.android.feature.tourCheckout.brokerage.createTour.BtcCreateTourTracker;
import com.garraro.android.feature.tourCheckout.brokerage.doNotService.BtcDoNotServiceTracker;
import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcConversionTracker;
import com.garraro.android.feature.tourCheckout.brokerage.haveAgentQuestion.BtcHaveAgentQuestionTracker;
import com.garraro.android.feature.tourCheckout.brokerage.help.BtcHelpTracker;
import com.garraro.android.feature.tourCheckout.brokerage.lookingToSell.BtcLookingToSellTracker;
import com.garraro.android.feature.tourCheckout.brokerage.openToRedfinQuestion.BtcOpenToRedfinQuestionTracker;
import com.garraro.android.feature.tourCheckout.brokerage.pickDateTime.BtcPickDateTimeTracker;
import com.garraro.android.feature.tourCheckout.brokerage.pickVideoApp.BtcPickVideoAppTracker;
import com.garraro.android.feature.tourCheckout.brokerage.verifyPhoneNumber.BtcVerifyPhoneNumberTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcTracker_Factory implements Factory<BtcTracker> {
  /**
   * The fields hold providers rather than trackers, so no tracker exists until get() runs, and
   * holding this factory builds none of them.
   */
  private final Provider<BtcAgencyAgreementQuestionTracker> agencyAgreementQuestionTrackerProvider;

  private final Provider<BtcHaveAgentQuestionTracker> haveAgentQuestionTrackerProvider;

  private final Provider<BtcLookingToSellTracker> lookingToSellTrackerProvider;

  private final Provider<BtcOpenToRedfinQuestionTracker> openToRedfinQuestionTrackerProvider;

  private final Provider<BtcCreateTourTracker> createTourTrackerProvider;

  /**
   * This is the same tracker type that BtcPickVideoAppTracker_Factory builds, and
   * BtcPickVideoAppViewModel also takes one. Whether the two receive one shared instance depends
   * on that type's binding scope.
   */
  private final Provider<BtcPickVideoAppTracker> pickVideoAppTrackerProvider;

  private final Provider<BtcDoNotServiceTracker> doNotServiceTrackerProvider;

  private final Provider<BtcVerifyPhoneNumberTracker> verifyPhoneNumberTrackerProvider;

  private final Provider<BtcPickDateTimeTracker> pickDateTimeTrackerProvider;

  private final Provider<BtcAboutYourselfTracker> aboutYourselfTrackerProvider;

  private final Provider<BtcHelpTracker> helpTrackerProvider;

  private final Provider<BtcConversionTracker> conversionTrackerProvider;

  /**
   * Parameter order matches create, newInstance and the BtcTracker constructor. Adding a tracker
   * therefore means extending the fields, this constructor, create, get and newInstance together,
   * keeping the same position in each.
   */
  public BtcTracker_Factory(
      Provider<BtcAgencyAgreementQuestionTracker> agencyAgreementQuestionTrackerProvider,
      Provider<BtcHaveAgentQuestionTracker> haveAgentQuestionTrackerProvider,
      Provider<BtcLookingToSellTracker> lookingToSellTrackerProvider,
      Provider<BtcOpenToRedfinQuestionTracker> openToRedfinQuestionTrackerProvider,
      Provider<BtcCreateTourTracker> createTourTrackerProvider,
      Provider<BtcPickVideoAppTracker> pickVideoAppTrackerProvider,
      Provider<BtcDoNotServiceTracker> doNotServiceTrackerProvider,
      Provider<BtcVerifyPhoneNumberTracker> verifyPhoneNumberTrackerProvider,
      Provider<BtcPickDateTimeTracker> pickDateTimeTrackerProvider,
      Provider<BtcAboutYourselfTracker> aboutYourselfTrackerProvider,
      Provider<BtcHelpTracker> helpTrackerProvider,
      Provider<BtcConversionTracker> conversionTrackerProvider) {
    // These are plain assignments with no copying or validation. Each provider stays referenced
    // for the factory's lifetime so that later get() calls can resolve it again.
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

  @Override
  public BtcTracker get() {
    // Arguments are evaluated left to right, so the agency agreement tracker is resolved first and
    // the conversion tracker last. If any provider throws, the trackers already resolved are
    // dropped and no BtcTracker is returned.
    return newInstance(agencyAgreementQuestionTrackerProvider.get(), haveAgentQuestionTrackerProvider.get(), lookingToSellTrackerProvider.get(), openToRedfinQuestionTrackerProvider.get(), createTourTrackerProvider.get(), pickVideoAppTrackerProvider.get(), doNotServiceTrackerProvider.get(), verifyPhoneNumberTrackerProvider.get(), pickDateTimeTrackerProvider.get(), aboutYourselfTrackerProvider.get(), helpTrackerProvider.get(), conversionTrackerProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the key factory, which hands out one cached
   * instance. The providers are kept exactly as given, without null checks.
   */
  public static BtcTracker_Factory create(
      Provider<BtcAgencyAgreementQuestionTracker> agencyAgreementQuestionTrackerProvider,
      Provider<BtcHaveAgentQuestionTracker> haveAgentQuestionTrackerProvider,
      Provider<BtcLookingToSellTracker> lookingToSellTrackerProvider,
      Provider<BtcOpenToRedfinQuestionTracker> openToRedfinQuestionTrackerProvider,
      Provider<BtcCreateTourTracker> createTourTrackerProvider,
      Provider<BtcPickVideoAppTracker> pickVideoAppTrackerProvider,
      Provider<BtcDoNotServiceTracker> doNotServiceTrackerProvider,
      Provider<BtcVerifyPhoneNumberTracker> verifyPhoneNumberTrackerProvider,
      Provider<BtcPickDateTimeTracker> pickDateTimeTrackerProvider,
      Provider<BtcAboutYourselfTracker> aboutYourselfTrackerProvider,
      Provider<BtcHelpTracker> helpTrackerProvider,
      Provider<BtcConversionTracker> conversionTrackerProvider) {
    return new BtcTracker_Factory(agencyAgreementQuestionTrackerProvider, haveAgentQuestionTrackerProvider, lookingToSellTrackerProvider, openToRedfinQuestionTrackerProvider, createTourTrackerProvider, pickVideoAppTrackerProvider, doNotServiceTrackerProvider, verifyPhoneNumberTrackerProvider, pickDateTimeTrackerProvider, aboutYourselfTrackerProvider, helpTrackerProvider, conversionTrackerProvider);
  }

  /**
   * All twelve parameter types differ, so passing a tracker in the wrong position fails to compile
   * rather than quietly wiring the wrong tracker.
   */
  public static BtcTracker newInstance(
      BtcAgencyAgreementQuestionTracker agencyAgreementQuestionTracker,
      BtcHaveAgentQuestionTracker haveAgentQuestionTracker,
      BtcLookingToSellTracker lookingToSellTracker,
      BtcOpenToRedfinQuestionTracker openToRedfinQuestionTracker,
      BtcCreateTourTracker createTourTracker, BtcPickVideoAppTracker pickVideoAppTracker,
      BtcDoNotServiceTracker doNotServiceTracker,
      BtcVerifyPhoneNumberTracker verifyPhoneNumberTracker,
      BtcPickDateTimeTracker pickDateTimeTracker, BtcAboutYourselfTracker aboutYourselfTracker,
      BtcHelpTracker helpTracker, BtcConversionTracker conversionTracker) {
    // The constructor receives exactly the twelve values the caller supplied, unchanged and
    // unchecked.
    return new BtcTracker(agencyAgreementQuestionTracker, haveAgentQuestionTracker, lookingToSellTracker, openToRedfinQuestionTracker, createTourTracker, pickVideoAppTracker, doNotServiceTracker, verifyPhoneNumberTracker, pickDateTimeTracker, aboutYourselfTracker, helpTracker, conversionTracker);
  }
}
