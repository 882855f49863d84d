package com.garraro.feature.settings.ui.activity;

/**
 * Hilt's component implements this; Hilt_UpdatePasswordActivity.inject casts its component to this
 * type and calls it.
 */
public interface UpdatePasswordActivity_GeneratedInjector {
    void injectUpdatePasswordActivity(UpdatePasswordActivity updatePasswordActivity);
}
