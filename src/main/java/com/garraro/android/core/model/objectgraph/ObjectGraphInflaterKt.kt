/*
 * Reserved JSON keys that the object graph inflater reads and then strips.
 */
package com.garraro.android.core.model.objectgraph

internal const val GLOBAL_ID = "__g_id"

internal const val REFERENCE = "\$ref"

internal const val TYPE_INDEX = "__t_idx"

internal const val ATTRIBUTES = "__atts"
