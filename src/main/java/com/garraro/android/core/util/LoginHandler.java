/*
 * Declares the entry points for signing a user in, or for running work once they are signed in.
 * Every method takes a SignInReason, a RegistrationReason, an authorization code and redirect URI,
 * a page name and a LoginCallback. The doWhenLoggedIn and doWhenLoggedInStrongAuth overloads form
 * ladders that add, in turn, an after-login Runnable and a listing id. The strong-auth ladder also
 * adds a boxed forceStrongAuth flag and header text. Several parameters are plain Strings, so
 * swapping two of them still compiles, and argument order must be checked against each signature.
 */
package com.garraro.android.core.util;

import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.model.LoginCallback;
import com.garraro.android.domain.model.RegistrationReason;

public interface LoginHandler {

    /**
     * Takes loginCallback before pageName, the reverse of the doWhenLoggedIn overloads, where
     * pageName and reference come before the callback.
     */
    void attemptLogin(
            SignInReason reason,
            RegistrationReason registrationReason,
            String authorizationCode,
            String redirectUri,
            LoginCallback loginCallback,
            String pageName);

    /**
     * Same parameter list and order as attemptLogin, so a caller can switch between the two by
     * method name alone.
     */
    void attemptRefreshCurrentLogin(
            SignInReason reason,
            RegistrationReason registrationReason,
            String authorizationCode,
            String redirectUri,
            LoginCallback loginCallback,
            String pageName);

    /**
     * Shortest overload of the ladder: it adds a reference String after pageName and has no
     * after-login Runnable.
     */
    void doWhenLoggedIn(
            SignInReason reason,
            RegistrationReason registrationReason,
            String authorizationCode,
            String redirectUri,
            String pageName,
            String reference,
            LoginCallback loginCallback);

    /**
     * Adds afterLoginRunnable as the last parameter, placed after the callback.
     */
    void doWhenLoggedIn(
            SignInReason reason,
            RegistrationReason registrationReason,
            String authorizationCode,
            String redirectUri,
            String pageName,
            String reference,
            LoginCallback loginCallback,
            Runnable afterLoginRunnable);

    /**
     * Adds a boxed Long listingId between reference and the callback, so the type admits null.
     */
    void doWhenLoggedIn(
            SignInReason reason,
            RegistrationReason registrationReason,
            String authorizationCode,
            String redirectUri,
            String pageName,
            String reference,
            Long listingId,
            LoginCallback loginCallback,
            Runnable afterLoginRunnable);

    /**
     * forceStrongAuth is a boxed Boolean, so the type admits null as well as true and false.
     */
    void doWhenLoggedInStrongAuth(
            SignInReason reason,
            RegistrationReason registrationReason,
            String authorizationCode,
            String redirectUri,
            String pageName,
            String reference,
            LoginCallback loginCallback,
            Boolean forceStrongAuth);

    /**
     * Puts afterLoginRunnable before forceStrongAuth, unlike doWhenLoggedIn, where the Runnable
     * comes last.
     */
    void doWhenLoggedInStrongAuth(
            SignInReason reason,
            RegistrationReason registrationReason,
            String authorizationCode,
            String redirectUri,
            String pageName,
            String reference,
            LoginCallback loginCallback,
            Runnable afterLoginRunnable,
            Boolean forceStrongAuth);

    /**
     * Widest overload: listing id, Runnable and flag, then a signInHeaderText String at the end,
     * which is one more String that would still compile if swapped with another.
     */
    void doWhenLoggedInStrongAuth(
            SignInReason reason,
            RegistrationReason registrationReason,
            String authorizationCode,
            String redirectUri,
            String pageName,
            String reference,
            Long listingId,
            LoginCallback loginCallback,
            Runnable afterLoginRunnable,
            Boolean forceStrongAuth,
            String signInHeaderText);
}
