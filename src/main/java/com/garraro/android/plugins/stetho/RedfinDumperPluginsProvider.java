/*
 * Gives Stetho the complete dumpapp plugin list: Stetho's default plugins first, then the app's
 * own plugins, each built from the collaborators held here. Every dependency but one comes through
 * the injected constructor. debugSettingsUseCase is field-injected, so it is set only after
 * construction, and get passes whatever it holds at call time to WebserverDumperPlugin and
 * LogTouchEventsDumperPlugin.
 */
package com.garraro.android.plugins.stetho;

import android.content.Context;

import com.facebook.stetho.DumperPluginsProvider;
import com.facebook.stetho.Stetho;
import com.facebook.stetho.dumpapp.DumperPlugin;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.NavigationHelper;
import com.garraro.android.util.SharedStorage;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RedfinDumperPluginsProvider implements DumperPluginsProvider {
    /**
     * This is not a constructor parameter, so the constructor leaves it null. It must be filled by
     * member injection before get is called, or the two plugins that take it receive null.
     */
    @Inject
    protected DebugSettingsUseCase debugSettingsUseCase;
    protected AppState appState;
    protected Bouncer bouncer;
    protected LoginManager loginManager;
    protected HomeSearchUseCase homeSearchUseCase;
    protected LoginUseCase loginUseCase;
    protected RedfinUrlUseCase redfinUrlUseCase;
    protected LoginHelper loginHelper;
    protected PushNotificationManager pushNotificationManager;
    protected SharedStorage sharedStorage;
    /**
     * Passed to Stetho's default provider and to every plugin below that takes a Context, such as
     * those that start activities or tasks.
     */
    protected Context mContext;
    protected HomeUseCase homeUseCase;
    protected NavigationHelper navigationHelper;
    protected DisplayUtil displayUtil;

    /**
     * Stores every argument unchanged; no plugin is built until get is called.
     */
    @Inject
    public RedfinDumperPluginsProvider(
            final AppState appState,
            final Bouncer bouncer,
            final LoginManager loginManager,
            final LoginUseCase loginUseCase,
            final HomeSearchUseCase homeSearchUseCase,
            final RedfinUrlUseCase redfinUrlUseCase,
            final LoginHelper loginHelper,
            final PushNotificationManager pushNotificationManager,
            final SharedStorage sharedStorage,
            final Context context,
            final HomeUseCase homeUseCase,
            final NavigationHelper navigationHelper,
            final DisplayUtil displayUtil
    ) {
        this.appState = appState;
        this.bouncer = bouncer;
        this.loginManager = loginManager;
        this.homeSearchUseCase = homeSearchUseCase;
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

    /**
     * Builds a fresh list of new plugin objects on every call. Per-command state that plugins keep
     * in fields, such as a saved DumperContext, therefore belongs to the instances from that call.
     */
    @Override
    public Iterable<DumperPlugin> get() {
        ArrayList<DumperPlugin> plugins = new ArrayList<>();

        // Stetho's defaults are copied in first, so the app's plugins are added alongside them
        // rather than replacing them.
        for (DumperPlugin plugin : Stetho.defaultDumperPluginsProvider(mContext).get()) {
            plugins.add(plugin);
        }

        // Each plugin receives only the collaborators its constructor asks for. The two
        // home-opening plugins share the same context, storage, navigation and display objects
        // from this provider.
        plugins.add(new HelloWorldDumperPlugin());
        plugins.add(new WebserverDumperPlugin(redfinUrlUseCase, debugSettingsUseCase, appState, loginHelper));
        plugins.add(new OpenLDPDumperPlugin(mContext, sharedStorage, bouncer, navigationHelper, displayUtil, homeUseCase, appState));
        plugins.add(new LDPNotificationDumperPlugin(mContext, loginManager, pushNotificationManager));
        plugins.add(new ExportSearchDumperPlugin(appState));
        plugins.add(new ImportSearchDumperPlugin(homeSearchUseCase, mContext));
        plugins.add(new BouncerDumperPlugin(bouncer));
        plugins.add(new CrashDumperPlugin());
        plugins.add(new LogTouchEventsDumperPlugin(debugSettingsUseCase));
        plugins.add(new OpenRandomXdpWithCriteriaDumperPlugin(mContext, sharedStorage, loginManager, bouncer, homeSearchUseCase, navigationHelper, displayUtil, homeUseCase));
        plugins.add(new LoginDumperPlugin(mContext, sharedStorage, loginManager, loginUseCase, loginHelper));
        plugins.add(new CreateUserDumperPlugin(mContext, sharedStorage, loginUseCase, loginManager, loginHelper));
        plugins.add(new CreateUserWithTestabilityToolDumperPlugin(mContext, sharedStorage, appState, loginHelper));
        plugins.add(new MakingListingUnavailable(mContext, sharedStorage, appState, loginHelper));
        plugins.add(new MakingListingAvailableWithTime(mContext, sharedStorage, appState, loginHelper));
        plugins.add(new GetMobileConfigDumperPlugin(mContext, appState));

        return plugins;
    }
}
