/*
 * Hilt component hook whose single method injects the fields of a RocketAnnouncementBottomSheet.
 */
package com.garraro.android.core.feature.rocketannouncement;

public interface RocketAnnouncementBottomSheet_GeneratedInjector {
  void injectRocketAnnouncementBottomSheet(
      RocketAnnouncementBottomSheet rocketAnnouncementBottomSheet);
}
