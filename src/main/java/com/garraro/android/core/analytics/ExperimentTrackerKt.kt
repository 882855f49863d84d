/*
 * Event name that ExperimentTracker passes to Tracker.trackEvent with each experiment-start
 * impression.
 */
@file:JvmName("ExperimentTrackerKt")

package com.garraro.android.core.analytics

const val EXPERIMENT_START = "experiment_start"
