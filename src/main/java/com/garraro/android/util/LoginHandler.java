/*
 * Declares the calls for signing a user in and then continuing. attemptLogin takes one set of
 * credentials plus sign-in and registration reasons and reports through a LoginCallback. The
 * doWhenLoggedIn and doWhenLoggedInStrongAuth overloads add separate sign-in and registration
 * credentials or extra strings, and some also take an optional listing id, a Runnable and a
 * strong-auth flag.
 */
package com.garraro.android.util;

import com.garraro.android.analytics.SignInReason;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.model.LoginCallback;

public interface LoginHandler {
    void attemptLogin(SignInReason signInReason, RegistrationReason registrationReason, String emailAddress, String password, final LoginCallback loginCallback);

    void doWhenLoggedIn(SignInReason trackAndRecordSignInReason, RegistrationReason trackAndRecordRegistrationReason, String signInEmail, String signInPassword, String regEmail, String regPassword, LoginCallback loginCallback, Runnable runnable);

    void doWhenLoggedIn(SignInReason trackAndRecordSignInReason, RegistrationReason trackAndRecordRegistrationReason, String signInEmail, String signInPassword, String regEmail, String regPassword, LoginCallback loginCallback);

    /**
     * Here the registration string comes before the sign-in string, the reverse of the first
     * strong-auth overload; since all of them are Strings, a swapped argument still compiles.
     */
    void doWhenLoggedIn(SignInReason signInReasonLike, RegistrationReason registrationReason, String emailAddress, String password, String runDictatorForRegistration, String runDictatorForSignIn, Long listingId, LoginCallback loginCallback, Runnable doAfter);

    /**
     * isStrongAuth is a boxed Boolean, so callers may pass null.
     */
    void doWhenLoggedInStrongAuth(SignInReason trackAndRecordSignInReason, RegistrationReason trackAndRecordRegistrationReason, String emailAddress, String password, String runDictatorForSignIn, String runDictatorForRegistration, LoginCallback loginCallback, Boolean isStrongAuth);

    void doWhenLoggedInStrongAuth(SignInReason signInReasonLike, RegistrationReason registrationReason, String emailAddress, String password, String runDictatorForRegistration, String runDictatorForSignIn, LoginCallback loginCallback, Runnable doAfter, Boolean isStrongAuth);

    void doWhenLoggedInStrongAuth(SignInReason trackAndRecordSignInReason, RegistrationReason trackAndRecordRegistrationReason, String signInEmail, String signInPassword, String regEmail, String regPassword, Long listingId, LoginCallback loginCallback, Runnable doAfter, Boolean isStrongAuth);

}
