/*
 * Creates an account with the testability tool from one data argument and holds the dump call open
 * until the task answers, for a Stetho dumpapp command. dump saves its DumperContext, clears
 * accountCreated, starts CreateUserWithTestabilityToolTask with this object as its callback, and
 * polls the flag every 100 ms. handleCallback prints either the error or a success line through
 * the saved context, then sets the flag.
 */
package com.garraro.android.core.plugins.stetho;

import android.content.Context;
import android.util.Log;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.CreateUserWithTestabilityToolTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.SharedStorage;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

public class CreateUserWithTestabilityToolDumperPlugin extends RedfinDumperPlugin implements Callback<ApiResponse<Login>> {

	public enum Arg implements StethoPluginArguments {
		TESTABILITY_DATA
	}

	public static final String NAME = "createTestabilityUser";

	Context context;
	SharedStorage sharedStorage;
	AppState appState;
	LoginHelper loginHelper;

	/**
	 * Volatile, so the callback's write is seen by the polling loop in dump.
	 */
	volatile boolean accountCreated;
	DumperContext dumperContext;

	public CreateUserWithTestabilityToolDumperPlugin(Context context,
													 SharedStorage sharedStorage,
													 AppState appState,
													 LoginHelper loginHelper) {
		this.context = context;
		this.sharedStorage = sharedStorage;
		this.appState = appState;
		this.loginHelper = loginHelper;
	}

	private static final List<StethoPluginArguments> ARG_LIST = Arrays.asList(
			Arg.TESTABILITY_DATA
	);

	public List<StethoPluginArguments> getArgList() {
		return ARG_LIST;
	}

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public void dump(DumperContext dumpContext) throws DumpException {
		PrintStream writer = dumpContext.getStdout();
		this.dumperContext = dumpContext;
		this.accountCreated = false;

		List<String > args = dumpContext.getArgsAsList();
		if (args.size() != ARG_LIST.size()) {
			printUsage(writer);
			return;
		}

		String TestabilityData = getArg(args.get(0));

		CreateUserWithTestabilityToolTask createUserWithTestabilityToolTask = new CreateUserWithTestabilityToolTask(context, this,
				TestabilityData);

		createUserWithTestabilityToolTask.execute();

		try {
			// Stops only after handleCallback sets accountCreated, or on interrupt.
			while (!accountCreated) {
				Thread.sleep(100);
			}
		} catch (Exception e) {
			writer.println("interrupted");
		}
	}

	@Override
	public void handleCallback(ApiResponse<Login> response, Throwable error) {
		// On error, both the message and the stack trace are printed, and the flag is still set so
		// dump returns.
		if (error != null) {
			printLnFromSavedContext("Exception  = " + error.getMessage());
			printLnFromSavedContext(Log.getStackTraceString(error));
			accountCreated = true;
			return;
		}

		try {
			printLnFromSavedContext("Created a new account with testability tool.");
		} catch (Exception e) {
			printLnFromSavedContext("Exception  = " + e.getMessage());
			printLnFromSavedContext(Log.getStackTraceString(e));
			return;
		} finally {
			accountCreated = true;
		}
	}

	private void printLnFromSavedContext(String s) {
		if(dumperContext !=  null) {
			PrintStream writer = dumperContext.getStdout();
			if (writer != null) {
				writer.println(s);
			}
		}
	}

	/**
	 * Trims the argument and returns null when it is exactly two double quotes; any other value,
	 * including an empty string, is returned trimmed and passed to the task as is.
	 */
	private String getArg(String arg) {
		if ("\"\"".equals(arg.trim())) {
			return null;
		} else {
			return arg.trim();
		}
	}
}
