/*
 * Runs MakingListingUnavailableTask from dumpapp for one listing ID and keeps the command open
 * until the task reports back. dump resets listingHasBeenMadeUnavailable, starts the task with
 * this object as its callback, and polls the flag every 100 ms. handleCallback prints the outcome
 * through the DumperContext saved by dump and sets the flag, which ends the wait; the flag is
 * volatile, so the callback's write is seen by the loop.
 */
package com.garraro.android.core.plugins.stetho;

import android.content.Context;
import android.util.Log;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.MakingListingUnavailableTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.SharedStorage;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

public class MakingListingUnavailable extends RedfinDumperPlugin
    implements Callback<ApiResponse<Login>> {

  public static final String NAME = "makingListingUnavailable";
  private static final List<StethoPluginArguments> ARG_LIST =
          Arrays.asList(Arg.LISTING_ID);
    DumperContext dumperContext;
    volatile boolean listingHasBeenMadeUnavailable;
    Context context;
    SharedStorage sharedStorage;
    AppState appState;
    LoginHelper loginHelper;
    
    public MakingListingUnavailable(Context context, 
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
    public String getName() {
        return NAME;
    }
    
    @Override
    public void dump(DumperContext dumpContext) throws DumpException {
        PrintStream stdout = dumpContext.getStdout();
        dumperContext = dumpContext;
        listingHasBeenMadeUnavailable = false;
    
        List<String> argList = dumpContext.getArgsAsList();
        // Exactly one argument is needed; none, or more than one, shows usage and starts no task.
        if (argList.size() != ARG_LIST.size()) {
            printUsage(stdout);
            return;
        }
        // An argument of '""' passes a null listing ID to the task, while any other text is passed
        // trimmed.
        String listingId = getArg(argList.get(0));

        // The result comes back through handleCallback, which is what sets the flag polled below.
        new MakingListingUnavailableTask(context, this, listingId).execute();
        
        try {
            // There is no time limit, so dump returns only after the callback sets the flag or the
            // sleep is interrupted.
            while(!listingHasBeenMadeUnavailable){
                Thread.sleep(100);
            }
        } catch (Exception e) {
            // Reached on interruption; the task may still finish later and print through the saved
            // context.
            stdout.println("interrupted");
        }        

    }

    @Override
    public void handleCallback(ApiResponse<Login> value, Throwable throwable) {
        // A failure prints its message and stack trace and sets the flag at once, so the wait in
        // dump ends.
        if(throwable != null) {
            printLnFromSavedContext("Exception  = " + throwable.getMessage());
            printLnFromSavedContext(Log.getStackTraceString(throwable));
            listingHasBeenMadeUnavailable = true;
            return;
        }
    
        try {
            // The returned login value is not read; success is inferred only from the throwable
            // being null.
            printLnFromSavedContext("Listing has been made unavailable.");
        } catch (Exception e) {
            printLnFromSavedContext("Exception  = " + e.getMessage());
            printLnFromSavedContext(Log.getStackTraceString(e));
        } finally {
          // Setting the flag in finally ends the wait even if printing throws.
          listingHasBeenMadeUnavailable = true;
        }
    }
    
    private void printLnFromSavedContext(String toPrint) {
        // Both the saved context and its stream are checked before writing, so nothing is printed
        // when either is missing.
        if (dumperContext != null) {
            PrintStream stdout = dumperContext.getStdout();
            if (stdout != null) {
                stdout.println(toPrint);
            }
        }
    }
    
    private String getArg(String arg){
        // An argument that is exactly two double quotes after trimming maps to null; any other
        // value, such as ' 42 ', is returned trimmed as "42".
        if("\"\"".equals(arg.trim())) {
            return null;
        } else {
            return arg.trim();
        }
    }
    
    public enum Arg implements StethoPluginArguments {
        LISTING_ID
    }
}
