/*
 * Declares the single entry point that injects a PersonalInformationActivity's members.
 */
package com.garraro.feature.settings.ui.activity;

public interface PersonalInformationActivity_GeneratedInjector {
    void injectPersonalInformationActivity(PersonalInformationActivity personalInformationActivity);
}
