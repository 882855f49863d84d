/*
 * Wraps a Long identifier in a value class, giving type safety usually without boxing.
 */
package com.garraro.android.feature.search.data.repo

@JvmInline
value class QueryId(val id: Long)
