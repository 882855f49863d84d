/*
 * The three outcomes chosen for the historical estimate graph.
 */
package com.garraro.android.util.ldpViewDisplayControllers;

enum HistoricalEstimateDisplayType {
    SHOW, HIDE, GHOSTTOWN
}
