/*
 * Lets the user invite a person to a login group by email, and keeps the send button enabled only
 * while the typed text is a valid address. Tapping send may first show a confirmation dialog, then
 * runs InviteLoginGroupMemberTask with the email and the membership type that newInstance stored
 * in the arguments. On success the fragment refreshes login group info through LoginUseCase. A
 * SharedSearchLoginGroupUpdatedEvent reaching the subscriber finishes the host activity with
 * RESULT_OK. The progress dialog stays up from the send until the refresh ends, the request fails
 * or the view is destroyed.
 */
package com.garraro.android.core.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.databinding.InviteGroupMemberLayoutBinding;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.SharedSearchUseCase;
import com.garraro.android.core.model.events.SharedSearchLoginGroupUpdatedEvent;
import com.garraro.android.core.model.sharedSearch.LoginGroupCreatedLocation;
import com.garraro.android.core.model.sharedSearch.LoginGroupMembershipType;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.FragmentStateCheckedCallback;
import com.garraro.android.core.task.sharedSearch.InviteLoginGroupMemberTask;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.logging.Logger;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class InviteGroupMemberFragment extends Hilt_InviteGroupMemberFragment implements
        TextWatcher, View.OnClickListener {

    /**
     * Bundle key under which newInstance stores the membership type and inviteLoginGroupMember
     * reads it back.
     */
    private static final String MEMBERSHIP_TYPE_KEY = "MEMBERSHIP_TYPE_KEY";

    /**
     * Set in onCreateView, so every click, text and task callback below relies on the view having
     * been created first.
     */
    private InviteGroupMemberLayoutBinding binding;
    /**
     * Created in onViewCreated and shown while an invite is in flight. It is dismissed when the
     * login group refresh finishes or the view is destroyed, and only hidden when the invite
     * fails.
     */
    private ProgressDialog progressDialog;

    @Inject
    protected LoginGroupsInfoUtil loginGroupInfoUtil;
    @Inject
    protected SharedSearchUseCase sharedSearchUseCase;
    @Inject
    protected LoginUseCase loginUseCase;

    /**
     * Use this rather than the constructor, because inviteLoginGroupMember casts the argument
     * under MEMBERSHIP_TYPE_KEY and calls getId on it.
     */
    public static InviteGroupMemberFragment newInstance(LoginGroupMembershipType membershipType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(MEMBERSHIP_TYPE_KEY, membershipType);

        final InviteGroupMemberFragment inviteGroupMemberFragment= new InviteGroupMemberFragment();
        inviteGroupMemberFragment.setArguments(bundle);
        return inviteGroupMemberFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Inflated without attaching to the container; the fragment framework adds the returned
        // root itself.
        binding = InviteGroupMemberLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Wires the email field and both buttons to this fragment. The send button starts disabled, so
     * an empty field cannot be submitted before afterTextChanged has checked any text.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.emailInput.addTextChangedListener(this);

        binding.sendInviteButton.setEnabled(false);

        Util.setOnClickListeners(this, binding.sendInviteButton, binding.clearButton);

        binding.memberTypeDescription.setText(
                R.string.shared_search_search_partner_role_description);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Sending Invitation");
    }

    /**
     * Dismissing here keeps the dialog window from outliving the fragment's view when the user
     * leaves mid-request.
     */
    @Override
    public void onDestroyView() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Routes clicks by comparing view identity with the bound buttons. Clearing the text triggers
     * afterTextChanged, which disables the send button again.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.sendInviteButton) {
            sendInviteButtonClicked();
        } else if (v == binding.clearButton) {
            binding.emailInput.setText("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    /**
     * Fires the tracking event when text is entered at position 0 with no characters replaced.
     * Typing "a" into the empty field gives start 0 and before 0, so it is tracked. The second
     * keypress has start 1 and is not tracked.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // record focus on *first* keypress in the field
        if (start == 0 && before == 0) {
            // trackingController is inherited from the base fragment.
            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("form")
                            .target("type_email")
                            .build()
            );
        }
    }

    /**
     * Re-evaluates the whole current text on every change. This is also the only place that
     * re-enables the send button after inviteLoginGroupMember disables it.
     */
    @Override
    public void afterTextChanged(Editable s) {
        binding.sendInviteButton.setEnabled(Util.isValidEmail(s.toString()));
    }

    /**
     * EventBus handler. The null check covers delivery after the fragment has detached, when there
     * is no activity to finish.
     */
    @Subscribe
    public void onLoginGroupsInfoUpdated(SharedSearchLoginGroupUpdatedEvent event){
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /**
     * Returns early when detached because both the dialog builder and the task need the activity.
     */
    private void sendInviteButtonClicked() {
        if (getActivity() == null) {
            return;
        }

        // Private comments exist and nobody else in the group can see them yet, so ask before sharing
        final boolean anyCobuyerEmailChanged = sharedSearchUseCase.hasEnteredComment()
                && !loginGroupInfoUtil.hasCobuyer()
                && !loginGroupInfoUtil.hasAssignedRedfinAgentInGroup();

        // Example: a comment has been entered, there is no cobuyer and no assigned agent, so the
        // user must confirm. If either a cobuyer or an agent is present, the invite is sent at
        // once.
        if (anyCobuyerEmailChanged) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme);
            builder.setTitle(R.string.share_private_comments_title);
            builder.setMessage(R.string.share_private_comments_search_partner_message);
            // Confirming sends the invite and then closes the dialog. Cancelling sends nothing and
            // leaves the button enabled.
            builder.setPositiveButton(R.string.share_confirm, (dialog, which) -> {
                inviteLoginGroupMember(); // Confirm Alert Action
                dialog.cancel();
            });
            builder.setNegativeButton(R.string.share_cancel, (dialog, which) -> dialog.cancel());
            builder.show();

        } else {
            inviteLoginGroupMember(); // Default Action
        }
    }

    /**
     * Records the send click, then reads the current email and the membership type from the
     * arguments. It starts the request with the ADD_FLOW created location.
     */
    private void inviteLoginGroupMember() {

        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("form")
                        .target("send_invite_button")
                        .build()
        );

        String email = binding.emailInput.getText().toString();
        LoginGroupMembershipType type = (LoginGroupMembershipType) getArguments()
                .getSerializable(MEMBERSHIP_TYPE_KEY);

        // Shown before the task starts so the user sees progress for the whole request.
        progressDialog.show();
        new InviteLoginGroupMemberTask(getActivity(),
                new FragmentStateCheckedCallback<ApiResponse<Object>>(this) {
            @Override
            public void handleCallback(AbstractRedfinActivity activity,
                                          ApiResponse<Object> response, Throwable error) {
                // Counts as success only when there is no error, the response is present and its
                // code is NO_ERROR. Any other combination falls through to the failure branch.
                if (error == null && response != null
                        && response.getResultCode() == ApiResponse.Code.NO_ERROR) {

                    // On success the progress dialog is left showing. getLoginGroupsInfoRetrofit
                    // dismisses it when the refresh terminates.
                    getLoginGroupsInfoRetrofit();
                    return;
                }

                // The failure branch shows a toast and hides the dialog. It logs the throwable
                // when there is one, otherwise the result code. When both error and response are
                // null it logs nothing.
                Toast.makeText(activity, "Error inviting co-buyer", Toast.LENGTH_SHORT).show();
                progressDialog.hide();
                if (error != null) {
                    Logger.exception(new Exception("Error inviting to login group", error));
                } else if (response != null) {
                    Logger.exception(
                            new Exception("Error inviting to login group " + response.getResultCode())
                    );
                }
            }
        }, email, type.getId(), LoginGroupCreatedLocation.ADD_FLOW).execute();
        // Disabled right after execute is called to stop repeated sends. It stays disabled, even
        // after a failure, until the email text changes again.
        binding.sendInviteButton.setEnabled(false);
    }

    /**
     * Requests fresh login group info. Observing on the main thread makes doFinally dismiss the
     * dialog on the UI thread on completion, error or disposal. Adding the subscription to the
     * inherited compositeDisposable ties its lifetime to the fragment.
     */
    private void getLoginGroupsInfoRetrofit() {
        Disposable disposable = loginUseCase.getLoginGroupsInfo(false, false)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .subscribe();
        compositeDisposable.add(disposable);
    }
}
