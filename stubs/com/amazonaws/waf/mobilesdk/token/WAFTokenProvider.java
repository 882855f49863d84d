// Stand-in for part of the AWS WAF mobile SDK (com.amazonaws.waf.mobilesdk, on no registry here).
// A token provider that never obtains a token: the WAF service cannot be reached from here, so every
// request is answered at once with SDKError.TOKEN_NOT_ACQUIRED and no token.
package com.amazonaws.waf.mobilesdk.token;

import android.content.Context;

import com.amazonaws.waf.mobilesdk.publicmodel.SDKError;

public class WAFTokenProvider {
    private final WAFConfiguration configuration;

    public WAFTokenProvider(Context context, WAFConfiguration configuration) {
        this.configuration = configuration;
    }

    public void onTokenReady(WAFTokenResultCallback callback) {
        callback.onTokenResult(null, SDKError.TOKEN_NOT_ACQUIRED);
    }
}
