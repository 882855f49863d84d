/*
 * Makes a listing available for a time window through a background task, with this plugin serving
 * as the task's callback. dump parses five positional arguments, starts the task, then polls every
 * 100 ms until handleCallback sets the volatile done flag. The callback prints either the error
 * and its stack trace or a success line to the saved context's stdout. An argument written as two
 * double quotes becomes null, which is how an empty value is passed.
 */
package com.garraro.android.plugins.stetho;

import android.content.Context;
import android.util.Log;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.model.AppState;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.MakingListingAvailableWithTimeTask;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.SharedStorage;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

public class MakingListingAvailableWithTime extends RedfinDumperPlugin
    implements Callback<ApiResponse<String>> {
  public final static String NAME = "makingListingAvailableWithTime";
  Context context;
  AppState appState;
  DumperContext dumperContext;
  SharedStorage sharedStorage;
  /**
   * Shared by handleCallback and the polling loop in dump. It is volatile so the loop sees a
   * change made on another thread.
   */
  volatile boolean listingHasBeenMadeAvailable;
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

  public enum Arg implements StethoPluginArguments {
    LISTING_ID, START_TIME, END_TIME, PREPARE_FOR_BIN, CUSTOMER_LOGIN_ID
  }

  private static final List<StethoPluginArguments> ARG_LIST =
      Arrays.asList(Arg.LISTING_ID, Arg.START_TIME, Arg.END_TIME, Arg.PREPARE_FOR_BIN, Arg.CUSTOMER_LOGIN_ID);

  @Override public List<StethoPluginArguments> getArgList() {
    return ARG_LIST;
  }

  @Override public void dump(DumperContext dumperContext) throws DumpException {
    PrintStream outputLogger = dumperContext.getStdout();
    this.dumperContext = dumperContext;
    // Reset before the task starts, so a true value left from an earlier run does not end the wait
    // at once.
    listingHasBeenMadeAvailable = false;

    List<String> argsList = dumperContext.getArgsAsList();

    // All five arguments are required. Pass "" for any value that should be null.
    if (argsList.size() != ARG_LIST.size()) {
      printUsage(outputLogger);
      return;
    }

    String listingId = getArg(argsList.get(0));
    String beginDateTime = getArg(argsList.get(1));
    String endDateTime = getArg(argsList.get(2));
    // parseBoolean returns true only for "true" in any case, and false for anything else,
    // including null from a "" argument. For example, "TRUE" gives true and "yes" gives false.
    Boolean prepareListingForBin = Boolean.parseBoolean(getArg(argsList.get(3)));
    String customerLoginId = getArg(argsList.get(4));

    MakingListingAvailableWithTimeTask task =
        new MakingListingAvailableWithTimeTask(context, this, listingId, beginDateTime,
            endDateTime, prepareListingForBin, customerLoginId);
    task.execute();
    try {
      // Ends only when the callback sets the flag or the sleep is interrupted.
      while (!listingHasBeenMadeAvailable) {
        Thread.sleep(100);
      }
    } catch (Exception e) {
      outputLogger.println("interrupted");
    }
  }

  /**
   * The response body is not read; any call without an error is reported as success.
   */
  @Override public void handleCallback(ApiResponse<String> response, Throwable error) {
    if (error != null) {
      printLnFromSavedContext("Exception  = " + error.getMessage());
      printLnFromSavedContext(Log.getStackTraceString(error));
      // Set before returning, so the wait loop in dump can finish after a failure.
      listingHasBeenMadeAvailable = true;
      return;
    }

    try {
      printLnFromSavedContext("Listing has been made available during specified times.");
    } catch (Exception e) {
      printLnFromSavedContext("Exception  = " + e.getMessage());
      printLnFromSavedContext(Log.getStackTraceString(e));
    } finally {
      // Placed in finally so the flag is set even if printing throws.
      listingHasBeenMadeAvailable = true;
    }
  }

  private void printLnFromSavedContext(String line) {
    if (dumperContext != null) {
      PrintStream printStream = dumperContext.getStdout();
      if (printStream != null) {
        printStream.println(line);
      }
    }
  }

  /**
   * Method to solve issues with passing in empty string
   */
  private String getArg(String arg) {
    // Returns null when the trimmed argument is exactly two double-quote characters, and the
    // trimmed text otherwise. For example, " 42 " gives "42" and "\"\"" gives null.
    return "\"\"".equals(arg.trim()) ? null : arg.trim();
  }

  @Override public String getName() {
    return NAME;
  }
}
