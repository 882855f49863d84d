/*
 * Hosts a SharedSearchMessageComposerFragment for one home in an edge-to-edge window whose bottom
 * padding follows either the system bars or the keyboard. intentForMessageComposerActivity builds
 * the launching intent with the home and an entry point key. createFragment reads both back,
 * together with an optional login group id. When that id is absent, it falls back to the primary
 * id from the injected loginGroupsInfoUtil, or to -1 if there is none. loginGroupsInfoUtil must
 * therefore be injected before createFragment runs.
 */
package com.garraro.android.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

import com.garraro.android.core.R;
import com.garraro.android.core.fragment.SharedSearchMessageComposerFragment;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.uikit.ThemeManager;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SharedSearchMessageComposerActivity extends Hilt_SharedSearchMessageComposerActivity {

    /**
     * Extra keys shared by the intent builder below and createFragment.
     */
    public static final String HOME_KEY = "com.garraro.android.core.activity.SharedSearchMessageComposerActivity.HOME_KEY";
    public static final String LOGIN_GROUP_ID_KEY = "com.garraro.android.core.activity.SharedSearchMessageComposerActivity.LOGIN_GROUP_ID_KEY";
    public static final String ENTRY_POINT_RIFT_KEY = "com.garraro.android.core.activity.SharedSearchMessageComposerActivity.ENTRY_POINT_RIFT_KEY";

    /**
     * Assigned directly by the members injector, so it cannot be private.
     */
    @Inject
    LoginGroupsInfoUtil loginGroupsInfoUtil;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Decor fitting is turned off before super.onCreate, and the insets listener is added
        // afterwards, once fragmentContainer exists.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView())
                .setAppearanceLightNavigationBars(!new ThemeManager(this).isAppDarkThemeForNonComposable());
        }
        
        ViewCompat.setOnApplyWindowInsetsListener(
            (View) findViewById(R.id.fragmentContainer).getParent(), (v, windowInsets) -> {
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                Insets imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime());
                // Keep content above the keyboard when it is showing
                int bottomPadding = Math.max(insets.bottom, imeInsets.bottom);

                v.setPadding(v.getPaddingLeft(), insets.top, v.getPaddingRight(), bottomPadding);
                return WindowInsetsCompat.CONSUMED;
            });
    }

    @Override
    protected Fragment createFragment() {
        final IHome home = (IHome) getIntent().getParcelableExtra(HOME_KEY);
        final Long primaryLoginGroupId = loginGroupsInfoUtil.primaryLoginGroupId();
        // Missing extra falls back to the primary id, and to -1 if that is null.
        // intentForMessageComposerActivity never puts this extra, so intents it builds always take
        // the fallback.
        final Long loginGroupId = getIntent().getLongExtra(LOGIN_GROUP_ID_KEY, primaryLoginGroupId == null ? -1L : primaryLoginGroupId);
        final String entryPointRiftKey = getIntent().getStringExtra(ENTRY_POINT_RIFT_KEY);
        // getLongExtra returns a primitive long that is autoboxed here, so this value is never
        // null.
        assert loginGroupId != null;
        return SharedSearchMessageComposerFragment.newInstance(home, loginGroupId, entryPointRiftKey);
    }

    @Override
    public String getTrackingPageName() {
        return "comment_composer";
    }

    /**
     * The home is cast to Parcelable, so an IHome implementation that is not Parcelable throws
     * ClassCastException here.
     */
    public static Intent intentForMessageComposerActivity(@NonNull Context context, @NonNull IHome home, String entryPointRiftKey) {
        return new Intent(context, SharedSearchMessageComposerActivity.class)
                .putExtra(ENTRY_POINT_RIFT_KEY, entryPointRiftKey)
                .putExtra(HOME_KEY, (Parcelable) home);
    }
}
