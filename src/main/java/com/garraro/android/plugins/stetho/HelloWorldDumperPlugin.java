/*
 * Sample dumper command that greets its first argument, or prints usage when no argument is given.
 * Extra arguments are ignored.
 */
package com.garraro.android.plugins.stetho;

import android.text.TextUtils;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumpUsageException;
import com.facebook.stetho.dumpapp.DumperContext;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class HelloWorldDumperPlugin extends RedfinDumperPlugin {
  public static final String NAME = "hello";

  private static final List<StethoPluginArguments> ARG_LIST =
      Arrays.asList(Args.NAME);

  @Override public void dump(DumperContext dumpContext) throws DumpException {
    final PrintStream writer = dumpContext.getStdout();

    final String arg1;
    final Iterator<String> argsIter = dumpContext.getArgsAsList().iterator();
    // Only the first argument is read; any others are skipped.
    if (argsIter.hasNext()) {
      arg1 = argsIter.next();
    } else {
      arg1 = null;
    }

    if (arg1 != null) {
      doHello(writer, arg1);
    } else {
      printUsage(writer);
    }
  }

  private void doHello(PrintStream writer, String name) throws DumpUsageException {
    // Only reached with a non-null name, so this check rejects an empty argument string. It raises
    // DumpUsageException instead of printing a greeting.
    if (TextUtils.isEmpty(name)) {
      throw new DumpUsageException("Name is empty");
    }

    writer.println("Hello " + name + "!");
  }

  @Override public List<StethoPluginArguments> getArgList() {
    return ARG_LIST;
  }

  @Override public String getName() {
    return NAME;
  }

  /**
   * The one argument the command declares.
   */
  public enum Args implements StethoPluginArguments { NAME }
}
