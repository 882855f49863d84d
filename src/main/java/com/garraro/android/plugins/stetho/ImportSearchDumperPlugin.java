/*
 * Reads base64 text from the command's stdin, deserializes it into a BrokerageSearchParameters
 * object and opens the home search screen with those parameters as a new task. All input lines are
 * joined with no separators before decoding, so base64 wrapped across lines still decodes. Any
 * failure while reading, decoding or deserializing prints the exception and returns without
 * starting an activity.
 */
package com.garraro.android.plugins.stetho;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.activity.HomeSearchActivityIntents;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class ImportSearchDumperPlugin extends RedfinDumperPlugin {
  public static final String NAME = "importSearch";
  private final HomeSearchUseCase homeSearchUseCase;
  private final Context context;

  public ImportSearchDumperPlugin(HomeSearchUseCase homeSearchUseCase, Context context) {
    this.homeSearchUseCase = homeSearchUseCase;
    this.context = context;
  }


  @Override public List<StethoPluginArguments> getArgList() {
    // Declares no arguments, since the input comes from stdin.
    return new ArrayList<>(0);
  }

  @Override public void dump(DumperContext dumperContext) throws DumpException {
    InputStream input = dumperContext.getStdin();
    PrintStream output = dumperContext.getStdout();

    BufferedReader reader = new BufferedReader(new InputStreamReader(input));
    StringBuilder builder = new StringBuilder();
    String line;
    BrokerageSearchParameters brokerageSearchParameters = null;
    try {
      // readLine strips line terminators, so the appended lines form one continuous base64 string.
      while ((line = reader.readLine()) != null) {
        builder.append(line);
      }
      // Decode the base64 input and deserialize the search parameters
      ByteArrayInputStream byteInputStream = new ByteArrayInputStream(Base64.decode(builder.toString(), 0));
      // Base64 flag 0 above is Base64.DEFAULT. The decoded bytes must be Java serialization data,
      // or this constructor throws and the catch below reports it.
      ObjectInputStream objectInputStream = new ObjectInputStream(byteInputStream);
      // The cast throws ClassCastException when the stream holds some other type, and the catch
      // reports it like any other failure.
      brokerageSearchParameters = (BrokerageSearchParameters) objectInputStream.readObject();
    } catch (Exception e) {
      output.println(e);
      return;
    }

    Intent homeSearchIntent =
        HomeSearchActivityIntents.intentForUsingNextSearchParamsAsNewTask(context, homeSearchUseCase, brokerageSearchParameters);
    // Only reached after a successful read, so the parameters are non-null unless the serialized
    // object was itself null.
    context.startActivity(homeSearchIntent);
  }

  @Override public String getName() {
    return NAME;
  }
}
