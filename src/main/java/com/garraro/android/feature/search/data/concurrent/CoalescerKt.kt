package com.garraro.android.feature.search.data.concurrent

/**
 * Factory function for [Coalescer]
 */
fun <K, T> Coalescer(): Coalescer<K, T> = CoalescerImpl()
