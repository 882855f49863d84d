/*
 * Favorites alerts with price-drop and new-listing frequencies; the parent's third setting is
 * always null.
 */
package com.garraro.android.model;

public class FavoritesAlertSettings extends AlertSetting {
  private static final long serialVersionUID = 1L;

  public FavoritesAlertSettings(
      AlertsFrequencyType priceDrop,
      AlertsFrequencyType newListing
  ) {
    super(priceDrop, newListing, null);
  }
}
