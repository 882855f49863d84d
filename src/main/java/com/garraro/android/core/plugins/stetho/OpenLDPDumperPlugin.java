/*
 * Opens the listing details screen for one property ID passed as the only dumpapp argument. dump
 * trims and parses the ID as a long, blocks on HomeUseCase to look the home up, and if one is
 * found builds the intent with IntentBuilder.forXdp and starts it from the stored context.
 * Outcomes go to the stdout of the DumperContext that dump saves in a field, read back by
 * printLnFromSavedContext.
 */
package com.garraro.android.core.plugins.stetho;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.core.activity.IntentBuilder;
import com.garraro.android.core.analytics.LDPOpenSource;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.homes.GISHome;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.NavigationHelper;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.util.DisplayUtil;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

public class OpenLDPDumperPlugin extends RedfinDumperPlugin {
    
    public static final String NAME = "openLDP";
    private static final List<StethoPluginArguments> ARG_LIST = Arrays.asList(Args.PROPERTY_ID);
    DumperContext dumperContext;
    volatile boolean ldpLoaded;
    SharedStorage sharedStorage;
    AppState appState;
    Bouncer bouncer;
    DisplayUtil displayUtil;
    NavigationHelper navigationHelper;
    HomeUseCase homeUseCase;
    final Context context;
    
    public OpenLDPDumperPlugin(Context context,
            SharedStorage sharedStorage,
            Bouncer bouncer,
            NavigationHelper navigationHelper,
            DisplayUtil displayUtil,
            HomeUseCase homeUseCase,
            AppState appState){
        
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
    public String getName() {
        return NAME;
    }
    
    @Override
    public void dump(DumperContext dumperContext) throws DumpException {
        PrintStream stdout = dumperContext.getStdout();
        // The parameter has the same name as the field, so this. is needed to save it for
        // printLnFromSavedContext.
        this.dumperContext = dumperContext;
        ldpLoaded = false;
        
        List<String> argList = dumperContext.getArgsAsList();
        // Exactly one argument is accepted; any other count shows usage and performs no lookup.
        if (argList.size() != ARG_LIST.size()) {
            printUsage(stdout);
            return;
        }
    
        String propertyId = argList.get(0).trim();
    
        Logger.d("TestLog: ", "propertyId: "+propertyId);
        
        long parsedPropertyId;
        try {
            // Input that is not a whole number, such as "12a", prints an error followed by usage;
            // leading zeros are accepted, so "0012" parses as 12.
            parsedPropertyId = Long.parseLong(propertyId);
        } catch (NumberFormatException e) {
            printLnFromSavedContext("Invalid Property Id: " + propertyId);
            printUsage(stdout);
            return;
        }
        // blockingGet holds the command until the lookup finishes; an error from the lookup is not
        // caught here and leaves dump as an exception.
        GISHome home = homeUseCase.getHomeByPropertyId(parsedPropertyId).blockingGet();
        if(home != null) {
            // The open source is MOBILE_WEB and the tablet flag comes from DisplayUtil; the other
            // two flags are false and the following argument is null.
            Intent intent = IntentBuilder.INSTANCE.forXdp(context, sharedStorage, home, LDPOpenSource.MOBILE_WEB, displayUtil.isTablet(), false,
                    false, null, bouncer);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as the application context; an Activity context starts
            // it without the flag.
            if(!(context instanceof Activity)){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            // startActivity returns before the new screen has appeared, so this reports that the
            // launch was requested rather than that the screen finished loading.
            printLnFromSavedContext("LDP Loaded");
        } else {
            printLnFromSavedContext("No Result Found For This Property Id");
        }
    }
    
    private void printLnFromSavedContext(String toPrint) {
        // Both the saved context and its stream are checked first, so a missing one means the
        // message is dropped rather than causing an error.
        if (dumperContext != null) {
            PrintStream stdout = dumperContext.getStdout();
            if (stdout != null) {
                stdout.println(toPrint);
            }
        }
    }
    
    public enum Args implements StethoPluginArguments {
        PROPERTY_ID
    }
}
