// Stand-in for part of the AWS WAF mobile SDK (com.amazonaws.waf.mobilesdk, on no registry here).
// The errors a token request can end with. This stand-in never obtains a token, so every request ends
// with TOKEN_NOT_ACQUIRED.
package com.amazonaws.waf.mobilesdk.publicmodel;

public enum SDKError {
    NETWORK_UNAVAILABLE,
    INVALID_CHALLENGE,
    ERROR_INVOKING_GET_CHALLENGE_ENDPOINT,
    INVALID_VERIFY_CHALLENGE_RESPONSE,
    ERROR_INVOKING_VERIFY_ENDPOINT,
    TOKEN_NOT_ACQUIRED,
    TOKEN_EXPIRED;

    public static SDKError findFromException(Exception e) {
        return e instanceof java.io.IOException ? NETWORK_UNAVAILABLE : TOKEN_NOT_ACQUIRED;
    }
}
