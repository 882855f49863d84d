/*
 * Runs MakingListingAvailableWithTimeTask from dumpapp with five positional arguments and keeps
 * the command open until the task reports back. dump resets listingHasBeenMadeAvailable, starts
 * the task with this object as its callback, then polls the flag every 100 ms. handleCallback
 * prints the outcome through the DumperContext saved by dump and sets the flag, which ends the
 * wait. The flag is volatile, so a write made on the callback's thread is seen by the polling
 * loop.
 */
package com.garraro.android.core.plugins.stetho;

import android.content.Context;
import android.util.Log;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.MakingListingAvailableWithTimeTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.SharedStorage;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

public class MakingListingAvailableWithTime extends RedfinDumperPlugin
    implements Callback<ApiResponse<String>> {

  public static final String NAME = "makingListingAvailableWithTime";
  private static final List<StethoPluginArguments> ARG_LIST =
          Arrays.asList(Arg.LISTING_ID, Arg.START_TIME, Arg.END_TIME, Arg.PREPARE_FOR_BIN, Arg.CUSTOMER_LOGIN_ID);
    DumperContext dumperContext;
    volatile boolean listingHasBeenMadeAvailable;
    Context context;
    SharedStorage sharedStorage;
    AppState appState;
    LoginHelper loginHelper;
    
    public MakingListingAvailableWithTime(Context context, 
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
        listingHasBeenMadeAvailable = false;
    
        List<String> argList = dumpContext.getArgsAsList();
        // All five arguments are required; a caller passes "" for any position that should be
        // null, as getArg handles.
        if (argList.size() != ARG_LIST.size()) {
            printUsage(stdout);
            return;
        }
        String listingId = getArg(argList.get(0));
        String startTime = getArg(argList.get(1));
        String endTime = getArg(argList.get(2));
        // parseBoolean returns true only for "true" in any letter case; every other text, and a
        // null from getArg, gives false.
        Boolean prepareForBin = Boolean.parseBoolean(getArg(argList.get(3)));
        String customerLoginId = getArg(argList.get(4));

        // This object is the task's callback, so the result arrives in handleCallback and not as a
        // return value here.
        new MakingListingAvailableWithTimeTask(context, this, listingId, startTime, endTime, prepareForBin, customerLoginId).execute();
        
        try {
            // Loops in 100 ms steps until handleCallback sets the flag; there is no time limit, so
            // dump returns only after the callback runs or the sleep is interrupted.
            while(!listingHasBeenMadeAvailable){
                Thread.sleep(100);
            }
        } catch (Exception e) {
            // Reached when the sleep is interrupted; dump then returns while the task may still be
            // running.
            stdout.println("interrupted");
        }        

    }

    @Override
    public void handleCallback(ApiResponse<String> value, Throwable throwable) {
        // On failure the message and stack trace are printed and the flag is set, so the polling
        // loop in dump stops.
        if(throwable != null) {
            printLnFromSavedContext("Exception  = " + throwable.getMessage());
            printLnFromSavedContext(Log.getStackTraceString(throwable));
            listingHasBeenMadeAvailable = true;
            return;
        }
    
        try {
            // The response value is never read; success is reported from the absence of a
            // throwable alone.
            printLnFromSavedContext("Listing has been made available during specified times.");
        } catch (Exception e) {
            printLnFromSavedContext("Exception  = " + e.getMessage());
            printLnFromSavedContext(Log.getStackTraceString(e));
        } finally {
          // Setting the flag in finally ends the wait even if printing throws.
          listingHasBeenMadeAvailable = true;
        }
    }
    
    private void printLnFromSavedContext(String toPrint) {
        // The null checks mean a callback that arrives before any dump has run prints nothing.
        if (dumperContext != null) {
            PrintStream stdout = dumperContext.getStdout();
            if (stdout != null) {
                stdout.println(toPrint);
            }
        }
    }
    
    private String getArg(String arg){
        // An argument that is exactly two double quotes after trimming becomes null, which lets a
        // caller leave a position empty; for example '""' gives null and ' 42 ' gives "42".
        if("\"\"".equals(arg.trim())) {
            return null;
        } else {
            return arg.trim();
        }
    }
    
    public enum Arg implements StethoPluginArguments {
        LISTING_ID,
        START_TIME,
        END_TIME,
        PREPARE_FOR_BIN,
        CUSTOMER_LOGIN_ID
    }
}
