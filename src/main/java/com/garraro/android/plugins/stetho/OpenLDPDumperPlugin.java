/*
 * Runs a dumpapp command that takes one property id, looks up the matching home synchronously
 * through HomeUseCase and launches its detail page with the intent built by IntentBuilder.forXdp.
 * dump saves the DumperContext in a field so that printLnFromSavedContext can report the outcome
 * on the same console. When the argument count is wrong, dump prints the base class usage text
 * instead.
 */
package com.garraro.android.plugins.stetho;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.activity.IntentBuilder;
import com.garraro.android.analytics.LDPOpenSource;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AppState;
import com.garraro.android.model.homes.GISHome;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.NavigationHelper;
import com.garraro.android.util.SharedStorage;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

/**
 * StethoDumperPlugin that loads a home's LDP. The user should specify
 * which home to load via propertyId argument.
 *
 *
 * Example command:
 * {@code dumpapp -p <PROCESS_NAME> openLDP <PROPERTY_ID>}
 */
public class OpenLDPDumperPlugin extends RedfinDumperPlugin {

    public static final String NAME = "openLDP";
    /**
     * Exactly one argument. dump compares the supplied count with this list's size, and printUsage
     * renders its names.
     */
    private static final List<StethoPluginArguments> ARG_LIST = Arrays.asList(
            Args.PROPERTY_ID
    );

    final Context context;
    DumperContext dumperContext;
    volatile boolean ldpLoaded;

    SharedStorage sharedStorage;
    AppState appState;
    Bouncer bouncer;
    DisplayUtil displayUtil;
    NavigationHelper navigationHelper;
    HomeUseCase homeUseCase;

    public OpenLDPDumperPlugin(final Context context,
                               final SharedStorage sharedStorage,
                               final Bouncer bouncer,
                               final NavigationHelper navigationHelper,
                               final DisplayUtil displayUtil,
                               HomeUseCase homeUseCase,
                               final AppState appState) {
        this.context = context;
        this.sharedStorage = sharedStorage;
        this.appState = appState;
        this.bouncer = bouncer;
        this.displayUtil = displayUtil;
        this.navigationHelper = navigationHelper;
        this.homeUseCase = homeUseCase;
    }

    @Override
    public List<StethoPluginArguments> getArgList() {
        return ARG_LIST;
    }

    @Override
    public void dump(final DumperContext dumperContext) throws DumpException {
        PrintStream stdout = dumperContext.getStdout();
        // Kept so that printLnFromSavedContext can reach the same console's stdout.
        this.dumperContext = dumperContext;

        ldpLoaded = false;

        List<String> args = dumperContext.getArgsAsList();

        // For example "openLDP 12345" proceeds, while no argument or two arguments print the usage
        // line instead.
        if (args.size() == ARG_LIST.size()) {
            // Surrounding whitespace is trimmed. Long.parseLong on text such as "12a" throws
            // NumberFormatException, which propagates out of dump.
            String propertyId = args.get(0).trim();

            Logger.d("TestLog: ", "propertyId: " + propertyId);
            // blockingGet holds the dumpapp thread until the lookup finishes.
            GISHome home = homeUseCase.getHomeByPropertyId(Long.parseLong(propertyId)).blockingGet();
            if (home != null) {

                Intent intent = IntentBuilder.INSTANCE.forXdp(
                        context,
                        sharedStorage,
                        home,
                        LDPOpenSource.MOBILE_WEB,
                        displayUtil.isTablet(),
                        false,
                        false,
                        null
                );
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-Activity context such as the application context. Without it, startActivity
                // fails.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                // startActivity only requests the launch, so this message can print before the
                // page is on screen.
                printLnFromSavedContext("LDP Loaded");
            } else {
                printLnFromSavedContext("No Result Found For This Property Id");
            }
        } else {
            printUsage(stdout);
        }
    }

    /**
     * Drops the message silently when no context was saved or the context has no stdout. Unlike
     * the random-XDP plugin, it does not flush.
     */
    private void printLnFromSavedContext(final String message) {
        if (dumperContext != null) {
            PrintStream stdout = dumperContext.getStdout();
            if (stdout != null) {
                stdout.println(message);
            }
        }
    }

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * Constant names become usage placeholders, e.g. "<PROPERTY_ID>".
     */
    public enum Args implements StethoPluginArguments {
        PROPERTY_ID
    }

}
