/*
 * Stetho dumpapp command "createUser" that registers an account from four arguments and keeps the
 * console open until registration ends. dump logs out, records the email as last used, starts
 * CreateAccountTask with this object as its callback, then polls the volatile accountCreated flag.
 * handleCallback stores the new login, requests personalization data and reports through the saved
 * DumperContext. Every path through handleCallback sets the flag, which ends the polling.
 */
package com.garraro.android.plugins.stetho;

import android.content.Context;
import android.util.Log;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.model.CreateAccountPayload;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.CreateAccountTask;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.SharedStorage;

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

    private static final List<StethoPluginArguments> ARG_LIST =
            Arrays.asList(
                    Arg.FIRST_NAME,
                    Arg.LAST_NAME,
                    Arg.EMAIL,
                    Arg.PASSWORD
            );

    public CreateUserDumperPlugin(Context context, SharedStorage sharedStorage, LoginUseCase loginUseCase, LoginManager loginManager, LoginHelper loginHelper) {
        this.context = context;
        this.sharedStorage = sharedStorage;
        this.loginUseCase = loginUseCase;
        this.loginManager = loginManager;
        this.loginHelper = loginHelper;
    }

    /**
     * Collaborators come from the constructor; dumperContext is stored by dump so handleCallback
     * can print to the current command's console.
     */
    Context context;
    SharedStorage sharedStorage;
    LoginUseCase loginUseCase;
    LoginManager loginManager;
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

        // Reset on each run, so a flag left true by an earlier command cannot end this run's wait
        // at once.
        accountCreated = false;

        List<String> argsList = dumpContext.getArgsAsList();
        if (argsList.size() != ARG_LIST.size()) {
            printUsage(out);
            return;
        }
        // Arguments are read by enum ordinal, so the command line must give first name, last name,
        // email and password in that order.
        String firstName = argsList.get(Arg.FIRST_NAME.ordinal()).trim();
        String lastName = argsList.get(Arg.LAST_NAME.ordinal()).trim();
        String email = argsList.get(Arg.EMAIL.ordinal()).trim();
        String password = argsList.get(Arg.PASSWORD.ordinal()).trim();

        // blockingAwait holds this thread until logout completes, so creation starts only after
        // the earlier session is gone.
        loginHelper.doLogout(context).blockingAwait();

        // Save loginID email information
        loginUseCase.setLastEmailAddressUsed(email);

        // Start an task to handle all the details:
        CreateAccountTask accountCreator = new CreateAccountTask(context, this, firstName, lastName, email, password, true, RegistrationReason.JOIN_REDFIN);
        // execute only starts the work; the result arrives later through handleCallback.
        accountCreator.execute();

        try {
            // block this thread until the account gets created
            // (since we need to wait for the work to finish before we exit the debug console)
            while (!accountCreated) {
                // Polls every 100 ms, and the volatile flag makes the callback's write visible
                // here. An interrupt throws out of sleep into the catch below, ending the wait
                // even if creation is still running.
                Thread.sleep(100);
            }
        } catch (Exception e) {
            out.println("interrupted"); // WE finished early
        }

    }

    @Override
    public void handleCallback(ApiResponse<CreateAccountPayload> result, Throwable exception) {

        // Account creation failed!!!
        if (exception != null) {
            // A failed request prints its message and stack trace and still sets the flag, so dump
            // stops waiting.
            printLnFromSavedContext("Exception  = " + exception.getMessage());
            printLnFromSavedContext(Log.getStackTraceString(exception));
            accountCreated = true;
            return;
        }

        try {
            // An exception from storing the login or requesting personalization data is printed
            // rather than thrown, and finally sets the flag either way.
            loginManager.setNewLogin(result.getPayload().login);
            loginHelper.requestPersonalizationDataAndStore();
            printLnFromSavedContext("Created a new account");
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

}
