/*
 * Hosts a SharedSearchMessageComposerFragment for one home. The static intent builder stores the
 * home and an entry-point rift string in the extras. createFragment reads them back, adds a login
 * group id and builds the fragment.
 */
package com.garraro.android.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.garraro.android.fragment.SharedSearchMessageComposerFragment;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;

import javax.inject.Inject;

public class SharedSearchMessageComposerActivity extends Hilt_SharedSearchMessageComposerActivity {
    public static final String HOME_KEY = "com.garraro.android.activity.SharedSearchMessageComposerActivity.HOME_KEY";
    public static final String LOGIN_GROUP_ID_KEY = "com.garraro.android.activity.SharedSearchMessageComposerActivity.LOGIN_GROUP_ID_KEY";
    public static final String ENTRY_POINT_RIFT_KEY = "com.garraro.android.activity.SharedSearchMessageComposerActivity.ENTRY_POINT_RIFT_KEY";

    @Inject LoginGroupsInfoUtil loginGroupsInfoUtil;

    @Override
    protected Fragment createFragment() {
        // The cast assumes the HOME_KEY extra was stored as a Parcelable that implements IHome, as
        // the intent builder does.
        IHome home = (IHome) getIntent().getParcelableExtra(HOME_KEY);
        Long primaryGroupId = loginGroupsInfoUtil.primaryLoginGroupId();
        // The null check matters because the Long is unboxed for the default. With no
        // LOGIN_GROUP_ID_KEY extra and a primary id of 42, the result is 42. With a null primary
        // id it is -1, instead of a NullPointerException.
        long loginGroupId = getIntent().getLongExtra(LOGIN_GROUP_ID_KEY, primaryGroupId == null ? -1 : primaryGroupId);
        String entryPointRift = getIntent().getStringExtra(ENTRY_POINT_RIFT_KEY);
        return SharedSearchMessageComposerFragment.newInstance(home, loginGroupId, entryPointRift);
    }

    /**
     * Sets no LOGIN_GROUP_ID_KEY, so unless a caller adds that extra, createFragment falls back to
     * the primary login group id or -1.
     */
    public static Intent intentForMessageComposerActivity(Context context, IHome home, String entryPointRift) {
        return new Intent(context, SharedSearchMessageComposerActivity.class)
                .putExtra(ENTRY_POINT_RIFT_KEY, entryPointRift)
                .putExtra(HOME_KEY, home);
    }

    @Override
    public String getTrackingPageName() {
        return "comment_composer";
    }
}
