/*
 * Contract for showing a snackbar message, plain or success form, for a duration.
 */
package com.garraro.android.core.view;

public interface SnackbarLauncher {

    void showSnackbar(String message, int duration);

    void showSuccessSnackbar(String message, int duration);

}
