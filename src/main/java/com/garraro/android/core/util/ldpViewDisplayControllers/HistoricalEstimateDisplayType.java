package com.garraro.android.core.util.ldpViewDisplayControllers;

/**
 * An enum describing historical estimate settings
 * SHOW:       will result in displaying the historical estimate graph
 * HIDE:       will result in displaying no historical estimates
 * GHOSTTOWN:  will result in displaying an empty state message
 */
enum HistoricalEstimateDisplayType {
    SHOW,
    /**
     * Returned before any data check when the home's country cannot show historical estimates.
     */
    HIDE,
    GHOSTTOWN
}
