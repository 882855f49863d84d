/*
 * Logs out, then creates a new account from a first name, last name, email and password, for a
 * Stetho dumpapp command. dump starts an asynchronous CreateAccountTask with this object as its
 * callback, then polls accountCreated every 100 ms. handleCallback stores the new login, requests
 * personalization data, prints the outcome through the saved DumperContext and sets the flag that
 * ends the wait.
 */
package com.garraro.android.core.plugins.stetho;

import android.content.Context;
import android.util.Log;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.model.CreateAccountPayload;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.CreateAccountTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.domain.model.RegistrationReason;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

public class CreateUserDumperPlugin extends RedfinDumperPlugin implements Callback<ApiResponse<CreateAccountPayload>> {

	public enum Arg implements StethoPluginArguments {
		FIRST_NAME,
		LAST_NAME,
		EMAIL,
		PASSWORD
	}

	public static final String NAME = "createUser";

	Context context;
	SharedStorage sharedStorage;
	LoginUseCase loginUseCase;
	LoginManager loginManager;
	LoginHelper loginHelper;

	/**
	 * Written by handleCallback and read by the polling loop in dump; volatile, so a write from
	 * another thread is seen by the loop.
	 */
	volatile boolean accountCreated;
	/**
	 * Saved by dump so that handleCallback, which receives no context, writes to the same stdout.
	 */
	DumperContext dumperContext;

	public CreateUserDumperPlugin(Context context, SharedStorage sharedStorage, LoginUseCase loginUseCase,
								  LoginManager loginManager, LoginHelper loginHelper) {
		this.context = context;
		this.sharedStorage = sharedStorage;
		this.loginUseCase = loginUseCase;
		this.loginManager = loginManager;
		this.loginHelper = loginHelper;
	}

	private static final List<StethoPluginArguments> ARG_LIST = Arrays.asList(
			Arg.FIRST_NAME,
			Arg.LAST_NAME,
			Arg.EMAIL,
			Arg.PASSWORD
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

		String firstName = args.get(0).trim();
		String lastName = args.get(1).trim();
		String email = args.get(2).trim();
		String password = args.get(3).trim();

		// blockingAwait holds dump until logout completes, so account creation starts only after
		// it.
		loginHelper.doLogout(context).blockingAwait();

		loginUseCase.setLastEmailAddressUsed(email);
		CreateAccountTask createAccountTask = new CreateAccountTask(context, this,
				firstName, lastName, email, password, true ,
				RegistrationReason.JOIN_REDFIN);
		createAccountTask.execute();

		try {
			// Ends only when handleCallback has set accountCreated, or when the sleep is
			// interrupted.
			while (!accountCreated) {
				Thread.sleep(100);
			}
		} catch (Exception e) {
			writer.println("interrupted");
		}
	}

	@Override
	public void handleCallback(ApiResponse<CreateAccountPayload> response, Throwable error) {
		if (error != null) {
			printLnFromSavedContext("Exception  = " + error.getMessage());
			printLnFromSavedContext(Log.getStackTraceString(error));
			accountCreated = true;
			return;
		}

		try {
			// Any exception from storing the login or requesting personalization is printed, and
			// the finally block still sets accountCreated so dump returns.
			loginManager.setNewLogin(response.getPayload().login);
			loginHelper.requestPersonalizationDataAndStore();
			printLnFromSavedContext("Created a new account");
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
}
