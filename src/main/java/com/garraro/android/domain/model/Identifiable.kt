/*
 * Exposes an id of a caller-chosen type T for any implementing model.
 */
package com.garraro.android.domain.model

interface Identifiable<T> {
    val id: T
}
