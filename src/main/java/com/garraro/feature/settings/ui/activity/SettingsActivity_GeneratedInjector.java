/*
 * Declares the single entry point that injects a SettingsActivity's members.
 */
package com.garraro.feature.settings.ui.activity;

public interface SettingsActivity_GeneratedInjector {
    void injectSettingsActivity(SettingsActivity settingsActivity);
}
