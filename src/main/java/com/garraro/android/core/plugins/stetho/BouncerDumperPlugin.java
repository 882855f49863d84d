/*
 * Takes no arguments and prints one row per Feature value for a Stetho dumpapp command, showing
 * whether the Bouncer has the feature on and which experiment variant key it returns.
 */
package com.garraro.android.core.plugins.stetho;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.util.Bouncer;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class BouncerDumperPlugin extends RedfinDumperPlugin {
	public static final String NAME = "bouncer";
	private final Bouncer mBouncer;

	public BouncerDumperPlugin(Bouncer bouncer) {
		super();
		mBouncer = bouncer;
	}

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public void dump(DumperContext dumpContext) throws DumpException {
		PrintStream writer = dumpContext.getStdout();
		Feature[] features = Feature.values();
		writer.format("%-80s Status\n","Feature");
		for (Feature feature : features) {
			String bouncerExperimentKey = mBouncer.getVariantForExperiment(feature);
			// The name is left-aligned in 80 columns, then comes the isOn boolean, then "("
			// right-aligned in seven columns, then the variant key and ")", all under the header's
			// Status column.
			writer.format("%-80s %s %7s%s)\n",feature.getName(), mBouncer.isOn(feature),"(",bouncerExperimentKey);
		}

	}

	@Override
	public List<StethoPluginArguments> getArgList() {
		return new ArrayList<>(0);
	}

	@Override protected void printUsage(PrintStream writer) {
		super.printUsage(writer);
	}
}
