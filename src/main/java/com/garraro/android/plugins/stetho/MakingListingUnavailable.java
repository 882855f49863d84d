/*
 * Makes a listing unavailable through a background task, with this plugin serving as the task's
 * callback. dump takes one listing id, starts the task and polls every 100 ms until handleCallback
 * sets the volatile done flag. The callback prints either the error and its stack trace or a
 * success line through the saved dumper context. The callback is typed for ApiResponse<Login>, but
 * its body is not read.
 */
package com.garraro.android.plugins.stetho;

import android.content.Context;
import android.util.Log;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.model.AppState;
import com.garraro.android.model.Login;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.MakingListingUnavailableTask;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.SharedStorage;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

public class MakingListingUnavailable extends RedfinDumperPlugin implements Callback<ApiResponse<Login>> {

  public final static String NAME = "makingListingUnavailable";
  Context context;
  AppState appState;
  DumperContext dumperContext;
  SharedStorage sharedStorage;
  /**
   * Shared by handleCallback and the polling loop in dump. It is volatile so the loop sees a
   * change made on another thread.
   */
  volatile boolean listingHasBeenMadeUnavailable;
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

  public enum Arg implements StethoPluginArguments {
    LISTING_ID
  }

  private static final List<StethoPluginArguments> ARG_LIST =
          Arrays.asList(Arg.LISTING_ID);

  @Override
  public List<StethoPluginArguments> getArgList() {
    return ARG_LIST;
  }

  @Override
  public void dump(DumperContext dumperContext) throws DumpException {
    PrintStream outputLogger = dumperContext.getStdout();
    this.dumperContext = dumperContext;
    // Reset before the task starts, so a true value left from an earlier run does not end the wait
    // at once.
    listingHasBeenMadeUnavailable = false;

    List<String> argsList = dumperContext.getArgsAsList();

    // Exactly one argument, the listing id, is required.
    if (argsList.size() != ARG_LIST.size()) {
      printUsage(outputLogger);
      return;
    }

    // A literal "" argument becomes null, and that null is passed on to the task as the listing
    // id.
    String listingId = getArg(argsList.get(0));

    MakingListingUnavailableTask task = new MakingListingUnavailableTask(context, this, listingId);
    task.execute();
    try {
      // Ends only when the callback sets the flag or the sleep is interrupted.
      while (listingHasBeenMadeUnavailable == false) {
        Thread.sleep(100);
      }
    } catch (Exception e) {
      outputLogger.println("interrupted");
    }
  }

  @Override
  public void handleCallback(ApiResponse<Login> response, Throwable error) {
    // A non-null error is printed with its stack trace, and the flag is set before returning so
    // the wait in dump can end.
    if (error != null) {
      printLnFromSavedContext("Exception  = " + error.getMessage());
      printLnFromSavedContext(Log.getStackTraceString(error));
      listingHasBeenMadeUnavailable = true;
      return;
    }

    try {
      printLnFromSavedContext("Listing has been made unavailable.");
    } catch (Exception e) {
      printLnFromSavedContext("Exception  = " + e.getMessage());
      printLnFromSavedContext(Log.getStackTraceString(e));
    } finally {
        // Placed in finally so the flag is set even if printing throws.
        listingHasBeenMadeUnavailable = true;
    }
  }

  /**
   * Writes to the stdout of the context saved by dump. It prints nothing, and does not fail, when
   * the context or its stream is null.
   */
  private void printLnFromSavedContext(String line) {
    if (dumperContext != null) {
      PrintStream printStream = dumperContext.getStdout();
      if (printStream != null) {
        printStream.println(line);
      }
    }
  }

  /** Method to solve issues with passing in empty string */
  private String getArg(String arg) {
    // Returns null when the trimmed argument is exactly two double-quote characters, and the
    // trimmed text otherwise. For example, " 42 " gives "42".
    return "\"\"".equals(arg.trim()) ? null : arg.trim();
  }

  @Override public String getName() {
    return NAME;
  }
}
