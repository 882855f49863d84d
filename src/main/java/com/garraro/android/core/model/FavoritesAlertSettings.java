package com.garraro.android.core.model;

/**
 * Convenient subclass for the ubiquitous 2-field alerts tuple.
 */
public class FavoritesAlertSettings extends AlertSetting {

    private static final long serialVersionUID = 1L;

    public FavoritesAlertSettings(final AlertsFrequencyType priceDrops,
                                  final AlertsFrequencyType newListings) {
        // The third AlertSetting argument is always null for this two-field form.
        super(priceDrops, newListings, null);
    }
}
