/*
 * Generic contract for types exposing an identifier of type T.
 */
package com.garraro.core.model

interface Identifiable<T> {

    val id: T
}
