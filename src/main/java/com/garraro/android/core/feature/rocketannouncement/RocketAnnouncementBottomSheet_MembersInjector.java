/*
 * Fills the injected fields of RocketAnnouncementBottomSheet. injectMembers first sets the display
 * utility through the base bottom-sheet injector, then sets the announcement tracker field itself.
 * Both providers are read once per call, so a repeated injection overwrites the earlier values.
 */
package com.garraro.android.core.feature.rocketannouncement;

import com.garraro.android.core.fragment.dialog.AbstractRedfinBottomSheetDialogFragment_MembersInjector;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RocketAnnouncementBottomSheet_MembersInjector implements MembersInjector<RocketAnnouncementBottomSheet> {
  private final Provider<DisplayUtil> displayUtilProvider;

  /**
   * Supplies the tracker stored on the bottom sheet during injection.
   */
  private final Provider<RocketAnnouncementTracker> rocketAnnouncementTrackerProvider;

  public RocketAnnouncementBottomSheet_MembersInjector(Provider<DisplayUtil> displayUtilProvider,
      Provider<RocketAnnouncementTracker> rocketAnnouncementTrackerProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.rocketAnnouncementTrackerProvider = rocketAnnouncementTrackerProvider;
  }

  public static MembersInjector<RocketAnnouncementBottomSheet> create(
      Provider<DisplayUtil> displayUtilProvider,
      Provider<RocketAnnouncementTracker> rocketAnnouncementTrackerProvider) {
    return new RocketAnnouncementBottomSheet_MembersInjector(displayUtilProvider, rocketAnnouncementTrackerProvider);
  }

  @Override
  public void injectMembers(RocketAnnouncementBottomSheet instance) {
    // The display utility field lives on the base bottom sheet, so the base class's static
    // injector assigns it before the subclass field is set.
    AbstractRedfinBottomSheetDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    injectRocketAnnouncementTracker(instance, rocketAnnouncementTrackerProvider.get());
  }

  /**
   * Writes the field directly, which needs the field to be non-private and reachable from this
   * package; the tracker is stored as given, null included.
   */
  public static void injectRocketAnnouncementTracker(RocketAnnouncementBottomSheet instance,
      RocketAnnouncementTracker rocketAnnouncementTracker) {
    instance.rocketAnnouncementTracker = rocketAnnouncementTracker;
  }
}
