/*
 * Contract for showing a snackbar message, in a plain form or a success form, with a duration.
 */
package com.garraro.android.view;

public interface SnackbarLauncher {

    void showSnackbar(String text, int duration);

    void showSuccessSnackbar(String text, int duration);
}
