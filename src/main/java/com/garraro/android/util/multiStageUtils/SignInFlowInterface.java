/*
 * Lets callers read and store the flow's email address and ask for the forgot-password step.
 */
package com.garraro.android.util.multiStageUtils;

public interface SignInFlowInterface {
    String getEmailAddress();
    void setEmailAddress(String emailAddress);
    void showForgotPassword();
}
