package com.garraro.android.util.extensions

import android.content.SharedPreferences

/**
 * [SharedPreferences] does not handle storing [Double] natively so store as a raw long value.
 */
fun SharedPreferences.Editor.putDouble(key: String, value: Double): SharedPreferences.Editor =
  putLong(key, value.toRawBits())

/**
 * [SharedPreferences] does not handle getting [Double] natively so retrieve as a raw long value.
 */
fun SharedPreferences.getDouble(key: String, defaultValue: Double): Double =
  java.lang.Double.longBitsToDouble(getLong(key, defaultValue.toRawBits()))
