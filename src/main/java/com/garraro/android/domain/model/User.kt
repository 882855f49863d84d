/*
 * Holds a user's name, contact and photo details as plain strings.
 */
package com.garraro.android.domain.model

data class User(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val defaultPhoto: String,
    val photo: String,
    val email: String,
    val phoneTypeId: String
) {
    /**
     * Computed once at construction and left out of equals, hashCode and copy.
     */
    val fullName: String = "$firstName $lastName"
}
