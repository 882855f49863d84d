/*
 * Lets a Stetho dumpapp command point the app at another web server. The command takes exactly one
 * argument, the server URL. `dump` compares that URL with the server `redfinUrlUseCase` reports.
 * If they differ, it logs the current user out and only then stores the URL through
 * `debugSettingsUseCase`. It then prints the server the use case reports afterwards.
 */
package com.garraro.android.core.plugins.stetho;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.LoginHelper;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

/**
 * Dumper plugin providing ability to specify a specific Redfin webserver.
 */
public class WebserverDumperPlugin extends RedfinDumperPlugin {
    private final DebugSettingsUseCase debugSettingsUseCase;
    private final RedfinUrlUseCase redfinUrlUseCase;
    private final LoginHelper mLoginHelper;

    public static final String NAME = "webserver";
    /**
     * One entry, so `dump` accepts exactly one argument; any other count prints usage instead.
     */
    private static final List<StethoPluginArguments> ARG_LIST = Arrays.asList(Args.SERVER_URL);

    /**
     * The argument list.
     */
    public enum Args implements StethoPluginArguments {
        SERVER_URL
    }

    /**
     * Constructor.
     *
     * @param redfinUrlUseCase The RedfinUrlUseCase instance to get the webserver URL from
     */
    public WebserverDumperPlugin(final RedfinUrlUseCase redfinUrlUseCase,
                                 final DebugSettingsUseCase debugSettingsUseCase,
                                 final AppState appState,
                                 final LoginHelper loginHelper) {
        super();
        this.redfinUrlUseCase = redfinUrlUseCase;
        this.debugSettingsUseCase = debugSettingsUseCase;
        this.mLoginHelper = loginHelper;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void dump(final DumperContext dumperContext) throws DumpException {
        final PrintStream out = dumperContext.getStdout();
        final List<String> args = dumperContext.getArgsAsList();

        // Wrong number of args, show usage instead
        if (args.size() != ARG_LIST.size()) {
            printUsage(out);
            return;
        }

        // `SERVER_URL` is the enum's first constant, so its ordinal 0 picks the first argument;
        // surrounding whitespace is trimmed before comparing.
        String newWebServerUrl = args.get(Args.SERVER_URL.ordinal()).trim();
        // An identical URL skips logout and the settings write, but the confirmation line below is
        // still printed.
        if (!redfinUrlUseCase.getWebServer().equals(newWebServerUrl)) {
            // Logout the current user
            mLoginHelper.doLogout().blockingAwait();
            debugSettingsUseCase.setCustomWebServer(newWebServerUrl);
        }

        // Reads the server back from the use case rather than echoing the argument, so the output
        // shows what the app will actually use.
        out.println("Web server changed to " + redfinUrlUseCase.getWebServer());
    }

    @Override
    protected void printUsage(final PrintStream out) {
        // The current server is printed before the inherited usage text.
        out.println("Current webserver is: " + redfinUrlUseCase.getWebServer());
        super.printUsage(out);
    }

    @Override
    public List<StethoPluginArguments> getArgList() {
        return ARG_LIST;
    }

}
