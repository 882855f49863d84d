// Stand-in for part of the AWS WAF mobile SDK (com.amazonaws.waf.mobilesdk, on no registry here).
// The body of a token request, serialized with Gson.
package com.amazonaws.waf.mobilesdk.request;

import com.amazonaws.waf.mobilesdk.publicmodel.ChallengeData;
import com.amazonaws.waf.mobilesdk.publicmodel.Signal;

import java.util.List;

public class TokenRequest {
    private final ChallengeData challenge;
    private final String solution;
    private final String signals;
    private final String checksum;
    private final String domain;
    private final List<Signal> signalList;
    private final String existingToken;
    private final List metrics;

    public TokenRequest(ChallengeData challenge, String solution, String signals, String checksum, String domain,
            List<Signal> signalList, String existingToken, List metrics) {
        this.challenge = challenge;
        this.solution = solution;
        this.signals = signals;
        this.checksum = checksum;
        this.domain = domain;
        this.signalList = signalList;
        this.existingToken = existingToken;
        this.metrics = metrics;
    }
}
