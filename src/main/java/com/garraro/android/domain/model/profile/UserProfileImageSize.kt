/*
 * Lists the four sizes that UserProfileImageSet.getBySize maps to its properties.
 */
package com.garraro.android.domain.model.profile

enum class UserProfileImageSize {
    SMALL,
    MEDIUM,
    LARGE,
    ORIGINAL,
}
