package com.garraro.android.net.retrofit

import com.garraro.android.core.model.Login

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AppleLoginService {

    /**
     * The token travels as a URL query parameter. Both the Single and its payload are typed
     * nullable, so callers must handle null at each level.
     */
    @GET("/stingray/apple-login/unverified")
    fun getUnverifiedAccountData(
        /**
         * The Apple ID token
         */
        @Query("appleIdToken") appleIdToken: String
    ): Single<UnverifiedAccountPayload>?

    @FormUrlEncoded
    @POST("/stingray/do/apple-login/v1")
    fun loginWithApple(
        /**
         * Whether the user is confirming the password; defaults to true.
         */
        @Field("isConfirmPassword") isConfirmPassword: Boolean = true,

        /**
         * User provided password
         */
        @Field("password") password: String,

        /**
         * User's Apple ID token
         */
        @Field("id_token") appleIdToken: String
    ): Single<Login>?
}
