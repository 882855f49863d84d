// Stand-in for part of the AWS WAF mobile SDK (com.amazonaws.waf.mobilesdk, on no registry here).
// Names and units of the SDK's own timing metrics.
package com.amazonaws.waf.mobilesdk.publicmodel;

public class Metrics {
    public enum Name {
        REFRESH_STARTED_AT,
        REFRESH_ENDED_AT,
        REFRESH_TOTAL_TIME,
        SIGNAL_COLLECTION_TIME,
        CHALLENGE_FETCH_TIME,
        CHALLENGE_SOLVE_TIME,
        TOKEN_REQUEST_TIME,
        RETRY_COUNT,
    }

    public enum Unit {
        MILLISECONDS,
        COUNT,
    }
}
