/*
 * Builds a dialog for entering an HTTP proxy server and port, or removing the stored proxy,
 * through the debug settings use case. The fields are prefilled from the stored values. The Set
 * Proxy button checks the port before storing both values, and Remove Proxy stores port 0 and a
 * null server. Each stored change is followed by toasts asking the user to restart the app.
 */
package com.garraro.android.core.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.garraro.android.core.R;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.util.Util;

import okhttp3.OkHttpClient;

public class SetProxyDialogBuilder {

    /**
     * Both fields are fetched from the dependency entry point when the builder is constructed;
     * create reads and writes proxy values only through debugSettingsUseCase.
     */
    OkHttpClient httpClient = GenericEntryPointsKt.getDependency().getOkHttpClient();
    DebugSettingsUseCase debugSettingsUseCase = GenericEntryPointsKt.getDependency().getDebugSettingsUseCase();

    public AlertDialog create(final Context context) {
        // One 8dp value converted to pixels serves as the margin of each field and the padding of
        // the container; the same params object is given to both fields.
        int margin = (int) Util.convertDpToPixel(8, context);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(margin, margin, margin, margin);

        LinearLayout container = new LinearLayout(context);
        container.setPadding(margin, margin, margin, margin);

        final EditText serverField = new EditText(context);
        serverField.setHint("Server");
        serverField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);

        final EditText portField = new EditText(context);
        portField.setHint("Port");
        portField.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Both fields are prefilled only when a server is stored (the port as its digits, not as a resource id).
        if (debugSettingsUseCase.getProxyServer() != null) {
            serverField.setText(debugSettingsUseCase.getProxyServer());
            portField.setText(String.valueOf(debugSettingsUseCase.getProxyPort()));
        }

        container.addView(serverField, layoutParams);
        container.addView(portField, layoutParams);
        container.setOrientation(LinearLayout.VERTICAL);

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogTheme);
        builder.setTitle("Set HTTP Proxy");
        builder.setView(container);

        // AlertDialog closes after any of its buttons is clicked, so a port error appears after
        // this dialog is gone and the user must open it again.
        builder.setPositiveButton("Set Proxy", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String server = serverField.getText().toString();
                String portString = portField.getText().toString();

                int port = 0;

                try {
                    // Empty or non-numeric text throws NumberFormatException and is reported. For
                    // example, "8080" passes and is stored, while "70000" parses but fails the
                    // bound check. Nothing is stored on either error.
                    port = Integer.parseInt(portString);
                    if (port > 65535) {
                        Util.showDialog(context, "Must Input Number!", "Proxy port must be a number < 65535!");
                        return;
                    }
                } catch (NumberFormatException e) {
                    Util.showDialog(context, "Must Input Number!", "Proxy port must be a number < 65536!");
                    return;
                }

                // The server text is stored as typed, with no check of its own.
                debugSettingsUseCase.setProxyPort(port);
                debugSettingsUseCase.setProxyServer(server);

                Toast.makeText(context, "Proxy server set to " + server + ":" + port,
                        Toast.LENGTH_SHORT).show();
                Toast.makeText(context, "Restart app for Proxy changes to take effect",
                        Toast.LENGTH_SHORT).show();
            }
        });

        builder.setNegativeButton("Remove Proxy", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Clearing the server to null makes the next create leave both fields empty.
                debugSettingsUseCase.setProxyPort(0);
                debugSettingsUseCase.setProxyServer(null);

                Toast.makeText(context, "Proxy server removed.",
                        Toast.LENGTH_SHORT).show();
                Toast.makeText(context, "Restart app for Proxy changes to take effect",
                        Toast.LENGTH_SHORT).show();
            }
        });

        builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });

        // The dialog is returned unshown, and the caller must show it.
        return builder.create();
    }
}
