/*
 * Registers HiltWorkerFactoryEntryPoint as a Hilt early entry point by extending it, adding no
 * members.
 */
package com.garraro.android.core;

import dagger.hilt.android.EarlyEntryPoint;

@EarlyEntryPoint
public interface HiltWrapper_HiltWorkerFactoryEntryPoint extends HiltWorkerFactoryEntryPoint {
}
