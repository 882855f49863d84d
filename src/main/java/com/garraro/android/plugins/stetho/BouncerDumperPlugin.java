/*
 * Stetho dumpapp command "bouncer" that takes no arguments. It prints one row per Feature
 * constant, in declaration order, showing whether the injected Bouncer has that feature on and
 * which variant it returns.
 */
package com.garraro.android.plugins.stetho;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.util.Bouncer;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class BouncerDumperPlugin extends RedfinDumperPlugin {

    public static final String NAME = "bouncer";

    private final Bouncer mBouncer;

    public BouncerDumperPlugin(Bouncer bouncer) {

        mBouncer = bouncer;
    }

    @Override
    public List<StethoPluginArguments> getArgList () {
        return new ArrayList<StethoPluginArguments>(0); // no arguments
    }

    @Override
    protected void printUsage(PrintStream out) {
        super.printUsage(out);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void dump(DumperContext dumpContext) throws DumpException {
        PrintStream out = dumpContext.getStdout();

        Feature[] experiments = Feature.values();

        // Print feature status
        out.format("%-80s Status\n", "Feature");
        for (Feature experiment : experiments) {
            String variant = mBouncer.getVariantForExperiment(experiment);

            // Each row holds the feature name left-justified to 80 columns, then true or false,
            // then "(" right-justified in seven columns (six spaces and the paren), the variant
            // and a closing paren. The 80-column padding matches the header, so the boolean column
            // starts under "Status".
            out.format("%-80s %s %7s%s)\n",
                    experiment.getName(),       // feature
                    mBouncer.isOn(experiment),  // on or off?
                    "(",                        // open paren
                    variant);                   // feature variant
        }
    }
}
