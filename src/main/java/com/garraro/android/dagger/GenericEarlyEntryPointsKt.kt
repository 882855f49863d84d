/*
 * Exposes the early entry points through one top-level getter. Java callers reach it as
 * GenericEarlyEntryPointsKt.getEarlyDependency().
 */
@file:JvmName("GenericEarlyEntryPointsKt")

package com.garraro.android.dagger

import com.garraro.android.BaseRedfinApplication

import dagger.hilt.android.EarlyEntryPoints

fun getEarlyDependency(): GenericEarlyEntryPoints =
    EarlyEntryPoints.get(BaseRedfinApplication.application, GenericEarlyEntryPoints::class.java)
