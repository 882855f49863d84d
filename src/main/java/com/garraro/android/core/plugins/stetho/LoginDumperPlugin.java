/*
 * Signs in from dumpapp with an email and a password passed as two arguments. dump logs out and
 * waits, records the email as the last one used, then blocks on the email and password login and
 * hands the result to handleLogin. handleLogin stores the login, requests personalization data and
 * waits for the login groups info before reporting success. All messages go through
 * printLnFromSavedContext, which writes to the stdout of the context saved by the latest dump
 * call.
 */
package com.garraro.android.core.plugins.stetho;

import android.content.Context;
import android.util.Log;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.SharedStorage;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

public class LoginDumperPlugin extends RedfinDumperPlugin {

    public static final String NAME = "login";
    private static final List<StethoPluginArguments> ARG_LIST =
            Arrays.asList(Arg.EMAIL, Arg.PASSWORD);
    DumperContext dumperContext;
    /**
     * Reset to false by each dump and set to true once a login attempt has finished, whether it
     * succeeded or threw.
     */
    volatile boolean loginCompleted;
    Context context;
    SharedStorage sharedStorage;
    LoginManager loginManager;
    LoginUseCase loginUseCase;
    LoginHelper loginHelper;
    
    public LoginDumperPlugin(Context context,
                             SharedStorage sharedStorage,
                             LoginManager loginManager,
                             LoginUseCase loginUseCase,
                             LoginHelper loginHelper) {
        this.context = context;
        this.sharedStorage = sharedStorage;
        this.loginManager = loginManager;
        this.loginUseCase = loginUseCase;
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
        loginCompleted = false;
        
        List<String> argList = dumpContext.getArgsAsList();
        // Both arguments are required; any other count shows usage and returns before the logout
        // runs.
        if (argList.size() != ARG_LIST.size()) {
            printUsage(stdout);
            return;
        }
        // Both values are trimmed, so any leading or trailing spaces in the password are removed
        // before it is sent.
        String email = argList.get(0).trim();
        String pass = argList.get(1).trim();

        // The logout is awaited before the new login starts, so a failed login leaves the user
        // signed out, which the failure message in handleLogin states.
        loginHelper.doLogout(context).blockingAwait();
        loginUseCase.setLastEmailAddressUsed(email);
        try {
            // blockingGet keeps dump waiting on the calling thread until the login emits or fails;
            // a failure lands in the catch below.
            Login login = loginUseCase.loginWithEmailPassword(email, pass).blockingGet();
            handleLogin(login);
        } catch (Exception e) {
            printLnFromSavedContext("Exception when logging in --> " + e.getMessage());
            printLnFromSavedContext(Log.getStackTraceString(e));
            loginCompleted = true;
        }
    }
    
    private void handleLogin(Login login){
        try {
            // A null result is reported as a failed login and nothing is stored.
            if(login == null) {
                printLnFromSavedContext("Attempted login failed. You are currently signed out. Please double check email and password.");
            } else {
                // The login is stored first, then personalization data is requested, then login
                // groups info is fetched with both flags false; only that last call is waited on,
                // through ignoreElement and blockingAwait.
                loginManager.setNewLogin(login);
                loginHelper.requestPersonalizationDataAndStore();
                loginUseCase.getLoginGroupsInfo(false, false).ignoreElement().blockingAwait();
                printLnFromSavedContext("Logged in.");
            }
        } catch(Exception e) {
            // Errors raised after a login was returned, such as while storing it or fetching group
            // info, are printed here, and the finally still marks the attempt as finished.
            printLnFromSavedContext("Exception when logging in --> " + e.getMessage());
            printLnFromSavedContext(Log.getStackTraceString(e));

        } finally {
            loginCompleted = true;
        }
    }
    
    private void printLnFromSavedContext(String toPrint) {
        // Both the saved context and its stream are checked, so a call made before any dump prints
        // nothing instead of throwing.
        if (dumperContext != null) {
            PrintStream stdout = dumperContext.getStdout();
            if (stdout != null) {
                stdout.println(toPrint);
            }
        }
    }
    
    public enum Arg implements StethoPluginArguments {
        EMAIL,
        PASSWORD
    }
}
