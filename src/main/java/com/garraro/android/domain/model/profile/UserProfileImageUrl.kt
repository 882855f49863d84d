/*
 * Pairs an image URL with a flag that marks it as a silhouette image.
 */
package com.garraro.android.domain.model.profile

data class UserProfileImageUrl(val url: String, val isSilhouette: Boolean)
