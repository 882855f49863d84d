/*
 * Registers StartupTrackerEntryPoint with Hilt as an early entry point, adding no members of its
 * own.
 */
package com.garraro.android.core.analytics.performance;

import dagger.hilt.android.EarlyEntryPoint;

@EarlyEntryPoint
public interface HiltWrapper_StartupTrackerEntryPoint extends StartupTrackerEntryPoint {
}
