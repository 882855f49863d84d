/*
 * Marks the worker-factory entry point as a Hilt early entry point.
 */
package com.garraro.android;

import dagger.hilt.android.EarlyEntryPoint;

@EarlyEntryPoint
public interface HiltWrapper_HiltWorkerFactoryEntryPoint extends HiltWorkerFactoryEntryPoint {
}
