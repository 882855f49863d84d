/*
 * Answers the dumpapp command "hello" by printing a greeting built from its first argument, or the
 * usage text when no argument is given; dump reads the arguments and hands the first one to
 * doHello, which rejects an empty string with a usage exception.
 */
package com.garraro.android.core.plugins.stetho;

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

  public enum Args implements StethoPluginArguments {
    NAME
  }

  @Override
  public String getName() {
    return NAME;
  }

  @Override
  public void dump(DumperContext dumpContext) throws DumpException {
    PrintStream stdout = dumpContext.getStdout();
    Iterator<String> args = dumpContext.getArgsAsList().iterator();
    // Only the first argument is used and any others are ignored, so "hello world extra" prints
    // "Hello world!".
    String nameBuilder = args.hasNext() ? args.next() : null;
    if (nameBuilder != null) {
      doHello(stdout, nameBuilder);
    } else {
      printUsage(stdout);
    }
  }

  private void doHello(PrintStream stdout, String name) throws DumpUsageException {
    // TextUtils.isEmpty is true for null or an empty string; dump never passes null here, so this
    // catches an empty quoted argument such as "".
    if (TextUtils.isEmpty(name)) {
      throw new DumpUsageException("Name is empty");
    }
    stdout.println("Hello " + name + "!");
  }

  @Override
  public List<StethoPluginArguments> getArgList() {
    return ARG_LIST;
  }
}
