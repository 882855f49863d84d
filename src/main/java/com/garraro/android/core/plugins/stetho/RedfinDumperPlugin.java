/*
 * Base class for the app's dumpapp plugins that adds a usage line built from each plugin's
 * argument list.
 */
package com.garraro.android.core.plugins.stetho;

import com.facebook.stetho.dumpapp.DumperPlugin;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public abstract class RedfinDumperPlugin implements DumperPlugin {

    protected List<String> getArgNameList(){
        List<String> used = new ArrayList<>();
        for(StethoPluginArguments arg : getArgList()){
            used.add(arg.name());
        }
        return used;
    }

    protected void printUsage(PrintStream printStream){
        // For a plugin named X with arguments A and B, this prints "Usage: dumpapp X <A> <B> "
        // with a trailing space.
        StringBuilder buf = new StringBuilder("Usage: dumpapp " + getName() + " ");
        for(String arg : getArgNameList()){
            buf.append("<").append(arg).append("> ");
        }
        printStream.println(buf);
    }

    public abstract List<StethoPluginArguments> getArgList();
}
