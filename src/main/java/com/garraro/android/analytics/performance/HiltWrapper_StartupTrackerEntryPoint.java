/*
 * Registers StartupTrackerEntryPoint as a Hilt early entry point, readable through
 * EarlyEntryPoints.
 */
package com.garraro.android.analytics.performance;

import dagger.hilt.android.EarlyEntryPoint;

@EarlyEntryPoint
public interface HiltWrapper_StartupTrackerEntryPoint extends StartupTrackerEntryPoint {}
