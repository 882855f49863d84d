/*
 * Shows the current login's adviser groups in a vertical list where each row has a leave button.
 * onViewCreated builds the adapter from loginGroupsInfoUtil, and an EventBus handler refills it
 * when a group-update event arrives. Tapping leave shows one shared progress dialog, logs a click
 * event and runs a RemoveLoginGroupMemberTask. On success the adapter asks loginUseCase to reload
 * the groups and hides the dialog when that reload ends; on failure it shows a toast and hides the
 * dialog at once. onDestroyView dismisses the dialog, so the dialog lives no longer than the
 * fragment's view.
 */
package com.garraro.android.core.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.databinding.AdviserGroupManagerListBinding;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.model.events.SharedSearchLoginGroupUpdatedEvent;
import com.garraro.android.core.model.sharedSearch.LoginGroupCreatedLocation;
import com.garraro.android.core.model.sharedSearch.LoginGroupInfo;
import com.garraro.android.core.model.sharedSearch.LoginGroupMemberInfo;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.task.sharedSearch.RemoveLoginGroupMemberTask;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class AdviserGroupManagerFragment extends Hilt_AdviserGroupManagerFragment {

    @Inject
    LoginGroupsInfoUtil loginGroupsInfoUtil;

    @Inject
    LoginManager loginManager;

    @Inject
    LoginUseCase loginUseCase;

    @Inject
    Bouncer bouncer;

    /**
     * Set in onCreateView and read in onViewCreated, so it is only usable after the view has been
     * inflated.
     */
    private AdviserGroupManagerListBinding binding;
    /**
     * Null until onViewCreated runs; onDestroyView checks for that, while onLoginGroupsInfoUpdated
     * expects it to be set.
     */
    private GroupManagerListAdapter listAdapter;

    @NonNull
    public static AdviserGroupManagerFragment newInstance() {
        // Takes no arguments bundle; everything the screen needs comes from injection.
        return new AdviserGroupManagerFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = AdviserGroupManagerListBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    /**
     * Static, so it holds no reference to the fragment; its collaborators come through the
     * constructor, and it looks up LoginGroupsInfoUtil itself on each bind.
     */
    private static class GroupManagerListAdapter extends RecyclerView.Adapter<GroupManagerEntryViewHolder> {
        private final Context context;
        /**
         * Null until setAdviserGroups runs; getItemCount and onBindViewHolder need it, which is
         * why onViewCreated fills it before attaching the adapter.
         */
        private List<LoginGroupInfo> adviserGroups;
        private final TrackingController trackingController;
        private final LoginManager loginManager;
        private final LoginUseCase loginUseCase;
        private final Bouncer bouncer;

        /**
         * One dialog shared by every row, built from the constructor's context; a leave tap shows
         * it, the callback or the refresh hides it, and the fragment's onDestroyView dismisses it.
         */
        private final ProgressDialog progressDialog;

        public GroupManagerListAdapter(Context context,
                                       TrackingController trackingController,
                                       LoginManager loginManager,
                                       LoginUseCase loginUseCase,
                                       Bouncer bouncer) {
            this.context = context;
            this.trackingController = trackingController;
            this.loginManager = loginManager;
            this.loginUseCase = loginUseCase;
            this.bouncer = bouncer;
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Leaving Group");
        }

        public void setAdviserGroups(List<LoginGroupInfo> newAdviserGroups) {
            // Copies the list so later changes to the caller's list cannot alter what the adapter
            // shows between notifications; a null argument throws here.
            adviserGroups = new ArrayList<>(newAdviserGroups);
            // Rebinds every row, which also recomputes each row's membership lookup and click
            // listener.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public GroupManagerEntryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GroupManagerEntryViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.adviser_manager_entry, parent, false)
            );
        }

        @Override
        public void onBindViewHolder(@NonNull GroupManagerEntryViewHolder holder, int position) {
            LoginGroupInfo groupInfo = adviserGroups.get(position);
            // getCurrentLogin() is dereferenced directly, so binding needs a current login.
            Long userId = loginManager.getCurrentLogin().getLoginId();
            Long groupId = groupInfo.getGroupId();
            // The adapter has no injected fields, so it fetches the util from the dependency entry
            // point on every bind.
            LoginGroupsInfoUtil loginGroupsInfoUtil = GenericEntryPointsKt.getDependency().
                    getLoginGroupsInfoUtil();
            LoginGroupMemberInfo loginGroupMemberInfo =
                    loginGroupsInfoUtil.getMemberInfo(groupId, userId);

            // A row gets a click listener only when the current login has a member record in
            // that group, because leaving needs that record's member id.
            if (loginGroupMemberInfo != null) {
                Long loginGroupMemberId = loginGroupMemberInfo.getLoginGroupMemberId();
                holder.bind(groupInfo.getGroupName(), v -> {
                    // The dialog goes up before the task starts and stays up until the error
                    // branch or the refresh hides it.
                    progressDialog.show();
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("friend_groups")
                            .target("leave_group_button")
                            .build());
                    // Removes the membership by the member record id captured for this row, not by
                    // the login id.
                    new RemoveLoginGroupMemberTask(
                            context,
                            new Callback<ApiResponse<Object>>() {
                                @Override
                                public void handleCallback(ApiResponse<Object> result, @Nullable Throwable t) {
                                    // Shown as an error when a throwable came back or the result
                                    // is missing or not NO_ERROR. Every other outcome goes to the
                                    // refresh.
                                    if (t != null || result == null || result.getResultCode()
                                            != ApiResponse.Code.NO_ERROR) {
                                        Toast.makeText(context, "Error leaving group", Toast.LENGTH_SHORT)
                                                .show();
                                        progressDialog.hide();
                                    } else {
                                        // The dialog stays visible here;
                                        // getLoginGroupsInfoRetrofit hides it when the reload
                                        // ends.
                                        getLoginGroupsInfoRetrofit();
                                    }
                                }
                            },
                            loginGroupMemberId,
                            LoginGroupCreatedLocation.ADD_FLOW).execute();

                });
            } else {
                // Passing null clears any listener a recycled holder still carries from a row the
                // user could leave.
                holder.bind(groupInfo.getGroupName(), null);
            }
        }

        /**
         * The reload's result is not read here. Because of observeOn, doFinally hides the dialog
         * on the main thread after success, error or disposal. onErrorComplete then turns a failed
         * reload into completion, so the handler-less subscribe never receives an error.
         */
        private void getLoginGroupsInfoRetrofit() {
            loginUseCase.getLoginGroupsInfo(false, false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> progressDialog.hide())
                    .onErrorComplete()
                    .subscribe();
        }

        @Override
        public int getItemCount() {
            return adviserGroups.size();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read once for the first fill; later changes arrive through onLoginGroupsInfoUpdated.
        List<LoginGroupInfo> adviserGroups = loginGroupsInfoUtil.getAdviserGroups();

        binding.groupManagerList.setLayoutManager(new LinearLayoutManager(
                getActivity(), LinearLayoutManager.VERTICAL, false));
        // getActivity() becomes the context for the adapter's dialog and toasts;
        // trackingController is inherited from the superclass.
        listAdapter = new GroupManagerListAdapter(getActivity(), trackingController, loginManager,
                loginUseCase, bouncer);
        listAdapter.setAdviserGroups(adviserGroups);
        binding.groupManagerList.setAdapter(listAdapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (listAdapter != null) {
            // Dismissing, rather than hiding, releases the dialog's window before the view goes
            // away; listAdapter is null if onViewCreated never ran.
            listAdapter.progressDialog.dismiss();
        }
    }

    /**
     * Replaces the adapter's list with a fresh read from loginGroupsInfoUtil, which requires
     * onViewCreated to have set listAdapter.
     */
    @Subscribe
    public void onLoginGroupsInfoUpdated(SharedSearchLoginGroupUpdatedEvent event) {
        listAdapter.setAdviserGroups(loginGroupsInfoUtil.getAdviserGroups());
    }

    /**
     * Finds the name view and button once per holder, so bind only sets the text and the listener.
     */
    private static class GroupManagerEntryViewHolder extends RecyclerView.ViewHolder {
        private final TextView groupName;
        private final Button leaveGroupCTA;

        public GroupManagerEntryViewHolder(View v) {
            super(v);
            groupName = v.findViewById(R.id.group_name);
            leaveGroupCTA = v.findViewById(R.id.leave_group_cta);
        }

        public void bind(String groupNameText, View.OnClickListener onClickListener) {
            groupName.setText(groupNameText);
            leaveGroupCTA.setOnClickListener(onClickListener);
        }
    }
}
