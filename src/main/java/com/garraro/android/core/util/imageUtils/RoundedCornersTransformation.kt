package com.garraro.android.core.util.imageUtils

/**
 * File-private compile-time constant; no other file can reference it.
 */
private const val ID = "RoundedCornerTransformation"
