/*
 * Result wrapper that carries data only when authorized; Unauthorized holds nothing.
 */
package com.garraro.android.domain.model

sealed class SecureContent<T> {
    data class Authorized<T>(val data: T) : SecureContent<T>()
    class Unauthorized<T> : SecureContent<T>()
}
