/*
 * Stetho dumpapp plugin that takes one listing id argument, starts a MakingListingAvailableTask
 * for it and keeps the dump call waiting until the task's callback fires. dump and handleCallback
 * share two pieces of state: the saved DumperContext, used to print results, and a volatile
 * completion flag that dump resets and polls and handleCallback sets. The callback has to run on
 * another thread, because dump sleeps in a loop on its own thread until the flag turns true.
 */
package com.garraro.android.plugins.stetho;

import android.content.Context;
import android.util.Log;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.model.AppState;
import com.garraro.android.model.Login;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.MakingListingAvailableTask;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.SharedStorage;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

public class MakingListingAvailable extends RedfinDumperPlugin implements Callback<ApiResponse<Login>> {
    Context context;
    SharedStorage sharedStorage;
    AppState appState;
    LoginHelper loginHelper;
    DumperContext dumperContext;

    /**
     * Volatile so the write made on the callback's thread is seen by the polling loop in dump.
     */
    volatile boolean listingHasBeenMadeAvailable;

    public static final String NAME = "makingListingAvailable";
    private static final List<StethoPluginArguments> ARG_LIST = Arrays.asList(
            Arg.LISTING_ID);

    public MakingListingAvailable(
            Context context,
            SharedStorage sharedStorage,
            AppState appState,
            LoginHelper loginHelper) {
        this.context = context;
        this.sharedStorage = sharedStorage;
        this.appState = appState;
        this.loginHelper = loginHelper;
    }

    @Override
    public List<StethoPluginArguments> getArgList() {
        return ARG_LIST;
    }

    @Override
    public void dump(DumperContext dumpContext) throws DumpException {
        PrintStream ps = dumpContext.getStdout();
        // Saved before the task starts so handleCallback can print into the same dump output.
        dumperContext = dumpContext;
        // Reset on each run so a flag left true by an earlier run does not end this wait at once.
        listingHasBeenMadeAvailable = false;

        List<String> args = dumpContext.getArgsAsList();
        // Exactly one argument is expected, matching ARG_LIST; any other count prints usage and
        // starts no task.
        if (args.size() != ARG_LIST.size()) {
            printUsage(ps);
        } else {
            String listingId = getArg(args.get(0));
            MakingListingAvailableTask task =
                    new MakingListingAvailableTask(this.context, this, listingId);
            task.execute();

            // Block until the task's callback reports completion
            try {
                // Checks every 100 ms; an interrupt or other exception during the wait ends it and
                // prints "interrupted".
                while (!listingHasBeenMadeAvailable) {
                    Thread.sleep(100);
                }
            } catch (Exception e) {
                ps.println("interrupted");
            }
        }
    }

    @Override
    public void handleCallback(ApiResponse<Login> result, Exception exception) {
        if (exception != null) {
            printLnFromSavedContext("Exception  = " + exception.getMessage());
            printLnFromSavedContext(Log.getStackTraceString(exception));
            listingHasBeenMadeAvailable = true;
        } else {
            try {
                printLnFromSavedContext("Listing has been made available.");
            } catch (Exception e) {
                printLnFromSavedContext("Exception  = " + e.getMessage());
                printLnFromSavedContext(Log.getStackTraceString(e));
            } finally {
                listingHasBeenMadeAvailable = true;
            }
        }
    }

    /**
     * Does nothing when no dump has stored a context yet or its stdout is null.
     */
    private void printLnFromSavedContext(String s) {
        if (dumperContext != null) {
            PrintStream ps = dumperContext.getStdout();
            if (ps != null) {
                ps.println(s);
            }
        }
    }

    // A literal "" argument stands for no value
    private String getArg(String arg) {
        // The argument is trimmed before the comparison, so a quoted empty value with spaces
        // around it also gives null.
        return "\"\"".equals(arg.trim()) ? null : arg.trim();
    }

    @Override
    public String getName() {
        return NAME;
    }

    public enum Arg implements StethoPluginArguments {
        LISTING_ID
    }
}
