package com.garraro.android.domain.model

/**
 * Domain alias of the core interface that adds no members of its own.
 */
interface IntegerIdentifiable : com.garraro.core.model.IntegerIdentifiable
