@file:JvmName("BundleExtKt")

package com.garraro.android.core.util

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Reads a Serializable or Parcelable from a nullable Bundle, using the typed getters
 * on API 33 and above and a checked cast below.
 */

fun <T : Serializable> Bundle?.getSafeSerializable(key: String, clazz: Class<T>): T? {
    // API 33 added typed getters; older versions use the untyped getter. A null Bundle or missing
    // key gives null.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) this?.getSerializable(key, clazz)
    else this?.getSerializable(key) as? T
}

fun <T : Parcelable> Bundle?.getSafeParcelable(key: String, clazz: Class<T>): T? {
    // Same version split as getSafeSerializable, for Parcelable values.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) this?.getParcelable(key, clazz)
    else this?.getParcelable(key) as? T
}
