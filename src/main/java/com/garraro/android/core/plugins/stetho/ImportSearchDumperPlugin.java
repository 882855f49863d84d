/*
 * Reads a Base64 text of a serialized BrokerageSearchParameters object from the command's standard
 * input, rebuilds the object and opens the home search screen with it. dump gathers every input
 * line, decodes and deserializes the result, and on any failure prints the exception and starts
 * nothing. Otherwise HomeSearchActivityIntents builds the intent from the injected holder, context
 * and bouncer, and the stored context starts it. The command takes no arguments, so everything it
 * needs must arrive on stdin.
 */
package com.garraro.android.core.plugins.stetho;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.core.activity.HomeSearchActivityIntents;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.modules.searchData.NextSearchParamsHolder;
import com.garraro.android.core.util.Bouncer;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * This plugin should be run like:
 *
 * <p><code>adb shell echo "<base64 encoded serialized BrokerageSearchParameters here>" | dumpapp
 * importSearch</code></p>
 */
public class ImportSearchDumperPlugin extends RedfinDumperPlugin {

  public static final String NAME = "importSearch";
  private final NextSearchParamsHolder nextSearchParamsHolder;
  private final Context context;
  private final Bouncer bouncer;

  public ImportSearchDumperPlugin(NextSearchParamsHolder nextSearchParamsHolder, Context context,
      Bouncer bouncer) {
    this.nextSearchParamsHolder = nextSearchParamsHolder;
    this.context = context;
    this.bouncer = bouncer;
  }

  @Override
  public List<StethoPluginArguments> getArgList() {
    return new ArrayList<>(0); // expects input via STDIN
  }

  @Override
  public String getName() {
    return NAME;
  }

  @Override
  public void dump(DumperContext dumpContext) throws DumpException {
    InputStream stdin = dumpContext.getStdin();
    PrintStream stdout = dumpContext.getStdout();

    BrokerageSearchParameters searchParameters = null;
    String encodedString;
    BufferedReader br = new BufferedReader(new InputStreamReader(stdin));
    StringBuilder sb = new StringBuilder();
    try {
      String line;
      // readLine drops line breaks and the lines are joined with nothing between them, so Base64
      // text that arrives wrapped over several lines still decodes as one string.
      while ((line = br.readLine()) != null) {
        sb.append(line);
      }
      encodedString = sb.toString();

      // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException, which the catch
      // below handles like any other failure.
      byte[] decodedData = Base64.decode(encodedString, 0);
      ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decodedData);
      ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
      // The cast throws ClassCastException if the stream holds some other type, and that is also
      // reported by the catch.
      searchParameters = (BrokerageSearchParameters) objectInputStream.readObject();

    } catch (Exception e) {
      // Any failure in reading, decoding, deserializing or casting is printed, and the return
      // means no activity is started.
      stdout.println(e);
      return;
    }

    // Reached only after readObject returned; the value can still be null if a null reference was
    // what had been serialized.
    Intent intent = HomeSearchActivityIntents.intentForUsingNextSearchParamsAsNewTask(context,
        nextSearchParamsHolder, searchParameters, bouncer);
    context.startActivity(intent);
  }
}
