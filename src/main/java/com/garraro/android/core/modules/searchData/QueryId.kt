/*
 * Wraps a Long query id in a value class, keeping query ids distinct from other Longs.
 */
package com.garraro.android.core.modules.searchData

@JvmInline
value class QueryId(val id: Long)
