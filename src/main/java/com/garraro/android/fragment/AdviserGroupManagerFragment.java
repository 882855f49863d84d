/*
 * Shows a vertical list of the current login's adviser groups, each row with the group name and a
 * leave button. onViewCreated reads the groups from loginGroupsInfoUtil and hands a copy to the
 * nested adapter, and a SharedSearchLoginGroupUpdatedEvent makes it reread and replace that list.
 * A leave click shows one shared progress dialog, logs a click event and runs
 * RemoveLoginGroupMemberTask with the row's member id. On success, group info is refetched through
 * loginUseCase, and the dialog is hidden when the fetch ends or when the removal fails.
 */
package com.garraro.android.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.databinding.AdviserGroupManagerListBinding;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.model.events.SharedSearchLoginGroupUpdatedEvent;
import com.garraro.android.model.sharedSearch.LoginGroupCreatedLocation;
import com.garraro.android.model.sharedSearch.LoginGroupInfo;
import com.garraro.android.model.sharedSearch.LoginGroupMemberInfo;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.sharedSearch.RemoveLoginGroupMemberTask;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class AdviserGroupManagerFragment extends Hilt_AdviserGroupManagerFragment {

    private AdviserGroupManagerListBinding binding;

    /**
     * These injected fields are package-visible because the generated members injector assigns
     * them directly, so they cannot be made private.
     */
    @Inject LoginGroupsInfoUtil loginGroupsInfoUtil;
    @Inject LoginManager loginManager;
    @Inject LoginUseCase loginUseCase;
    @Inject Bouncer bouncer;
    /**
     * Created in onViewCreated; onDestroyView and the event handler both go through it, so they
     * rely on onViewCreated having run first.
     */
    private GroupManagerListAdapter listAdapter;

    public static AdviserGroupManagerFragment newInstance() {
        return new AdviserGroupManagerFragment();
    }

    public AdviserGroupManagerFragment() { }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself; passing true would add it twice.
        binding = AdviserGroupManagerListBinding.inflate(inflater, container, /* attachToRoot= */ false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the adapter's dialog so it is not left showing after the list it belongs to is
        // gone.
        listAdapter.progressDialog.dismiss();
    }

    @Override
    public void onViewCreated(
            View view, Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);

        List<LoginGroupInfo> adviserGroups = loginGroupsInfoUtil.getAdviserGroups();

        binding.groupManagerList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // trackingController is not declared here; it is inherited from the superclass. The
        // activity is passed as the context because the adapter builds a ProgressDialog from it.
        listAdapter = new GroupManagerListAdapter(getActivity(), trackingController, loginManager, loginUseCase, bouncer);
        listAdapter.setAdviserGroups(adviserGroups);
        binding.groupManagerList.setAdapter(listAdapter);
    }

    /**
     * Rereads the groups from loginGroupsInfoUtil instead of using anything carried by the event.
     */
    @Subscribe
    public void onLoginGroupsInfoUpdated(SharedSearchLoginGroupUpdatedEvent event) {
        listAdapter.setAdviserGroups(loginGroupsInfoUtil.getAdviserGroups());
    }

    /**
     * A static nested class, so it keeps no reference to the fragment and gets every collaborator
     * through its constructor.
     */
    private static class GroupManagerListAdapter extends RecyclerView.Adapter<GroupManagerEntryViewHolder> {
        private final Context context;
        private final TrackingController trackingController;
        private final LoginManager loginManager;
        private final LoginUseCase loginUseCase;
        private final Bouncer bouncer;

        /**
         * One dialog serves every row. It is shown on a leave click and hidden either on failure
         * or when the follow-up refresh finishes.
         */
        private final ProgressDialog progressDialog;
        private List<LoginGroupInfo> adviserGroups;

        public GroupManagerListAdapter(Context context, TrackingController trackingController, LoginManager loginManager, LoginUseCase loginUseCase, Bouncer bouncer) {
            this.context = context;
            this.trackingController = trackingController;
            this.loginManager = loginManager;
            this.loginUseCase = loginUseCase;
            this.bouncer = bouncer;
            this.progressDialog = new ProgressDialog(context);
            this.progressDialog.setMessage("Leaving Group");
        }

        public void setAdviserGroups(List<LoginGroupInfo> adviserGroups) {
            // Copies the list so later changes to the caller's list cannot alter rows without a
            // notify. notifyDataSetChanged rebinds every row, which also recomputes each row's
            // member id.
            this.adviserGroups = new ArrayList<>(adviserGroups);
            notifyDataSetChanged();
        }

        @Override
        public GroupManagerEntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GroupManagerEntryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adviser_manager_entry, parent, false));
        }

        @Override
        public void onBindViewHolder(GroupManagerEntryViewHolder holder, int position) {
            LoginGroupInfo item = adviserGroups.get(position);
            Long currentLoginId = loginManager.getCurrentLogin().getLoginId();
            Long loginGroupId = item.getGroupId();
            // The membership is looked up on every bind, so each click listener captures the
            // member id that is current when the row is bound.
            LoginGroupMemberInfo memberInfo = GenericEntryPointsKt.getDependency().getLoginGroupsInfoUtil().getMemberInfo(loginGroupId, currentLoginId);

            // With no membership record for this login in the group there is no member id to
            // remove, so the row gets its name and no click listener.
            if(memberInfo == null) {
                // Passing a null listener also clears one left on a recycled row from an earlier
                // bind.
                holder.bind(item.getGroupName(), null);
                return;
            }
            Long currentMemberId = memberInfo.getLoginGroupMemberId();

            holder.bind(item.getGroupName(), v -> {
                progressDialog.show();
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("friend_groups")
                        .target("leave_group_button")
                        .build());

                // On failure the dialog is hidden here. On success it stays up until the refresh
                // in getLoginGroupsInfoRetrofit ends.
                new RemoveLoginGroupMemberTask(context, new Callback<ApiResponse<Object>>() {
                    @Override
                    public void handleCallback(ApiResponse<Object> response, Throwable e) {
                        // Fails when a throwable arrives or the response is missing or not
                        // NO_ERROR.
                        if (e != null || response == null || response.getResultCode() != ApiResponse.Code.NO_ERROR) {
                            Toast.makeText(context, "Error leaving group", Toast.LENGTH_SHORT).show();
                            progressDialog.hide();
                        } else {
                            getLoginGroupsInfoRetrofit();
                        }
                    }
                }, currentMemberId, LoginGroupCreatedLocation.ADD_FLOW).execute();
            });
        }

        private void getLoginGroupsInfoRetrofit() {
            // observeOn puts the completion on the main thread so the dialog is hidden there.
            // doFinally hides it on completion, error or disposal. onErrorComplete turns a failed
            // fetch into a plain completion, so subscribe without an error handler has nothing to
            // report; for example, a failed refresh hides the dialog silently with no toast.
            loginUseCase.getLoginGroupsInfo(false, false).observeOn(AndroidSchedulers.mainThread()).doFinally(progressDialog::hide).onErrorComplete().subscribe();
        }

        @Override
        public int getItemCount() {
            // adviserGroups is null until setAdviserGroups runs; onViewCreated calls it before
            // setAdapter, so the list is never asked for a count while empty of a list.
            return adviserGroups.size();
        }
    }

    private static class GroupManagerEntryViewHolder extends RecyclerView.ViewHolder {
        private final TextView groupName;
        private final Button leaveGroupCTA;

        public GroupManagerEntryViewHolder(View v) {
            super(v);
            this.groupName = v.findViewById(R.id.group_name);
            this.leaveGroupCTA = v.findViewById(R.id.leave_group_cta);
        }

        /**
         * Both views were found once in the constructor, so binding only updates the text and the
         * listener.
         */
        public void bind(String groupName, View.OnClickListener leaveGroupClick) {
            this.groupName.setText(groupName);
            this.leaveGroupCTA.setOnClickListener(leaveGroupClick);
        }
    }
}
