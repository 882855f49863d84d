/*
 * Supplies Stetho with its dumpapp plugin set: the library's default plugins followed by the app's
 * own. The dependencies it receives by constructor and by field injection are passed on to
 * whichever plugins need them. get() builds fresh plugin objects on each call, so plugin state,
 * such as the saved DumperContext in OpenRandomXdpWithCriteriaDumperPlugin, is not shared between
 * the lists it returns.
 */
package com.garraro.android.core.plugins.stetho;

import android.content.Context;

import com.facebook.stetho.DumperPluginsProvider;
import com.facebook.stetho.Stetho;
import com.facebook.stetho.dumpapp.DumperPlugin;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.domain.search.brokerage.gisproto.GisProtoUtil;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.searchData.FetchHomes;
import com.garraro.android.core.modules.searchData.NextSearchParamsHolder;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.NavigationHelper;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.uikit.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per component, so every get() call draws on the same set of dependencies.
 */
@Singleton
public class RedfinDumperPluginsProvider implements DumperPluginsProvider {

    protected Context mContext;
    protected AppState appState;
    protected LoginManager loginManager;
    protected LoginUseCase loginUseCase;
    protected LoginHelper loginHelper;
    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor. get() passes it to WebserverDumperPlugin and LogTouchEventsDumperPlugin, so
     * get() should only be called on an injected instance.
     */
    @Inject
    protected DebugSettingsUseCase debugSettingsUseCase;
    protected SharedStorage sharedStorage;
    protected PushNotificationManager pushNotificationManager;
    protected RedfinUrlUseCase redfinUrlUseCase;
    protected NextSearchParamsHolder nextSearchParamsHolder;
    protected Bouncer bouncer;
    protected FetchHomes fetchHomes;
    protected GisProtoUtil gisProtoUtil;
    protected HomeUseCase homeUseCase;
    protected NavigationHelper navigationHelper;
    protected DisplayUtil displayUtil;


    /**
     * Only stores the dependencies; no plugin is created until get() is called.
     */
    @Inject
    public RedfinDumperPluginsProvider(AppState appState,
                                       Bouncer bouncer,
                                       LoginManager loginManager,
                                       LoginUseCase loginUseCase,
                                       NextSearchParamsHolder nextSearchParamsHolder,
                                       FetchHomes fetchHomes,
                                       GisProtoUtil gisProtoUtil,
                                       RedfinUrlUseCase redfinUrlUseCase,
                                       LoginHelper loginHelper,
                                       PushNotificationManager pushNotificationManager,
                                       SharedStorage sharedStorage,
                                       Context context,
                                       HomeUseCase homeUseCase,
                                       NavigationHelper navigationHelper,
                                       DisplayUtil displayUtil) {
        this.appState = appState;
        this.bouncer = bouncer;
        this.loginManager = loginManager;
        this.nextSearchParamsHolder = nextSearchParamsHolder;
        this.fetchHomes = fetchHomes;
        this.gisProtoUtil = gisProtoUtil;
        this.loginUseCase = loginUseCase;
        this.redfinUrlUseCase = redfinUrlUseCase;
        this.loginHelper = loginHelper;
        this.pushNotificationManager = pushNotificationManager;
        this.sharedStorage = sharedStorage;
        this.mContext = context;
        this.homeUseCase = homeUseCase;
        this.navigationHelper = navigationHelper;
        this.displayUtil = displayUtil;
    }

    @Override
    public Iterable<DumperPlugin> get() {
        List<DumperPlugin> redfinPlugins = new ArrayList<>();

        // Stetho's default plugins are copied in first, so they come before the app's own plugins
        // in the returned list.
        for (DumperPlugin now : Stetho.defaultDumperPluginsProvider(mContext).get()) {
            redfinPlugins.add(now);
        }
        // Each plugin below is a new object on every get() call. Each receives only the
        // dependencies named in its own constructor, and mContext is the Context injected here.
        redfinPlugins.add(new HelloWorldDumperPlugin());
        redfinPlugins.add(new WebserverDumperPlugin(redfinUrlUseCase, debugSettingsUseCase, appState, loginHelper));
        redfinPlugins.add(new OpenLDPDumperPlugin(mContext, sharedStorage, bouncer, navigationHelper, displayUtil, homeUseCase, appState));
        redfinPlugins.add(new LDPNotificationDumperPlugin(mContext, loginManager, pushNotificationManager));
        redfinPlugins.add(new ExportSearchDumperPlugin(appState));
        redfinPlugins.add(new ImportSearchDumperPlugin(nextSearchParamsHolder, mContext, bouncer));
        redfinPlugins.add(new BouncerDumperPlugin(this.bouncer));
        redfinPlugins.add(new CrashDumperPlugin());
        redfinPlugins.add(new LogTouchEventsDumperPlugin(debugSettingsUseCase));
        // The random-XDP plugin gets the fetch, proto and navigation helpers it needs to search
        // for a home and open it.
        redfinPlugins.add(new OpenRandomXdpWithCriteriaDumperPlugin(mContext, sharedStorage, loginManager, bouncer, fetchHomes, gisProtoUtil, navigationHelper, displayUtil, homeUseCase));
        redfinPlugins.add(new LoginDumperPlugin(mContext, sharedStorage, loginManager, loginUseCase, loginHelper));
        redfinPlugins.add(new CreateUserDumperPlugin(mContext, sharedStorage, loginUseCase, loginManager, loginHelper));
        redfinPlugins.add(new CreateUserWithTestabilityToolDumperPlugin(mContext, sharedStorage, appState, loginHelper));
        redfinPlugins.add(new MakingListingUnavailable(mContext, sharedStorage, appState, loginHelper));
        redfinPlugins.add(new MakingListingAvailableWithTime(mContext, sharedStorage, appState, loginHelper));
        redfinPlugins.add(new GetMobileConfigDumperPlugin(mContext, appState));
        return redfinPlugins;
    }
}
