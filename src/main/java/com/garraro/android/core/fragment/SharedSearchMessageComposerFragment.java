/*
 * Shows the comment transcript for one home and login group, with a composer for adding comments.
 * The home, group id and entry-point page arrive as arguments from newInstance. onCreate builds a
 * ConversationListViewModel and observes its state, and onViewCreated wires the list, toolbar and
 * buttons before asking the view model to load the transcript. Each emitted state drives the view:
 * the transcript starts invisible behind a refresh spinner, fades in on the first state, and is
 * rescrolled according to the refresh reason. Event-bus handlers resend a failed comment or open a
 * copy/delete dialog, whose delete path runs DeleteCommentTask and reloads the transcript.
 */
package com.garraro.android.core.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.activity.LoginGroupManagerActivity;
import com.garraro.android.core.databinding.SharedSearchMessageComposerFragmentBinding;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.PropertyConversationUseCase;
import com.garraro.android.core.domain.SharedSearchUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.DisplayLevelValue;
import com.garraro.android.core.model.events.ResendCommentEvent;
import com.garraro.android.core.model.events.ShowCommentOptionsEvent;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.ListingPhotoType;
import com.garraro.android.core.model.sharedSearch.PropertyCommentViewModel;
import com.garraro.android.core.model.sharedSearch.PropertyConversationViewModel;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.UpdatePropertyConversationLastViewedTask;
import com.garraro.android.core.task.core.FragmentStateCheckedCallback;
import com.garraro.android.core.task.sharedSearch.DeleteCommentTask;
import com.garraro.android.core.util.NewCommentSharedSearchItemDecoration;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.SharedSearchHelper;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.core.util.sharedSearch.MessageComposerHelper;
import com.garraro.android.core.util.sharedSearch.SharedSearchCommentsRecyclerAdapter;
import com.garraro.android.core.view.SharedSearchCopyDeleteDialogView;
import com.garraro.android.core.viewmodel.ConversationListViewModel;
import com.garraro.android.core.viewmodel.DefaultState;
import com.garraro.android.core.viewmodel.ErrorState;
import com.garraro.android.core.viewmodel.LoadingState;
import com.garraro.android.logging.Logger;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class SharedSearchMessageComposerFragment extends Hilt_SharedSearchMessageComposerFragment {

    /**
     * Scoped to this fragment through ViewModelProviders, so it outlives view recreation and keeps
     * the loaded conversation.
     */
    private ConversationListViewModel conversationListViewModel;
    /**
     * Adapter position of the last visible comment, or -1 when unknown; it is reset to -1 on each
     * conversation update and restored after the list's height changes.
     */
    private int lastVisibleLayoutItem = -1;
    /**
     * Argument keys shared by newInstance and the readers in onCreate and showTranscriptIfHidden;
     * renaming one side alone loses the value.
     */
    private static final String homeArg = "homeArg";
    private static final String loginGroupIdArg = "loginGroupIdArg";
    private static final String entryPointRiftPageArg = "entryPointRiftPageArg";
    private IHome home;
    /**
     * Boxed, but onCreate always fills it; -1 means no group, and hasValidLoginGroupId rejects any
     * negative value.
     */
    private Long groupId;
    private SharedSearchCommentsRecyclerAdapter adapter;
    /**
     * Kept so either dialog callback can dismiss the dialog it belongs to.
     */
    private AlertDialog commentCopyDeleteDialog;
    private SharedSearchMessageComposerFragmentBinding binding;

    @Inject
    LoginGroupsInfoUtil loginGroupsInfoUtil;

    @Inject
    MessageComposerHelper messageComposerHelper;

    @Inject
    LoginUseCase loginUseCase;

    @Inject
    Gson gson;

    @Inject
    MobileConfigUseCase mobileConfigUseCase;

    @Inject
    PropertyConversationUseCase propertyConversationUseCase;

    @Inject
    SharedSearchUseCase sharedSearchUseCase;

    @Inject
    VisibilityHelper visibilityHelper;

    @Inject
    LoginManager loginManager;

    /**
     * Bundles the arguments so they survive fragment recreation; entryPointRiftPage is only read
     * later as the impression's entry_point value.
     */
    public static SharedSearchMessageComposerFragment newInstance(IHome home, long groupId, String entryPointRiftPage){
        Bundle args = new Bundle();
        args.putParcelable(homeArg, home);
        args.putLong(loginGroupIdArg, groupId);
        args.putString(entryPointRiftPageArg, entryPointRiftPage);

        SharedSearchMessageComposerFragment fragment = new SharedSearchMessageComposerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes creation through newInstance; without arguments, getArguments() is null and this
        // throws.
        home = getArguments().getParcelable(homeArg);
        // A missing group id becomes -1, which hides the group-only paths such as marking the
        // conversation read.
        groupId = getArguments().getLong(loginGroupIdArg, -1);

        initViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SharedSearchMessageComposerFragmentBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared so listeners and callbacks that outlive the view can detect its loss (see the
        // layout listener).
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupToolbar();

        adapter = new SharedSearchCommentsRecyclerAdapter(getActivity());

        // Seeds the new adapter with a conversation the view model already holds, for example
        // after the view is recreated while the fragment survives.
        if(conversationListViewModel != null && conversationListViewModel.getPropertyConversation().getValue() != null){
            adapter.setPropertyConversationViewModel(conversationListViewModel.getPropertyConversation().getValue());
        }
        binding.sharedSearchCommentTranscript.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.sharedSearchCommentTranscript.setAdapter(adapter);
        // The item decoration gets the RecyclerView itself, not just a context.
        binding.sharedSearchCommentTranscript.addItemDecoration(new NewCommentSharedSearchItemDecoration(getActivity(), binding.sharedSearchCommentTranscript));

        listenForKeyboardChanges();

        // Safe to call before the views below are hidden: LiveData delivers the resulting state
        // only once the fragment is started, after this method returns.
        conversationListViewModel.loadTranscript(ConversationListViewModel.ConversationRefreshReason.INITIAL_LOAD);

        setupCommentInput();

        binding.abovePrivateCommentView.privateCommentAddACoBuyer.setText(R.string.add_someone);

        binding.abovePrivateCommentView.privateCommentAddACoBuyer.setOnClickListener(v -> {
            getActivity().startActivity(new Intent(getActivity(), LoginGroupManagerActivity.class));
        });

        // Same destination as the add-someone link, but this path also records a click event.
        binding.propertyComposerToolbar.groupManagerButton.setOnClickListener(v -> {
            trackGroupManagerClick();
            getActivity().startActivity(new Intent(getActivity(), LoginGroupManagerActivity.class));
        });

        // Swipe to refresh stays disabled; the layout is only used for its loading indicator.
        binding.transcriptSwipeRefreshLayout.setEnabled(false);
        // The spinner shows and the list and composer stay invisible until the first state arrives
        // and showTranscriptIfHidden fades them in.
        binding.transcriptSwipeRefreshLayout.setRefreshing(true);
        binding.sharedSearchCommentTranscript.setVisibility(View.INVISIBLE);
        binding.composerCommentContainer.setVisibility(View.INVISIBLE);

        // The add-someone row is shown only when there is no valid group, e.g. groupId -1 gives
        // VISIBLE, groupId 7 gives GONE.
        binding.abovePrivateCommentView.abovePrivateCommentLineViewLayout
                .setVisibility(groupId != null && groupId >=0 ? View.GONE : View.VISIBLE);
    }

    // Update the last viewed time for the Login Group and fetch updated list of LoginGroups with unread message state
    private void markConversationAsRead(Context context){
        // Without a group there is no last-viewed time to update, so the unread refresh is skipped
        // too.
        if (hasValidLoginGroupId()) {
            // The unread list is refreshed even when the update fails; the error is only logged.
            new UpdatePropertyConversationLastViewedTask(context, (result, e) -> {
                if (e != null) {
                    Logger.exception(e);
                }

                getUnreadLoginGroupIdsRetrofit();
            }, home.getPropertyId(), groupId).execute();
        }
    }

    private void getUnreadLoginGroupIdsRetrofit(){
        // Subscribes without handling the emitted value.
        loginUseCase.getUnreadLoginGroupIDs().subscribe();
    }

    private boolean hasValidLoginGroupId(){
        return groupId != null && groupId >= 0;
    }

    /**
     * Runs its body once per view: after the first fade-in, later states return at the first
     * check.
     */
    private void showTranscriptIfHidden(PropertyConversationViewModel propertyConversationViewModel) {
        if (binding.sharedSearchCommentTranscript.getVisibility() == View.VISIBLE) {
            return;
        }

        binding.sharedSearchCommentTranscript.setVisibility(View.VISIBLE);
        binding.composerCommentContainer.setVisibility(View.VISIBLE);

        binding.sharedSearchCommentTranscript.setAlpha(0f);
        binding.composerCommentContainer.setAlpha(0f);
        // Both views fade from 0 to 1 over 500 ms together.
        binding.sharedSearchCommentTranscript.animate().alpha(1f).setDuration( 500).start();
        binding.composerCommentContainer.animate().alpha(1f).setDuration( 500).start();

        // A null conversation counts as 0 comments in the impression.
        int numCommentsOnLoad = (propertyConversationViewModel.getConversation() != null) ? propertyConversationViewModel.getConversation().size() : 0;

        // The impression is sent only with the first reveal, so num_comments reflects the count at
        // load.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .params(RiftUtil.getParamMap("num_comments", String.valueOf(numCommentsOnLoad),
                        "entry_point", getArguments().getString(entryPointRiftPageArg)))
                .build());
    }

    // Keeps the transcript scroll position when the keyboard resizes the list
    private void listenForKeyboardChanges(){
        // Layout changes here come from the list changing height, such as when the keyboard opens
        // or closes.
        binding.sharedSearchCommentTranscript.addOnLayoutChangeListener((View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) -> {
                // We're checking if the binding's not null to avoid illegal state exceptions
                // from attempting to call post on a dead view.
                SharedSearchMessageComposerFragmentBinding currentBinding = binding;
                // The fragment's view may already be destroyed while this listener is still
                // attached.
                if (currentBinding == null) {
                    return;
                }
                // oldBottom of 0 is the first layout, which has nothing to restore; later height
                // changes re-scroll to the saved item after layout settles.
                if (bottom != oldBottom && oldBottom > 0){
                    currentBinding.sharedSearchCommentTranscript.post(() -> {
                        currentBinding.sharedSearchCommentTranscript.scrollToPosition(lastVisibleLayoutItem);
                    });
                }

                // A growing bottom means the list got taller, so the input loses focus.
                if (bottom > oldBottom) {
                    binding.commentInput.clearFocus();
                }
            });

        binding.sharedSearchCommentTranscript.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records on real scrolls, or on any callback while the position is still unknown;
                // e.g. after a reset to -1, the dy = 0 callback following a layout fills it in.
                if (dy != 0 || lastVisibleLayoutItem < 0) {
                    lastVisibleLayoutItem = ((LinearLayoutManager) binding.sharedSearchCommentTranscript.getLayoutManager()).findLastVisibleItemPosition();
                }

            }
        });
    }

    private void updatePropertyConversation(PropertyConversationViewModel propertyConversation,
                                            ConversationListViewModel.ConversationRefreshReason conversationRefreshReason){
        // Resetting lastVisibleLayoutItem makes the scroll listener record a fresh position for
        // the new contents.
        adapter.setPropertyConversationViewModel(propertyConversation);
        lastVisibleLayoutItem = -1;

        // After a delete, the position stays where the user was; every other reason jumps to the
        // newest comment, the last adapter item.
        if (conversationRefreshReason != ConversationListViewModel.ConversationRefreshReason.DELETE_COMMENT) {
            binding.sharedSearchCommentTranscript.scrollToPosition(adapter.getItemCount() - 1);
            if(conversationRefreshReason == ConversationListViewModel.ConversationRefreshReason.INITIAL_LOAD && propertyConversation.getConversation() != null) {
                scrollToUnreadComment(propertyConversation);
            }
        }
    }

    /**
     * Overrides the jump to the bottom with a smooth scroll near the first comment flagged unread,
     * if any is flagged.
     */
    private void scrollToUnreadComment(PropertyConversationViewModel propertyConversation) {
        // scroll to the comment just before the first unread one
        List<PropertyCommentViewModel> commentList = propertyConversation.getConversation();
        for(int i =0; i < commentList.size(); i++) {
            if(commentList.get(i).isFirstUnreadComment()) {
                // Targets one item above the first unread one, e.g. first unread at index 5
                // scrolls to 4; index 0 stays at 0.
                final int lastFirstUnreadComment = i != 0 ? i-1 : i;
                final RecyclerView transcript = binding.sharedSearchCommentTranscript;
                // The 300 ms delay lets the earlier scrollToPosition to the bottom finish before
                // this smooth scroll starts.
                transcript.postDelayed(() -> transcript.smoothScrollToPosition(lastFirstUnreadComment), 300);
                break;
            }
        }
    }

    private void setupToolbar() {
        // Needs the hosting activity for its action bar and string resources.
        AbstractRedfinActivity act = getRedfinActivity();
        if (act == null) {
            // No activity attached, so there is no toolbar to set up.
            return;
        }
        act.setSupportActionBar(binding.propertyComposerToolbar.toolbar);
        act.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Price, address, beds, baths and square feet fill the header text; any missing number
        // shows as "-".
        binding.propertyComposerToolbar.homePriceAddress.setText(act.getString(R.string.composer_listing_price_address, visibilityHelper.getPriceDisplay(home, true), visibilityHelper.getStreetAddressForDisplay(home)));
        binding.propertyComposerToolbar.homeAmenities.setText(act.getString(R.string.composer_listing_amenities, nullToString(visibilityHelper.getBeds(home)), nullToString(visibilityHelper.getBaths(home)), nullToString(visibilityHelper.getSqFtDisplay(home).getValueIfAccessible())));
        // The photo URL depends on the current mobile config, so the image loads asynchronously
        // and is applied on the main thread.
        addDisposable(mobileConfigUseCase.getCurrentMobileConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> {
                            DisplayLevelValue photoUrlDisplay = visibilityHelper.getPrimaryPhotoUrl(
                                    home, ListingPhotoType.MID_SIZE, config);
                            // A null display value loads the no-photo drawable, and the fallback
                            // option covers a value whose accessible URL is null.
                            Glide.with(this)
                                    .load(photoUrlDisplay != null
                                            ? photoUrlDisplay.getValueIfAccessible()
                                            : Integer.valueOf(R.drawable.empty_nophoto)
                                    )
                                    .apply(new RequestOptions()
                                            .fallback(R.drawable.empty_nophoto)
                                            .transform(new RoundedCorners(2)))
                                    .into(binding.propertyComposerToolbar.homeImageIcon);
                        },
                        err -> Logger.exception(err)));
    }

    // Sends the typed comment when the send button is clicked
    private void setupCommentInput() {
        binding.commentSendButton.setOnClickListener(view -> {
            String comment = binding.commentInput.getText().toString();
            // Passes the raw text with no trimming or empty check here; the field is cleared right
            // after handing it off.
            conversationListViewModel.addComment(comment);
            binding.commentInput.setText("");

        });
    }

    private String nullToString(Number n) {
        // For example, null beds shows "-", while 3 shows "3".
        if (n == null) { return "-"; }
        return String.valueOf(n);
    }

    @Subscribe
    public void onResendCommentRequested(ResendCommentEvent event) {
        PropertyCommentViewModel commentToResend = event.getComment();
        // Clears the error flag before reposting, so the comment no longer shows as failed while
        // it is resent.
        commentToResend.setSubmissionError(false);
        if(conversationListViewModel != null) {
            conversationListViewModel.postPropertyComment(commentToResend);
        }
        // The click is tracked even when there is no view model to repost through.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("transcript")
                .target("resend_button")
                .build());
    }

    @Subscribe
    public void onShowCommentOptionsEvent(ShowCommentOptionsEvent event) {
        PropertyCommentViewModel comment = event.getComment();
        // isUserComment is true only when the current login wrote the comment; it is passed on to
        // the dialog builder.
        boolean isUserComment = loginManager.getCurrentLogin().getLoginId().equals(comment.getCommenterLoginId());
        commentCopyDeleteDialog = SharedSearchHelper.getCopyDeleteDialog(getActivity(),
                copyDeleteDialogCallback,
                comment.getId(),
                comment.getComment(),
                isUserComment);
        commentCopyDeleteDialog.show();
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("transcript")
                .target("comment_long_press")
                .build());
    }

    private void deleteComment(Long commentId) {
        new DeleteCommentTask(getActivity(),
                new FragmentStateCheckedCallback<ApiResponse<Object>>(this) {
                    @Override
                    public void handleCallback(final AbstractRedfinActivity activity,
                                               ApiResponse<Object> result,
                                               Throwable error) {
                        // Success requires a non-null result with NO_ERROR; a null result, an
                        // error code or a thrown error all show the failure toast.
                        if (result != null && result.getResultCode() == ApiResponse.Code.NO_ERROR) {
                            // The DELETE_COMMENT reason keeps the current scroll position when the
                            // reloaded transcript arrives.
                            conversationListViewModel.loadTranscript(ConversationListViewModel.ConversationRefreshReason.DELETE_COMMENT);
                            Toast.makeText(activity, R.string.delete_comment_success, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, R.string.delete_comment_fail, Toast.LENGTH_SHORT).show();
                        }
                    }},
                groupId, commentId).execute();
    }

    /**
     * Shared by every dialog this fragment builds; each action dismisses the current dialog and
     * records which option was tapped.
     */
    private final SharedSearchCopyDeleteDialogView.CopyDeleteDialogCallback copyDeleteDialogCallback = new SharedSearchCopyDeleteDialogView.CopyDeleteDialogCallback() {
        @Override
        public void onCopy(Long commentId) {
            if (commentCopyDeleteDialog != null) {
                commentCopyDeleteDialog.dismiss();
            }
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("comment_options")
                    .target("copy")
                    .build());
        }

        @Override
        public void onDelete(Long commentid) {
            if (commentCopyDeleteDialog != null) {
                commentCopyDeleteDialog.dismiss();
            }
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("comment_options")
                    .target("delete")
                    .build());
            // The delete request starts only after the dialog is dismissed and the click is
            // tracked.
            deleteComment(commentid);
        }
    };

    private void trackGroupManagerClick() {
        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.clickEventBuilder()
                .section("header")
                .target("group_settings")
                .build());
    }

    private void initViewModel() {
        // The factory passes in the injected use cases the view model is built from.
        conversationListViewModel = ViewModelProviders.of(this, new ConversationListViewModel.Factory(
                propertyConversationUseCase,
                loginGroupsInfoUtil,
                sharedSearchUseCase,
                loginManager)).get(ConversationListViewModel.class);

        // Starts the view model with an empty conversation plus this fragment's home and group id.
        conversationListViewModel.initViewModel(new PropertyConversationViewModel(), trackingController, home, groupId);

        observeContent();
    }

    private void observeContent() {
        if (conversationListViewModel != null) {
            // Observed with the fragment as owner, so states are delivered from the start of each
            // started period.
            conversationListViewModel.getStateLiveData().observe(this, state -> {
                // A DefaultState carries loaded data and its refresh reason: reveal, mark read,
                // render, then stop the spinner.
                if (state instanceof DefaultState) {
                    DefaultState defaultState = (DefaultState) state;
                    PropertyConversationViewModel propertyConversationViewModel = defaultState.getData();
                    // Show the transcript if it's still hidden
                    showTranscriptIfHidden(propertyConversationViewModel);
                    markConversationAsRead(getActivity());
                    updatePropertyConversation(propertyConversationViewModel, defaultState.getConversationRefreshReason());
                    binding.transcriptSwipeRefreshLayout.setRefreshing(false);

                } else if (state instanceof ErrorState) {
                    ErrorState errorState = (ErrorState) state;
                    binding.transcriptSwipeRefreshLayout.setRefreshing(false);

                } else if (state instanceof LoadingState) {
                    LoadingState loadingState = (LoadingState) state;
                    PropertyConversationViewModel propertyConversationViewModel = loadingState.getData();
                    showTranscriptIfHidden(propertyConversationViewModel);
                    // Loading data is rendered as if it were an initial load, so it jumps to the
                    // bottom and to the first unread comment.
                    updatePropertyConversation(propertyConversationViewModel, ConversationListViewModel.ConversationRefreshReason.INITIAL_LOAD);
                    binding.transcriptSwipeRefreshLayout.setRefreshing(true);
                }
            });
        }
    }

}
