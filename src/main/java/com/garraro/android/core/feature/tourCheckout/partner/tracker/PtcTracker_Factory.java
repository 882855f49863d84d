/*
 * Assembles a PtcTracker from four per-screen trackers: pick date, about yourself, confirmation
 * and pick video app. The class stores one provider per screen tracker, and each get call takes
 * one value from each provider and passes the four to the PtcTracker constructor in a fixed order.
 * create builds the factory from providers, while newInstance skips providers and takes ready
 * trackers.
 */
package com.garraro.android.core.feature.tourCheckout.partner.tracker;

import com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself.PtcAboutYourselfTracker;
import com.garraro.android.core.feature.tourCheckout.partner.screens.confirmation.PtcConfirmationTracker;
import com.garraro.android.core.feature.tourCheckout.partner.screens.pickDate.PtcPickDateTracker;
import com.garraro.android.core.feature.tourCheckout.partner.screens.pickVideoApp.PtcPickVideoAppTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PtcTracker_Factory implements Factory<PtcTracker> {
  private final Provider<PtcPickDateTracker> pickDateTrackerProvider;

  private final Provider<PtcAboutYourselfTracker> aboutYourselfTrackerProvider;

  private final Provider<PtcConfirmationTracker> confirmationTrackerProvider;

  private final Provider<PtcPickVideoAppTracker> pickVideoAppTrackerProvider;

  public PtcTracker_Factory(Provider<PtcPickDateTracker> pickDateTrackerProvider,
      Provider<PtcAboutYourselfTracker> aboutYourselfTrackerProvider,
      Provider<PtcConfirmationTracker> confirmationTrackerProvider,
      Provider<PtcPickVideoAppTracker> pickVideoAppTrackerProvider) {
    this.pickDateTrackerProvider = pickDateTrackerProvider;
    this.aboutYourselfTrackerProvider = aboutYourselfTrackerProvider;
    this.confirmationTrackerProvider = confirmationTrackerProvider;
    this.pickVideoAppTrackerProvider = pickVideoAppTrackerProvider;
  }

  @Override
  public PtcTracker get() {
    // Providers are read left to right: pick date, about yourself, confirmation, then pick video
    // app. If one throws, construction stops before the providers after it are read.
    return newInstance(pickDateTrackerProvider.get(), aboutYourselfTrackerProvider.get(), confirmationTrackerProvider.get(), pickVideoAppTrackerProvider.get());
  }

  public static PtcTracker_Factory create(Provider<PtcPickDateTracker> pickDateTrackerProvider,
      Provider<PtcAboutYourselfTracker> aboutYourselfTrackerProvider,
      Provider<PtcConfirmationTracker> confirmationTrackerProvider,
      Provider<PtcPickVideoAppTracker> pickVideoAppTrackerProvider) {
    return new PtcTracker_Factory(pickDateTrackerProvider, aboutYourselfTrackerProvider, confirmationTrackerProvider, pickVideoAppTrackerProvider);
  }

  /**
   * Parameter order mirrors the PtcTracker constructor, and every parameter has a different type,
   * so passing arguments in the wrong order would not compile.
   */
  public static PtcTracker newInstance(PtcPickDateTracker pickDateTracker,
      PtcAboutYourselfTracker aboutYourselfTracker, PtcConfirmationTracker confirmationTracker,
      PtcPickVideoAppTracker pickVideoAppTracker) {
    return new PtcTracker(pickDateTracker, aboutYourselfTracker, confirmationTracker, pickVideoAppTracker);
  }
}
