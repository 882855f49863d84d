/*
 * Declares the Retrofit endpoints for signing in, registering, logging out and managing passwords
 * and email verification. Most sign-in and registration calls post form-encoded fields and return
 * a Login, while registerUserNoPassword returns a WrappedLogin instead. Calls that need only
 * success or failure return Completable. Group and unread-comment lookups return their own payload
 * types.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.domain.model.ChangePasswordResponsePayload
import com.garraro.android.model.Login
import com.garraro.android.model.sharedSearch.LoginGroupsInfo
import com.garraro.android.model.sharedSearch.UnreadPropertyConversationInfo
import com.garraro.android.net.retrofit.callAdapter.EmptyApiResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginService {

    /**
     * The password goes out under the form field name pwd; renaming the field would change the
     * request.
     */
    @FormUrlEncoded
    @POST("/stingray/do/api-login")
    fun loginWithEmailPassword(@Field("email") email: String, @Field("pwd") password: String): Single<Login>

    @FormUrlEncoded
    @POST("/stingray/do/login_google_v2")
    fun loginGoogleUser(
        @Field("mobile") mobile: String,
        @Field("build_mode") buildMode: String,
        @Field("google_user_id") googleUserId: String,
        @Field("registration_reason") registrationReason: String
    ): Single<Login>

    @FormUrlEncoded
    @POST("/stingray/do/api-create-no-password-login")
    fun registerUserNoPassword(
        @Field("email") email: String,
        @Field("message") registrationReason: String,
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("phone_number") phone: String
    ): Single<WrappedLogin>

    /**
     * The logout and deviceType values are fixed in the path's query string, and Retrofit appends
     * pushToken after them.
     */
    @GET("/stingray/do/api-login?logout=true&deviceType=2")
    fun postLogout(@Query("pushToken") pushToken: String): Completable

    @POST("/stingray/do/set-last-mobile-login")
    fun postLastMobileLogin(): Completable

    /**
     * mobile defaults to true, so callers normally pass only the email.
     */
    @FormUrlEncoded
    @POST("/stingray/do/api-send-reset-password-email")
    fun sendResetPasswordEmail(
        @Field("email") email: String,
        @Field("mobile") isMobile: Boolean = true
    ): Completable

    @GET("stingray/do/api-signin-by-token")
    @EmptyApiResponse
    fun signinByDeeplink(
        @Query("loginId") loginId: String,
        @Query("signInToken") signInToken: String
    ): Completable

    @POST("/stingray/do/send-signin-email")
    fun sendSignInLink(@Body existingUserRequest: SendSignInEmailRequestBody): Single<SignInEmailSendResult>

    /**
     * Both new-password entries are sent as password1 and password2.
     */
    @FormUrlEncoded
    @POST("/stingray/do/api/set-password")
    fun resetPassword(
        @Field("token") token: String,
        @Field("password1") password1: String,
        @Field("password2") password2: String
    ): Completable

    /**
     * newPassword and confirmNewPassword map to password1 and password2, the same field names
     * resetPassword uses.
     */
    @FormUrlEncoded
    @POST("/stingray/do/api/change-password")
    fun changePassword(
        @Field("currentPassword") currentPassword: String,
        @Field("password1") newPassword: String,
        @Field("password2") confirmNewPassword: String
    ): Single<ChangePasswordResponsePayload>

    @POST("/stingray/do/email-is-registered")
    fun isEmailRegistered(@Body existingUserRequest: ExistingUserRequest): Single<ExistingUserResponse?>

    @GET("/stingray/do/api/verify-email")
    fun verifyEmail(@Query("loginId") loginId: Long, @Query("token") token: String): Completable

    @GET("/stingray/api/v1/myRedfin/unreadCommentsInfo")
    fun getUnreadLoginGroupIDs(): Single<UnreadPropertyConversationInfo>

    @GET("/stingray/logins/metadata")
    fun getLoginMetadata(@Query("isNewLogin") isNewLogin: Boolean): Single<Login>

    /**
     * Both flags are typed as String and sent exactly as the caller passes them.
     */
    @GET("/stingray/do/v1/get-all-login-groups-info")
    fun getLoginGroupsInfo(
        @Query("addAgentToGroup") addAgentToGroup: String,
        @Query("ignoreAgentReqs") ignoreAgentReqs: String
    ): Single<LoginGroupsInfo>
}
