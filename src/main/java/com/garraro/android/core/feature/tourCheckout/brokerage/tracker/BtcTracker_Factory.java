/*
 * Supplies BtcTracker instances by pulling one object from each of nine providers and handing them
 * to the BtcTracker constructor in a fixed order. Eight of these are per-screen trackers from the
 * brokerage checkout screens; the ninth is a BtcConversionTracker. The providers are stored when
 * the factory is built and are read only inside get(), so each call asks every provider again.
 * create() is the static way to build the factory from providers. newInstance() builds a tracker
 * directly from finished objects with no providers involved.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.tracker;

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself.BtcAboutYourselfTracker;
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion.BtcAgencyAgreementQuestionTracker;
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.createTour.BtcCreateTourTracker;
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService.BtcDoNotServiceTracker;
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.openToRedfinQuestion.BtcOpenToRedfinQuestionTracker;
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcPickDateTimeTracker;
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickVideoApp.BtcPickVideoAppTracker;
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber.BtcVerifyPhoneNumberTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Its only state is the nine final provider fields, so one factory object can serve any number of
 * get() calls.
 */
public final class BtcTracker_Factory implements Factory<BtcTracker> {
  private final Provider<BtcAgencyAgreementQuestionTracker> agencyAgreementQuestionTrackerProvider;

  private final Provider<BtcOpenToRedfinQuestionTracker> openToRedfinQuestionTrackerProvider;

  private final Provider<BtcCreateTourTracker> createTourTrackerProvider;

  private final Provider<BtcPickVideoAppTracker> pickVideoAppTrackerProvider;

  private final Provider<BtcDoNotServiceTracker> doNotServiceTrackerProvider;

  private final Provider<BtcVerifyPhoneNumberTracker> verifyPhoneNumberTrackerProvider;

  private final Provider<BtcPickDateTimeTracker> pickDateTimeTrackerProvider;

  private final Provider<BtcAboutYourselfTracker> aboutYourselfTrackerProvider;

  /**
   * Last in every parameter list; BtcConversionTracker_Factory in this package is a Factory for
   * exactly this type.
   */
  private final Provider<BtcConversionTracker> conversionTrackerProvider;

  /**
   * Only stores the providers; no tracker is created while the factory itself is being built, so a
   * dependency that cannot be produced shows up at get() time, not here.
   */
  public BtcTracker_Factory(
      Provider<BtcAgencyAgreementQuestionTracker> agencyAgreementQuestionTrackerProvider,
      Provider<BtcOpenToRedfinQuestionTracker> openToRedfinQuestionTrackerProvider,
      Provider<BtcCreateTourTracker> createTourTrackerProvider,
      Provider<BtcPickVideoAppTracker> pickVideoAppTrackerProvider,
      Provider<BtcDoNotServiceTracker> doNotServiceTrackerProvider,
      Provider<BtcVerifyPhoneNumberTracker> verifyPhoneNumberTrackerProvider,
      Provider<BtcPickDateTimeTracker> pickDateTimeTrackerProvider,
      Provider<BtcAboutYourselfTracker> aboutYourselfTrackerProvider,
      Provider<BtcConversionTracker> conversionTrackerProvider) {
    this.agencyAgreementQuestionTrackerProvider = agencyAgreementQuestionTrackerProvider;
    this.openToRedfinQuestionTrackerProvider = openToRedfinQuestionTrackerProvider;
    this.createTourTrackerProvider = createTourTrackerProvider;
    this.pickVideoAppTrackerProvider = pickVideoAppTrackerProvider;
    this.doNotServiceTrackerProvider = doNotServiceTrackerProvider;
    this.verifyPhoneNumberTrackerProvider = verifyPhoneNumberTrackerProvider;
    this.pickDateTimeTrackerProvider = pickDateTimeTrackerProvider;
    this.aboutYourselfTrackerProvider = aboutYourselfTrackerProvider;
    this.conversionTrackerProvider = conversionTrackerProvider;
  }

  @Override
  public BtcTracker get() {
    // Providers are asked left to right, agency agreement question tracker first and conversion
    // tracker last. If any provider throws, the trackers fetched before it are dropped and no
    // BtcTracker is built.
    return newInstance(agencyAgreementQuestionTrackerProvider.get(), openToRedfinQuestionTrackerProvider.get(), createTourTrackerProvider.get(), pickVideoAppTrackerProvider.get(), doNotServiceTrackerProvider.get(), verifyPhoneNumberTrackerProvider.get(), pickDateTimeTrackerProvider.get(), aboutYourselfTrackerProvider.get(), conversionTrackerProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared one, because the result depends on the
   * providers passed in. The parameter order matches the constructor.
   */
  public static BtcTracker_Factory create(
      Provider<BtcAgencyAgreementQuestionTracker> agencyAgreementQuestionTrackerProvider,
      Provider<BtcOpenToRedfinQuestionTracker> openToRedfinQuestionTrackerProvider,
      Provider<BtcCreateTourTracker> createTourTrackerProvider,
      Provider<BtcPickVideoAppTracker> pickVideoAppTrackerProvider,
      Provider<BtcDoNotServiceTracker> doNotServiceTrackerProvider,
      Provider<BtcVerifyPhoneNumberTracker> verifyPhoneNumberTrackerProvider,
      Provider<BtcPickDateTimeTracker> pickDateTimeTrackerProvider,
      Provider<BtcAboutYourselfTracker> aboutYourselfTrackerProvider,
      Provider<BtcConversionTracker> conversionTrackerProvider) {
    return new BtcTracker_Factory(agencyAgreementQuestionTrackerProvider, openToRedfinQuestionTrackerProvider, createTourTrackerProvider, pickVideoAppTrackerProvider, doNotServiceTrackerProvider, verifyPhoneNumberTrackerProvider, pickDateTimeTrackerProvider, aboutYourselfTrackerProvider, conversionTrackerProvider);
  }

  /**
   * Each of the nine parameters has a distinct type, so a swapped argument fails to compile rather
   * than miswiring a tracker.
   */
  public static BtcTracker newInstance(
      BtcAgencyAgreementQuestionTracker agencyAgreementQuestionTracker,
      BtcOpenToRedfinQuestionTracker openToRedfinQuestionTracker,
      BtcCreateTourTracker createTourTracker, BtcPickVideoAppTracker pickVideoAppTracker,
      BtcDoNotServiceTracker doNotServiceTracker,
      BtcVerifyPhoneNumberTracker verifyPhoneNumberTracker,
      BtcPickDateTimeTracker pickDateTimeTracker, BtcAboutYourselfTracker aboutYourselfTracker,
      BtcConversionTracker conversionTracker) {
    return new BtcTracker(agencyAgreementQuestionTracker, openToRedfinQuestionTracker, createTourTracker, pickVideoAppTracker, doNotServiceTracker, verifyPhoneNumberTracker, pickDateTimeTracker, aboutYourselfTracker, conversionTracker);
  }
}
