/*
 * Writes the app's current search parameters, Java-serialized and Base64-encoded, for a Stetho
 * dumpapp command with no arguments; when there are no parameters it prints a message instead.
 */
package com.garraro.android.core.plugins.stetho;

import android.util.Base64;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class ExportSearchDumperPlugin extends RedfinDumperPlugin {
	public static final String NAME = "exportSearch";
	private final AppState appState;

	public ExportSearchDumperPlugin(AppState appState) {
		super();
		this.appState = appState;
	}

	@Override public List<StethoPluginArguments> getArgList() {
		return new ArrayList<>(0);
	}

	@Override public String getName() {
		return NAME;
	}

	@Override public void dump(DumperContext dumperContext) throws DumpException {
		PrintStream writer = dumperContext.getStdout();

		BrokerageSearchParameters lastSearchParameters = appState.getSearchParameters();

		if (lastSearchParameters == null) {
			writer.println("last search parameters are null");
			return;
		}

		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bos);
			// writeObject requires BrokerageSearchParameters and every object it reaches to be
			// Serializable; otherwise the exception is caught below and rethrown as a
			// DumpException.
			out.writeObject(lastSearchParameters);
			out.flush();

			// Base64.DEFAULT breaks the encoded text into lines, and print adds no trailing
			// newline.
			writer.print(Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT));
		} catch (Exception e) {
			// Failures go to System.out and are reported to the dump client as a DumpException.
			System.out.println(e);
			throw new DumpException("Failed to serialize search parameters: " + e);
		}
	}
}
