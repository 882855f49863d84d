/*
 * Builds a debug dialog that edits the stored HTTP proxy setting. It shows two text fields, server
 * and port, which are prefilled from DebugSettingsUseCase when a server is saved. Its three
 * buttons either check and save both values, clear them, or close without changes. Each call to
 * create() makes new views and returns a new AlertDialog that has not been shown yet.
 */
package com.garraro.android.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.util.Util;

import okhttp3.OkHttpClient;

public class SetProxyDialogBuilder {

    /**
     * Both fields are looked up once, when the builder is constructed, from the object returned by
     * getDependency().
     */
    OkHttpClient httpClient = GenericEntryPointsKt.getDependency().getOkHttpClient();
    DebugSettingsUseCase debugSettingsUseCase =  GenericEntryPointsKt.getDependency().getDebugSettingsUseCase();

    public AlertDialog create(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        ViewGroup.MarginLayoutParams params;
        // This one value is used for each field's margin and for the layout's padding; it is 8
        // passed through Util.convertDpToPixel for this context.
        int MARGIN = (int) Util.convertDpToPixel(8, context);
        // The same params object is given to both addView calls, so both fields fill the width and
        // get equal margins.
        params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(MARGIN, MARGIN, MARGIN, MARGIN);

        final LinearLayout layout = new LinearLayout(context);
        layout.setPadding(MARGIN, MARGIN, MARGIN, MARGIN);

        final EditText serverText = new EditText(context);
        serverText.setHint("Server");
        serverText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        final EditText portText = new EditText(context);
        portText.setHint("Port");
        portText.setInputType(InputType.TYPE_CLASS_NUMBER);

        // A null server means no proxy is stored, and then the port is not shown either. After
        // Remove Proxy, the dialog therefore opens with empty fields rather than showing port 0.
        String server = debugSettingsUseCase.getProxyServer();
        if (server != null) {
            serverText.setText(server);
            portText.setText(String.valueOf(debugSettingsUseCase.getProxyPort()));
        }

        layout.addView(serverText, params);
        layout.addView(portText, params);
        layout.setOrientation(LinearLayout.VERTICAL);

        builder.setTitle("Set HTTP Proxy");
        builder.setView(layout);

        // Set up the buttons
        builder.setPositiveButton("Set Proxy", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String server = serverText.getText().toString();
                String port = portText.getText().toString();

                int portNumber;
                // An empty or non-numeric field, such as "80a", throws NumberFormatException,
                // which is handled in the catch block. A number such as 70000 parses but fails the
                // range check. In both cases the method returns before anything is saved.
                try {
                    portNumber = Integer.parseInt(port);
                    if (portNumber > 65535) {
                        Util.showDialog(context, "Must Input Number!", "Proxy port must be a number < 65535!");
                        return;
                    }
                }   catch(NumberFormatException e) {
                    Util.showDialog(context, "Must Input Number!", "Proxy port must be a number < 65536!");
                    return;
                }

                debugSettingsUseCase.setProxyPort(portNumber);
                debugSettingsUseCase.setProxyServer(server);
                Toast.makeText(context, "Proxy server set to " + server + ":" + portNumber, Toast.LENGTH_SHORT).show();
                Toast.makeText(context, "Restart app for Proxy changes to take effect", Toast.LENGTH_SHORT).show();
            }
        });
        builder.setNegativeButton("Remove Proxy", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Port 0 with a null server is the unset state that the prefill check in create()
                // looks for.
                debugSettingsUseCase.setProxyPort(0);
                debugSettingsUseCase.setProxyServer(null);
                Toast.makeText(context, "Proxy server removed.", Toast.LENGTH_SHORT).show();
                Toast.makeText(context, "Restart app for Proxy changes to take effect", Toast.LENGTH_SHORT).show();
            }
        });
        // The listener does nothing, but the AlertDialog button still closes the dialog and leaves
        // the settings unchanged.
        builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        return builder.create();
    }
}
