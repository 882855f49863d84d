package com.garraro.android.core.model.objectgraph

private const val LOG_TAG = "ObjectGraphInflater"

private const val GLOBAL_ID = "__g_id"

/**
 * Escaped so Kotlin does not read it as a string template. The key is literally "$ref".
 */
private const val REFERENCE = "\$ref"

private const val TYPE_INDEX = "__t_idx"

private const val ATTRIBUTES = "__atts"
