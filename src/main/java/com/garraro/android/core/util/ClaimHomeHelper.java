/*
 * Starts background tasks that read or change whether the user has claimed a home, and each task
 * reports through the callback passed in. Only the claim-info lookup keeps state: the helper
 * remembers its last GetClaimHomeInfoTask and cancels it if it is still running before starting
 * another, so one helper has at most one lookup in flight. The claim, claim-by-address and unclaim
 * calls start a new task each time and keep no reference to it, so overlapping requests of those
 * kinds are not cancelled.
 */
package com.garraro.android.core.util;

import androidx.fragment.app.FragmentActivity;

import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.claimHome.ClaimHomeInfo;
import com.garraro.android.core.model.homes.claimHome.ClaimHomeSource;
import com.garraro.android.core.model.homes.claimHome.EpostcardSubscribeSource;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.task.core.FragmentStateCheckedCallback;
import com.garraro.android.core.task.ldp.ClaimHomeByAddressTask;
import com.garraro.android.core.task.ldp.ClaimHomeTask;
import com.garraro.android.core.task.ldp.GetClaimHomeInfoTask;
import com.garraro.android.core.task.ldp.UnclaimHomeTask;
import com.garraro.android.logging.Logger;

import javax.inject.Inject;

public class ClaimHomeHelper{

  /**
   * The tag is the runtime class name, so a subclass logs under its own name.
   */
  private final String LOG_TAG = getClass().getName();
  private GetClaimHomeInfoTask claimHomeInfoTask;

  @Inject
  public ClaimHomeHelper(){
  }

  /**
   * Fetch the information about being able to claim this home
   */
  public void fetchClaimedHomeInfo(FragmentActivity activity, final IHome home, FragmentStateCheckedCallback<ClaimHomeInfo> callback) {

    // A running earlier lookup is stopped before the new task replaces it in the field; a finished
    // or absent task is simply replaced.
    if (claimHomeInfoTask != null && claimHomeInfoTask.isRunning()) {
      claimHomeInfoTask.cancel();
    }
    claimHomeInfoTask = new GetClaimHomeInfoTask(activity,callback,home);
    claimHomeInfoTask.execute();
  }

  public void claimHome(FragmentActivity activity, IHome home, ClaimHomeSource claimHomeSource, EpostcardSubscribeSource epostcardSubscribeSource, Callback<ApiResponse<ResultMap>> callback){
    claimHome(activity, Long.valueOf(home.getPropertyId()), claimHomeSource, epostcardSubscribeSource, callback);
  }

  public void claimHome(FragmentActivity activity, Long id, ClaimHomeSource claimHomeSource, EpostcardSubscribeSource epostcardSubscribeSource, Callback<ApiResponse<ResultMap>> callback){
    ClaimHomeTask task = new ClaimHomeTask(activity, callback, id, claimHomeSource, epostcardSubscribeSource);
    task.execute();
  }

  public void claimHomeByAddress(FragmentActivity activity, String address, ClaimHomeSource claimHomeSource, EpostcardSubscribeSource epostcardSubscribeSource, Callback<ApiResponse<ResultMap>> callback) {
    ClaimHomeByAddressTask task = new ClaimHomeByAddressTask(activity, callback, address, claimHomeSource, epostcardSubscribeSource);
    task.execute();
  }

  public void unclaimHome(FragmentActivity activity, IHome home, Callback<ApiResponse<ResultMap>> callback){
    Long id = home.getPropertyId();
    // A home without a property id starts no task and only logs, so the callback is never invoked
    // in that case.
    if (id != null) {
        new UnclaimHomeTask(activity, callback, id).execute();
    } else {
        Logger.exception(LOG_TAG, "Couldn't get property id from home: " + home);
    }
  }
}
