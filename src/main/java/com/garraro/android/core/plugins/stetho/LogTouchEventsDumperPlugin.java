/*
 * Switches the debug setting that logs every click and touch event on or off from dumpapp. dump
 * needs exactly one argument, compares it case-insensitively with the Operations names, stores the
 * choice through DebugSettingsUseCase and then echoes the new state.
 */
package com.garraro.android.core.plugins.stetho;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.core.domain.DebugSettingsUseCase;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

public class LogTouchEventsDumperPlugin extends RedfinDumperPlugin {

  public static final String NAME = "logTouch";
  /**
   * Serves both as the usage text, through getArgNameList, and as the expected argument count
   * checked in dump.
   */
  private static final List<String> ARG_LIST = Arrays.asList("operation (enabled|disabled)");
  private final DebugSettingsUseCase debugSettingsUseCase;

  public LogTouchEventsDumperPlugin(DebugSettingsUseCase debugSettingsUseCase) {
    this.debugSettingsUseCase = debugSettingsUseCase;
  }

  @Override
  protected List<String> getArgNameList() {
    return ARG_LIST;
  }

  public enum Args implements StethoPluginArguments {
    OPERATION
  }

  @Override
  public List<StethoPluginArguments> getArgList() {
    return Arrays.asList(Args.OPERATION);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @Override
  public void dump(DumperContext dumpContext) throws DumpException {
    PrintStream stdout = dumpContext.getStdout();
    List<String> argList = dumpContext.getArgsAsList();
    // Exactly one argument is accepted; none or two both show usage and leave the setting
    // unchanged.
    if (argList.size() != ARG_LIST.size()) {
      printUsage(stdout);
      return;
    }

    String operationEnabledOrDisabled = argList.get(0);
    // Every branch that goes on to store a value assigns it again, so this starting value never
    // reaches the setter.
    boolean enabled = true;
    // Matching uses equalsIgnoreCase on the enum names, so "enabled", "Enabled" and "ENABLED" all
    // switch logging on; anything else prints an error and changes nothing.
    if (operationEnabledOrDisabled.equalsIgnoreCase(Operations.ENABLED.name())) {
      enabled = true;
    } else if (operationEnabledOrDisabled.equalsIgnoreCase(Operations.DISABLED.name())) {
      enabled = false;
    } else {
      stdout.println("only supported operations are 'enabled' and 'disabled'");
      return;
    }

    // If operation is enabled, do enable, else disable logging
    debugSettingsUseCase.setShouldLogAllClicksAndTouchEvents(enabled);
    stdout.println("Touch and click event logging " + (enabled ? "enabled" : "disabled"));
  }

  public enum Operations {
    ENABLED, DISABLED
  }
}
