/*
 * Declares the Retrofit endpoints for account access: login and logout, registration, password
 * set, reset and change, email verification, sign-in links and passcodes, multi-factor settings,
 * and login group data. Retrofit builds the implementation from the annotations, so each method
 * issues one HTTP request and nothing here holds state. Methods returning Completable or Single
 * are RxJava calls that run when subscribed. Suspend methods run inside a coroutine and throw on
 * failure instead of emitting an error. FormUrlEncoded methods send their Field values as a form
 * body, while the others send a converted Body object or only query parameters.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.Login
import com.garraro.android.core.model.login.ExistingUserResponse
import com.garraro.android.core.model.login.LogoutRequest
import com.garraro.android.core.model.login.MfaStatus
import com.garraro.android.core.model.sharedSearch.LoginGroupsInfo
import com.garraro.android.core.model.sharedSearch.UnreadPropertyConversationInfo
import com.garraro.android.core.net.retrofit.callAdapter.EmptyApiResponse
import com.garraro.android.domain.model.ChangePasswordResponsePayload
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
     * The LogoutRequest is serialized by the configured converter, and Completable reads no
     * response body, only success or failure.
     */
    @POST("/stingray/do/login")
    fun postLogout(@Body body: LogoutRequest): Completable

    /**
     * isNewLogin is sent in the query string as the text true or false.
     */
    @GET("/stingray/logins/metadata")
    fun getLoginMetadata(@Query("isNewLogin") isNewLogin: Boolean): Single<Login>

    @FormUrlEncoded
    @POST("/stingray/do/login_google_v2")
    fun loginGoogleUser(
        @Field("mobile") mobile: String,
        @Field("build_mode") buildMode: String,
        @Field("google_user_id") googleUserId: String,
        @Field("registration_reason") registrationReason: String
    ): Single<Login>

    /**
     * When the name or phone fields are null, Retrofit leaves them out of the form, so the server
     * sees them as absent rather than empty. The registration reason is sent under the form key
     * message.
     */
    @FormUrlEncoded
    @POST("/stingray/do/api-create-no-password-login")
    fun registerUserNoPassword(
        @Field("email") email: String,
        @Field("message") registrationReason: String,
        @Field("first_name") firstName: String?,
        @Field("last_name") lastName: String?,
        @Field("phone_number") phone: String?
    ): Single<WrappedLogin>

    /**
     * Kotlin callers that omit enableMfaStatus send false. The reset request below uses the same
     * default and also sends mobile as true unless told otherwise.
     */
    @FormUrlEncoded
    @POST("/stingray/do/api-send-set-password-email")
    fun sendSetPasswordEmail(
        @Field("email") email: String,
        @Field("enableMfaStatus") enableMfaStatus: Boolean = false
    ): Completable

    @FormUrlEncoded
    @POST("/stingray/do/api-send-reset-password-email")
    fun sendResetPasswordEmail(
        @Field("email") email: String,
        @Field("enableMfaStatus") enableMfaStatus: Boolean = false,
        @Field("mobile") isMobile: Boolean = true,
    ): Completable

    // Login by email & password
    @FormUrlEncoded
    @POST("/stingray/do/api-login")
    fun loginWithEmailPassword(
        @Field("email") email: String,
        @Field("pwd") password: String
    ): Single<Login>

    // Login by email, token & MFA passcode
    @FormUrlEncoded
    @POST("/stingray/do/api-login")
    suspend fun loginWithMfaPasscode(
        @Field("email") email: String,
        @Field("token") token: String,
        @Field("otp") passcode: String,
        @Field("enableMfaStatus") enableMfaStatus: Boolean
    ): Login

    // Login by email & password to enable MFA
    @FormUrlEncoded
    @POST("/stingray/do/api-login")
    suspend fun loginToEnableMfa(
        @Field("email") email: String,
        @Field("pwd") password: String,
        @Field("enableMfaStatus") enableMfaStatus: Boolean
    ): LoginForMfaResult

    /**
     * Both password fields are sent exactly as given, and this method does not compare them.
     */
    @FormUrlEncoded
    @POST("/stingray/do/api/set-password")
    fun resetPassword(
        @Field("token") token: String,
        @Field("password1") password1: String,
        @Field("password2") password2: String
    ): Completable

    /**
     * The login id and token travel as query parameters on a GET. Completable completes on a
     * successful status and errors otherwise.
     */
    @GET("/stingray/do/api/verify-email")
    fun verifyEmail(
        @Query("loginId") loginId: Long,
        @Query("token") token: String
    ): Completable

    @POST("/stingray/do/email-is-registered")
    fun isEmailRegistered(
        @Body existingUserRequest: ExistingUserRequest
    ): Single<ExistingUserResponse>

    @POST("/stingray/do/set-last-mobile-login")
    fun postLastMobileLogin(): Completable

    @GET("/stingray/do/v1/get-all-login-groups-info")
    fun getLoginGroupsInfo(
        @Query("addAgentToGroup") addAgentToGroup: String,
        @Query("ignoreAgentReqs") ignoreAgentReqs: String
    ): Single<LoginGroupsInfo>

    @GET("/stingray/api/v1/myRedfin/unreadCommentsInfo")
    fun getUnreadLoginGroupIDs(): Single<UnreadPropertyConversationInfo>

    @POST("/stingray/do/send-signin-email")
    fun sendSignInLink(
        @Body existingUserRequest: SendSignInEmailRequestBody
    ): Single<SignInEmailSendResult>

    // Password change
    @FormUrlEncoded
    @POST("/stingray/do/api/change-password")
    fun changePassword(
        @Field("currentPassword") currentPassword: String,
        @Field("password1") newPassword: String,
        @Field("password2") confirmNewPassword: String
    ): Single<ChangePasswordResponsePayload>

    /**
     * With no declared return type, the response body is discarded, and the call either returns
     * normally or throws, for example on an error status.
     */
    @POST("/stingray/do/send-signin-passcode-email")
    suspend fun sendSignInPasscode(
        @Body existingUserRequest: SendOtpRequest
    )

    /**
     * OtpSignIn holds the passcode as an Int, unlike the String passcodes sent to the MFA
     * endpoints.
     */
    @POST("/stingray/do/api-signin-by-passcode")
    suspend fun signInByPasscode(
        @Body otpSignIn: OtpSignIn
    ): OtpResult

    // Sign in with a token from a deeplink
    @EmptyApiResponse
    @GET("stingray/do/api-signin-by-token")
    fun signinByDeeplink(
        @Query("loginId") loginId: String,
        @Query("signInToken") signInToken: String
    ): Completable

    @GET("/stingray/do/api/account-settings/getMfaStatus")
    suspend fun getMfaStatus(): MfaStatus

    /**
     * Unlike the other passcode calls, the passcode here travels as a URL query parameter on a
     * POST, and the response comes back as a String.
     */
    @POST("/stingray/do/api/account-settings/disableMfa")
    suspend fun disableMfa(
        @Query("otp") passcode: String
    ): String

    @POST("/stingray/do/api/account-settings/sendDisableMfaCodeEmail")
    suspend fun sendDisableMfaCode()
}
