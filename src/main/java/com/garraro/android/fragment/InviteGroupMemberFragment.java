/*
 * Runs a form for inviting someone to the user's login group by email, using the membership type
 * passed into newInstance. The fragment listens to its own email field and buttons, and the send
 * button is enabled only while the text is a valid email. Sending may first ask the user to
 * confirm sharing private comments, then runs the invite task behind a progress dialog. On success
 * it reloads login-group info, and the activity finishes with RESULT_OK when a
 * SharedSearchLoginGroupUpdatedEvent arrives. The progress dialog is shared across these steps:
 * created with the view, shown on send, hidden on failure and dismissed when the reload ends or
 * the view is destroyed.
 */
package com.garraro.android.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.databinding.InviteGroupMemberLayoutBinding;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.SharedSearchUseCase;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.events.SharedSearchLoginGroupUpdatedEvent;
import com.garraro.android.model.sharedSearch.LoginGroupCreatedLocation;
import com.garraro.android.model.sharedSearch.LoginGroupMembershipType;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.FragmentStateCheckedCallback;
import com.garraro.android.task.sharedSearch.InviteLoginGroupMemberTask;
import com.garraro.android.util.Util;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class InviteGroupMemberFragment extends Hilt_InviteGroupMemberFragment implements TextWatcher, View.OnClickListener {

    @Inject
    protected LoginGroupsInfoUtil loginGroupInfoUtil;
    @Inject
    protected SharedSearchUseCase sharedSearchUseCase;
    @Inject
    protected LoginUseCase loginUseCase;

    /**
     * Set in onCreateView; the click, text and invite callbacks all read views through it.
     */
    private InviteGroupMemberLayoutBinding binding;

    /**
     * Built once per view in onViewCreated; hide() on failure keeps it so it can be shown again on
     * the next send.
     */
    private ProgressDialog progressDialog;

    private final static String MEMBERSHIP_TYPE_KEY = "MEMBERSHIP_TYPE_KEY";

    /**
     * inviteLoginGroupMember reads the type back from these arguments and calls getId() on it, so
     * the fragment needs to be created here.
     */
    public static InviteGroupMemberFragment newInstance(LoginGroupMembershipType membershipType) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(MEMBERSHIP_TYPE_KEY, membershipType);
        InviteGroupMemberFragment fragment = new InviteGroupMemberFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = InviteGroupMemberLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.emailInput.addTextChangedListener(this);
        // Starts disabled; afterTextChanged is the only place that enables it.
        binding.sendInviteButton.setEnabled(false);
        Util.setOnClickListeners(this, binding.sendInviteButton, binding.clearButton);

        binding.memberTypeDescription.setText(R.string.shared_search_search_partner_role_description);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Sending Invitation");
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps a dialog that is still showing from outliving the view.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the bound buttons.
        if (view == binding.sendInviteButton) {
            sendInviteButtonClicked();
        } else if (view == binding.clearButton) {
            binding.emailInput.setText("");
        }
    }

    // EventBus Events
    @Subscribe
    public void onLoginGroupsInfoUpdated(SharedSearchLoginGroupUpdatedEvent event) {
        // getActivity() is null once the fragment is detached, and then the event is ignored.
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    private void sendInviteButtonClicked() {
        if (getActivity() == null) {
            return;
        }

        // The dialog is skipped unless a comment was entered and the group has neither a cobuyer
        // nor an assigned agent; e.g. comment entered, no cobuyer, no agent leads to the dialog.
        if (!sharedSearchUseCase.hasEnteredComment() || loginGroupInfoUtil.hasCobuyer() || loginGroupInfoUtil.hasAssignedRedfinAgentInGroup()) {
            inviteLoginGroupMember();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.share_private_comments_title);
        builder.setMessage(R.string.share_private_comments_search_partner_message);
        builder.setPositiveButton(R.string.share_confirm,
                (dialog, which) -> {
                    // Confirming invites first and then closes the dialog; the negative button
                    // only closes it.
                    inviteLoginGroupMember();
                    dialog.cancel();
                }
        );
        builder.setNegativeButton(R.string.share_cancel,
                (dialog, id) -> dialog.cancel()
        );
        builder.show();
    }

    private void inviteLoginGroupMember() {
        // Tracked only when an invite really starts, so a declined confirmation logs nothing.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("form").target("send_invite_button").build());

        LoginGroupMembershipType membershipType = (LoginGroupMembershipType)getArguments().getSerializable(MEMBERSHIP_TYPE_KEY);

        progressDialog.show();
        new InviteLoginGroupMemberTask(getActivity(), new FragmentStateCheckedCallback<ApiResponse<Object>>(this) {
            @Override
            public void handleCallback(AbstractRedfinActivity activity, ApiResponse<Object> response, Throwable error) {
                // Any of a thrown error, a null response or a code other than NO_ERROR counts as
                // failure; the toast, hide and log follow, and the reload is skipped.
                if (error != null || response == null || response.getResultCode() != ApiResponse.Code.NO_ERROR) {
                    Toast.makeText(activity, "Error inviting co-buyer", Toast.LENGTH_SHORT).show();
                    progressDialog.hide();
                    if (error != null) {
                        Logger.exception(new Exception("Error inviting to login group", error));
                    } else if (response != null) {
                        Logger.exception(new Exception("Error inviting to login group " + response.getResultCode()));
                    }
                    return;
                }

                // The progress dialog stays up through the reload and is closed by its doFinally.
                getLoginGroupsInfoRetrofit();
            }
        }, binding.emailInput.getText().toString(),  membershipType.getId(), LoginGroupCreatedLocation.ADD_FLOW).execute();

        // Disabled at once to block duplicate sends; after a failure it stays off until the email
        // text changes again.
        binding.sendInviteButton.setEnabled(false);
    }

    private void getLoginGroupsInfoRetrofit() {
        // Runs on the main thread after observeOn, so doFinally dismisses the dialog on the UI
        // thread whether the reload succeeds or fails.
        Disposable disposable = loginUseCase.getLoginGroupsInfo(false, false)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> progressDialog.dismiss())
            .subscribe();
        // Adding the subscription to the inherited compositeDisposable ties its lifetime to that
        // container.
        compositeDisposable.add(disposable);
    }

    // Text Watcher methods
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The event fires when text is inserted at position 0 without replacing anything; e.g.
        // typing "a" into an empty field gives start 0, before 0, while the next "b" gives start
        // 1.
        if (start == 0 && before == 0) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("form").target("type_email").build());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Re-checked after every edit, including the clear button setting the text.
        binding.sendInviteButton.setEnabled(Util.isValidEmail(editable.toString()));
    }
}
