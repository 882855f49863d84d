/*
 * Stetho dumpapp command "createTestabilityUser" that passes one encoded JSON argument to
 * CreateUserWithTestabilityToolTask and blocks until the task reports back. dump saves its
 * DumperContext, clears the volatile accountCreated flag and polls it every 100 ms. handleCallback
 * prints the outcome to the saved console and sets the flag on every path.
 */
package com.garraro.android.plugins.stetho;

import android.content.Context;
import android.util.Log;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.model.AppState;
import com.garraro.android.model.Login;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.CreateUserWithTestabilityToolTask;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.SharedStorage;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

public class CreateUserWithTestabilityToolDumperPlugin extends RedfinDumperPlugin implements Callback<ApiResponse<Login>> {

    public enum Arg implements StethoPluginArguments {
        TESTABILITY_DATA
    }

    public static final String NAME = "createTestabilityUser";

    private static final List<StethoPluginArguments> ARG_LIST =
            Arrays.asList(
                    Arg.TESTABILITY_DATA
            );

    public CreateUserWithTestabilityToolDumperPlugin(Context context, SharedStorage sharedStorage, AppState appState, LoginHelper loginHelper) {
        this.context = context;
        this.sharedStorage = sharedStorage;
        this.appState = appState;
        this.loginHelper = loginHelper;
    }

    /**
     * dumperContext is kept from dump so handleCallback can print to that command's console.
     */
    Context context;
    SharedStorage sharedStorage;
    AppState appState;
    LoginHelper loginHelper;
    DumperContext dumperContext;

    @Override
    public List<StethoPluginArguments> getArgList() { return ARG_LIST; }

    @Override
    public String getName() {
        return NAME;
    }

    // set once account creation has finished, successfully or not
    volatile boolean accountCreated;

    @Override
    public void dump(DumperContext dumpContext) throws DumpException {
        PrintStream out = dumpContext.getStdout();

        dumperContext = dumpContext;

        // Reset per run; the wrong-argument path below returns before any task starts, so it never
        // waits.
        accountCreated = false;

        List<String> argsList = dumpContext.getArgsAsList();
        if (argsList.size() != ARG_LIST.size()) {
            printUsage(out);
            return;
        }
        // The task receives the trimmed argument as its encoded JSON, or null for the quoted-empty
        // form.
        String encodedJson = getArg(argsList.get(Arg.TESTABILITY_DATA.ordinal()));

        // Start an task to handle all the details:
        CreateUserWithTestabilityToolTask accountCreator = new CreateUserWithTestabilityToolTask(context, this, encodedJson);
        // execute starts the work and returns; completion is signalled only through
        // handleCallback.
        accountCreator.execute();

        try {
            // block this thread until the account gets created
            // (since we need to wait for the work to finish before we exit the debug console)
            while (!accountCreated) {
                // An interrupt throws InterruptedException out of sleep, and the catch prints
                // "interrupted", ending the wait whether or not the task finished.
                Thread.sleep(100);
            }
        } catch (Exception e) {
            out.println("interrupted"); // WE finished early
        }

    }

    @Override
    public void handleCallback(ApiResponse<Login> result, Throwable exception) {

        // Account creation failed!!!
        if (exception != null) {
            // On failure the message and stack trace go to the console, and the flag is set so the
            // waiting loop ends.
            printLnFromSavedContext("Exception  = " + exception.getMessage());
            printLnFromSavedContext(Log.getStackTraceString(exception));
            accountCreated = true;
            return;
        }

        try {
            // On success only a confirmation is printed; the returned Login is not read here, and
            // finally sets the flag.
            printLnFromSavedContext("Created a new account with testability tool.");
        } catch (Exception e) {
            printLnFromSavedContext("Exception  = " + e.getMessage());
            printLnFromSavedContext(Log.getStackTraceString(e));
        } finally {
            accountCreated = true;
        }
    }

    // prints to the saved stetho output stream, if there is one
    private void printLnFromSavedContext(String msg) {
        if (dumperContext != null) {
            PrintStream out = dumperContext.getStdout();
            if (out != null) {
                out.println(msg);
            }
        }
    }

    // an argument of two double quotes stands for no data
    private String getArg(String arg) {
        // Example: an argument of two quote characters with surrounding spaces trims to the pair
        // and gives null; any other text comes back trimmed.
        return "\"\"".equals(arg.trim()) ? null : arg.trim();
    }
}
