// Stand-in for part of the AWS WAF mobile SDK (com.amazonaws.waf.mobilesdk, on no registry here).
// A challenge as read from JSON.
package com.amazonaws.waf.mobilesdk.publicmodel;

public class Challenge {
    private ChallengeData challengeData;
    private String encodedSignals;

    public ChallengeData getChallengeData() {
        return challengeData;
    }

    public void setEncodedSignals(String encodedSignals) {
        this.encodedSignals = encodedSignals;
    }
}
