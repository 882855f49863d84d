/*
 * Base class for the app's dumpapp plugins. Subclasses supply their argument constants through
 * getArgList and their command name through getName. printUsage turns both into a line such as
 * "Usage: dumpapp openLDP <PROPERTY_ID> ".
 */
package com.garraro.android.plugins.stetho;

import com.facebook.stetho.dumpapp.DumperPlugin;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public abstract class RedfinDumperPlugin implements DumperPlugin {

    public abstract List<StethoPluginArguments> getArgList();

    protected List<String> getArgNameList() {
        List<String> args = new ArrayList<>();
        for (StethoPluginArguments arg : getArgList()) {
            args.add(arg.name());
        }
        return args;
    }

    protected void printUsage(final PrintStream stdout) {
        StringBuilder usage = new StringBuilder("Usage: dumpapp " + getName() + " ");
        for (String argName : getArgNameList()) {
            usage.append("<");
            usage.append(argName);
            usage.append("> ");
        }
        stdout.println(usage);
    }
}
