// Stand-in for part of the AWS WAF mobile SDK (com.amazonaws.waf.mobilesdk, on no registry here).
// The outcome of a token refresh: a token, an error, or neither yet.
package com.amazonaws.waf.mobilesdk.refresh;

import com.amazonaws.waf.mobilesdk.publicmodel.SDKError;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken;
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;

public abstract class TokenResult {
    public abstract WAFToken getToken();

    public abstract SDKError getError();

    public boolean isSuccess() {
        return getToken() != null && getError() == null;
    }

    /** Hands this result's figures to a metrics recorder; there are none to hand over here. */
    public void reportMetrics(Object metrics) {
    }

    public static TokenBacked fromToken(WAFToken token, WAFConfiguration configuration) {
        return new TokenBacked(token);
    }

    /** A result whose token and error are set directly. */
    public static class Simple extends TokenResult {
        public WAFToken token;
        public SDKError error;

        @Override
        public WAFToken getToken() {
            return token;
        }

        @Override
        public SDKError getError() {
            return error;
        }
    }

    /** A result holding a token. */
    public static class TokenBacked extends TokenResult {
        private final WAFToken token;

        TokenBacked(WAFToken token) {
            this.token = token;
        }

        @Override
        public WAFToken getToken() {
            return token;
        }

        @Override
        public SDKError getError() {
            return null;
        }
    }
}
