/*
 * Declares the single entry point that injects a PasswordAndSecurityActivity's members.
 */
package com.garraro.feature.settings.ui.activity;

public interface PasswordAndSecurityActivity_GeneratedInjector {
    void injectPasswordAndSecurityActivity(PasswordAndSecurityActivity passwordAndSecurityActivity);
}
