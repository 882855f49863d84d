/*
 * Null-safe Bundle readers that fetch a Serializable or Parcelable by key. On API 33 (Tiramisu)
 * and up they use the getters that take the class. Below that they use the deprecated untyped
 * getters with an unchecked cast to T. A null Bundle gives null.
 */
@file:JvmName("BundleExtKt")

package com.garraro.android.util

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

fun <T : Serializable> Bundle?.getSafeSerializable(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getSerializable(key, clazz)
    } else {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        this?.getSerializable(key) as? T?
    }

fun <T : Parcelable> Bundle?.getSafeParcelable(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getParcelable(key, clazz)
    } else {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        this?.getParcelable<Parcelable>(key) as? T?
    }
