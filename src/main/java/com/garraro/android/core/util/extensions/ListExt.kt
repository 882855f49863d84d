package com.garraro.android.core.util.extensions

/** Returns reversed list by reading [List] elements from back to front into a new [List]. */
fun <T> List<T>.reversedList(): List<T> =
    List(size) { position ->
        this[size - position - 1]
    }
