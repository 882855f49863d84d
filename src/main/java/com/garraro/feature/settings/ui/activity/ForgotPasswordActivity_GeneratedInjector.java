/*
 * Declares the single entry point that injects a ForgotPasswordActivity's members.
 */
package com.garraro.feature.settings.ui.activity;

public interface ForgotPasswordActivity_GeneratedInjector {
    void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
