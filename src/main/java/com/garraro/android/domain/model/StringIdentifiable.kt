/*
 * Extends the core StringIdentifiable interface within the domain package, adding no members.
 */
package com.garraro.android.domain.model

interface StringIdentifiable : com.garraro.core.model.StringIdentifiable
