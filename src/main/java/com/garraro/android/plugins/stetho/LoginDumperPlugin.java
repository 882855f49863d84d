/*
 * Logs the app in with an email and password given as dumper arguments, after first logging out.
 * The steps run in order on the dumper thread: a blocking logout, saving the email as the last one
 * used, then a blocking email/password login. On success it installs the login, requests
 * personalization data and blocks while fetching login groups. Output goes through the saved
 * dumper context.
 */
package com.garraro.android.plugins.stetho;

import android.content.Context;
import android.util.Log;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.model.Login;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.SharedStorage;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

public class LoginDumperPlugin extends RedfinDumperPlugin {
  public final static String NAME = "login";
  Context context;
  LoginManager loginManager;
  LoginUseCase loginUseCase;
  LoginHelper loginHelper;
  DumperContext dumperContext;
  SharedStorage sharedStorage;
  /**
   * Reset at the start of each dump and set once the login attempt finishes, whether it worked or
   * not. The usage-error path returns with it still false.
   */
  volatile boolean loginCompleted;

  public LoginDumperPlugin(Context context, SharedStorage sharedStorage,
      LoginManager loginManager,
      LoginUseCase loginUseCase,
      LoginHelper loginHelper) {
    this.context = context;
    this.sharedStorage = sharedStorage;
    this.loginManager = loginManager;
    this.loginUseCase = loginUseCase;
    this.loginHelper = loginHelper;
  }

  public enum Arg implements StethoPluginArguments { EMAIL, PASSWORD }

  private static final List<StethoPluginArguments> ARG_LIST = Arrays.asList(Arg.EMAIL, Arg.PASSWORD);

  @Override public List<StethoPluginArguments> getArgList() {
    return ARG_LIST;
  }

  @Override public void dump(DumperContext dumperContext) throws DumpException {
    PrintStream outputLogger = dumperContext.getStdout();
    this.dumperContext = dumperContext;
    loginCompleted = false;
    List<String> argsList = dumperContext.getArgsAsList();

    // Exactly two arguments, email then password, are required.
    if (argsList.size() != ARG_LIST.size()) {
      printUsage(outputLogger);
      return;
    }

    // Both values are trimmed, so spaces at either end of the password are dropped.
    String email = argsList.get(0).trim();
    String password = argsList.get(1).trim();

    // Blocks until logout completes. Because this runs before the attempt, a failed login leaves
    // no user signed in, as the null-login message says.
    loginHelper.doLogout(context).blockingAwait();

    // Saved before the attempt, so the email is kept even if login fails.
    loginUseCase.setLastEmailAddressUsed(email);

    Login login;
    try {
      // blockingGet waits on the dumper thread and rethrows any error, which the catch below
      // prints with its stack trace.
      login = loginUseCase.loginWithEmailPassword(email, password).blockingGet();
      handleLogin(login);
    } catch (Exception e) {
      printLnFromSavedContext("Exception when logging in --> " + e.getMessage());
      printLnFromSavedContext(Log.getStackTraceString(e));
      loginCompleted = true;
    }
  }

  private void handleLogin(Login login) {
    try {
      // A null login is reported as a failed attempt with the user signed out.
      if (login == null) {
        printLnFromSavedContext(
            "Attempted login failed. You are currently signed out. Please double check email and password.");
      } else {
        // The new login is set before the follow-up personalization and login-group requests are
        // made.
        loginManager.setNewLogin(login);
        loginHelper.requestPersonalizationDataAndStore();
        // ignoreElement drops the result. blockingAwait waits for completion and throws on error,
        // which lands in the catch below.
        loginUseCase.getLoginGroupsInfo(false, false).ignoreElement().blockingAwait();
        printLnFromSavedContext("Logged in.");
      }
    } catch (Exception e) {
      printLnFromSavedContext("Exception when logging in --> " + e.getMessage());
      printLnFromSavedContext(Log.getStackTraceString(e));
    } finally {
      loginCompleted = true;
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

  @Override public String getName() {
    return NAME;
  }
}
