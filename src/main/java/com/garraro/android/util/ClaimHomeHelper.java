/*
 * Starts background tasks that fetch, claim and unclaim a home's ownership claim, passing each
 * caller's callback straight to its task. Only the info fetch keeps state: the helper holds the
 * last GetClaimHomeInfoTask and cancels it if it is still running before starting another, so a
 * newer fetch supersedes an older one. Claim, claim-by-address and unclaim tasks are not tracked
 * and can overlap.
 */
package com.garraro.android.util;

import androidx.fragment.app.FragmentActivity;

import com.garraro.android.logging.Logger;
import com.garraro.android.model.ResultMap;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.claimHome.ClaimHomeInfo;
import com.garraro.android.model.homes.claimHome.ClaimHomeSource;
import com.garraro.android.model.homes.claimHome.EpostcardSubscribeSource;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.core.FragmentStateCheckedCallback;
import com.garraro.android.task.ldp.ClaimHomeByAddressTask;
import com.garraro.android.task.ldp.ClaimHomeTask;
import com.garraro.android.task.ldp.GetClaimHomeInfoTask;
import com.garraro.android.task.ldp.UnclaimHomeTask;

import javax.inject.Inject;

public class ClaimHomeHelper {
    private final String LOG_TAG = this.getClass().getName();

    private GetClaimHomeInfoTask claimHomeInfoTask;

    @Inject
    public ClaimHomeHelper() {}

    public void fetchClaimedHomeInfo(FragmentActivity currentActivity, IHome home, FragmentStateCheckedCallback<ClaimHomeInfo> callback) {
        if (claimHomeInfoTask != null && claimHomeInfoTask.isRunning()) {
            claimHomeInfoTask.cancel();
        }
        claimHomeInfoTask = new GetClaimHomeInfoTask(currentActivity, callback, home);
        claimHomeInfoTask.execute();
    }

    public void claimHome(FragmentActivity currentActivity, IHome home, ClaimHomeSource source, EpostcardSubscribeSource epostcardSubscribeSource, Callback<ApiResponse<ResultMap>> callback) {
        // The home's property id must be non-null here, because Long.valueOf unboxes it.
        claimHome(currentActivity, Long.valueOf(home.getPropertyId()), source, epostcardSubscribeSource, callback);
    }

    public void claimHome(FragmentActivity currentActivity, Long propertyId, ClaimHomeSource source, EpostcardSubscribeSource epostcardSubscribeSource, Callback<ApiResponse<ResultMap>> callback) {
        // Each call starts a fresh task; nothing here prevents duplicate claims for the same
        // property.
        new ClaimHomeTask(currentActivity, callback, propertyId, source, epostcardSubscribeSource).execute();
    }

    public void claimHomeByAddress(FragmentActivity currentActivity, String address, ClaimHomeSource source, EpostcardSubscribeSource epostcardSubscribeSource, Callback<ApiResponse<ResultMap>> callback) {
        new ClaimHomeByAddressTask(currentActivity, callback, address, source, epostcardSubscribeSource).execute();
    }

    public void unclaimHome(FragmentActivity currentActivity, IHome home, Callback<ApiResponse<ResultMap>> callback) {
        Long propertyId = home.getPropertyId();
        // Without a property id no task starts and the callback is never invoked; the problem is
        // only logged.
        if (propertyId != null) {
            new UnclaimHomeTask(currentActivity, callback, propertyId).execute();
        } else {
            Logger.exception(LOG_TAG, "Couldn't get property id from home: " + home);
        }
    }

}
