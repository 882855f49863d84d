/*
 * Stetho dumpapp command "exportSearch" that prints the app's current search parameters as Base64
 * of their Java serialization, so they can be copied off the device. It takes no arguments, and
 * null parameters are reported as a plain message instead.
 */
package com.garraro.android.plugins.stetho;

import android.util.Base64;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.model.AppState;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class ExportSearchDumperPlugin extends RedfinDumperPlugin {

    public static final String NAME = "exportSearch";
    private final AppState appState;

    public ExportSearchDumperPlugin(AppState appState) {
        this.appState = appState;
    }

    @Override
    public List<StethoPluginArguments> getArgList () {
        return new ArrayList<StethoPluginArguments>(0); // no arguments
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void dump(DumperContext dumpContext) throws DumpException {
        PrintStream out = dumpContext.getStdout();
        // Reads whatever parameters the injected AppState holds at the moment the command runs.
        BrokerageSearchParameters searchParams = appState.getSearchParameters();

        if (searchParams == null) {
            out.println("last search parameters are null");
        } else {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // writeObject needs the whole parameter object graph to be Serializable; otherwise
                // it throws and only the error reaches the console.
                ObjectOutputStream out1 = new ObjectOutputStream(baos);
                out1.writeObject(searchParams);
                // flush pushes ObjectOutputStream's buffered data into baos before its bytes are
                // taken.
                out1.flush();
                byte[] bytes = baos.toByteArray();
                // Flags 0 is Base64.DEFAULT, which wraps the encoded text with a newline every 76
                // characters; a reader must strip or accept those breaks before decoding.
                out.print(Base64.encodeToString(bytes, 0));
            } catch (Exception ex) {
                // Errors go to the dumpapp stderr stream.
                dumpContext.getStderr().println(ex);
            }
        }
    }
}
