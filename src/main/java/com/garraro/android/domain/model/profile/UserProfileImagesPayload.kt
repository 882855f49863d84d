/*
 * Gson reads the JSON field "newData" into the wrapped UserProfileImageSet.
 */
package com.garraro.android.domain.model.profile

import com.google.gson.annotations.SerializedName

data class UserProfileImagesPayload(@SerializedName("newData") val payload: UserProfileImageSet)
