/*
 * Declares two Retrofit calls for profile photos: a GET that looks them up by loginId, and a
 * multipart POST that uploads one image.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.domain.model.profile.UserProfileImagesPayload
import com.garraro.android.domain.model.profile.UserProfileUploadResponsePayload
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface UserProfileImageService {

    @GET("/stingray/do/api-get-user-photo-url")
    fun getUserProfileImages(
        @Query("loginId") loginId: Long,
    ): Single<UserProfileImagesPayload>

    @Multipart
    @POST("/stingray/do/api/login/user-photo")
    fun uploadUserProfileImage(@Part image: MultipartBody.Part): Single<UserProfileUploadResponsePayload>
}
