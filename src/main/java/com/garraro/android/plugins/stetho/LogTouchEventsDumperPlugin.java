/*
 * Switches the debug setting that logs all clicks and touch events, controlled by a single
 * argument: enabled or disabled, in any letter case. The plugin gives its base class both a
 * descriptive string list and an enum list for its argument.
 */
package com.garraro.android.plugins.stetho;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.domain.DebugSettingsUseCase;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

public class LogTouchEventsDumperPlugin extends RedfinDumperPlugin {
  public static final String NAME = "logTouch";
  /**
   * Human-readable description of the argument. Its size also sets the exact argument count that
   * dump requires.
   */
  private static final List<String> ARG_LIST =
          Arrays.asList("operation (enabled|disabled)");
  private final DebugSettingsUseCase debugSettingsUseCase;


  public LogTouchEventsDumperPlugin(DebugSettingsUseCase debugSettingsUseCase) {
    this.debugSettingsUseCase = debugSettingsUseCase;
  }

  /**
   * Returns the descriptive list above as the argument names.
   */
  @Override protected List<String> getArgNameList() {
    return ARG_LIST;
  }

  public enum Operations {
    ENABLED, DISABLED
  }

  public enum Args implements StethoPluginArguments {
    OPERATION
  }

  @Override public List<StethoPluginArguments> getArgList() {
    return Arrays.asList(Args.OPERATION);
  }

  @Override public void dump(DumperContext dumpContext) throws DumpException {
    PrintStream writer = dumpContext.getStdout();
    List<String> argsList = dumpContext.getArgsAsList();

    // Exactly one argument is accepted; zero or several print usage.
    if (argsList.size() != ARG_LIST.size()) {
      printUsage(writer);
      return;
    }

    String operation = argsList.get(0);

    // Case is ignored, so "ENABLED" or "Enabled" also match.
    if (operation.equalsIgnoreCase("enabled")) {
      debugSettingsUseCase.setShouldLogAllClicksAndTouchEvents(true);
      writer.println("Touch and click event logging enabled");
    } else if (operation.equalsIgnoreCase("disabled")) {
      debugSettingsUseCase.setShouldLogAllClicksAndTouchEvents(false);
      writer.println("Touch and click event logging disabled");
    } else {
      // Any other value leaves the setting unchanged.
      writer.println("only supported operations are 'enabled' and 'disabled'");
    }
  }

  @Override public String getName() {
    return NAME;
  }
}
