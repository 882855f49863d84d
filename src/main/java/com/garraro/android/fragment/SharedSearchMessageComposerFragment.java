/*
 * Shows one home's comment transcript for a login group and lets the user post, resend, copy and
 * delete comments. The home, group ID and entry-point page come from the fragment arguments, and
 * onCreate builds a ConversationListViewModel from them. Its loading, default and error states
 * then fill the RecyclerView adapter, scroll the list and turn the swipe-refresh spinner on or
 * off. The transcript and composer stay invisible until the first loading or default state, then
 * fade in once while an impression event records how many comments were loaded. EventBus handlers
 * take resend and comment-options events, and a delete goes through a task and then reloads the
 * transcript without moving the scroll position.
 */
package com.garraro.android.fragment;

import static com.garraro.android.analytics.TrackingEventDataBuilderKt.clickEventBuilder;
import static com.garraro.android.analytics.TrackingEventDataBuilderKt.impressionEventBuilder;
import static com.garraro.android.util.RiftUtil.getParamMap;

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
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.activity.LoginGroupManagerActivity;
import com.garraro.android.databinding.SharedSearchMessageComposerFragmentBinding;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.PropertyConversationUseCase;
import com.garraro.android.domain.SharedSearchUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.logging.Logger;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.DisplayLevelValue;
import com.garraro.android.model.events.ResendCommentEvent;
import com.garraro.android.model.events.ShowCommentOptionsEvent;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.ListingPhotoType;
import com.garraro.android.model.sharedSearch.PropertyCommentViewModel;
import com.garraro.android.model.sharedSearch.PropertyConversationViewModel;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.UpdatePropertyConversationLastViewedTask;
import com.garraro.android.task.core.FragmentStateCheckedCallback;
import com.garraro.android.task.sharedSearch.DeleteCommentTask;
import com.garraro.android.util.NewCommentSharedSearchItemDecoration;
import com.garraro.android.util.SharedSearchHelper;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.util.sharedSearch.MessageComposerHelper;
import com.garraro.android.util.sharedSearch.SharedSearchCommentsRecyclerAdapter;
import com.garraro.android.view.SharedSearchCopyDeleteDialogView.CopyDeleteDialogCallback;
import com.garraro.android.viewmodel.ConversationListViewModel;
import com.garraro.android.viewmodel.ConversationListViewModel.ConversationRefreshReason;
import com.garraro.android.viewmodel.DefaultState;
import com.garraro.android.viewmodel.ErrorState;
import com.garraro.android.viewmodel.LoadingState;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class SharedSearchMessageComposerFragment extends Hilt_SharedSearchMessageComposerFragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate and showTranscriptIfHidden; the
     * two sides must use the same strings.
     */
    private final static String homeArg = "homeArg";
    private final static String loginGroupIdArg = "loginGroupIdArg";
    private final static String entryPointRiftPageArg = "entryPointRiftPageArg";

    /**
     * Assigned in onCreateView and set to null again in onDestroyView, so callbacks that can
     * outlive the view must check it first, as the layout listener does.
     */
    @SuppressWarnings({"NotNullFieldNotInitialized"})
    private @NonNull SharedSearchMessageComposerFragmentBinding binding;
    private SharedSearchCommentsRecyclerAdapter adapter;
    @SuppressWarnings({"NotNullFieldNotInitialized"})
    @Inject
    Gson gson;
    /**
     * Adapter position of the last visible transcript row, restored when the list is resized. A
     * value of -1 means it has not been captured since the last conversation update.
     */
    private int lastVisibleLayoutItem = -1;

    @Inject
    PropertyConversationUseCase propertyConversationUseCase;
    @Inject
    VisibilityHelper visibilityHelper;
    @Inject
    MobileConfigUseCase mobileConfigUseCase;
    @Inject
    StatsDUseCase statsDUseCase;
    @Inject
    LoginUseCase loginUseCase;
    @Inject
    LoginManager loginManager;
    @Inject
    LoginGroupsInfoUtil loginGroupsInfoUtil;
    @Inject
    MessageComposerHelper messageComposerHelper;
    @Inject
    SharedSearchUseCase sharedSearchUseCase;

    /**
     * Both are read from the arguments in onCreate, before initViewModel passes them to the view
     * model, so that order must stay.
     */
    private IHome home;
    /**
     * Holds -1 when no group ID was supplied; any negative value is treated as having no login
     * group.
     */
    private Long groupId;
    private ConversationListViewModel conversationListViewModel;
    /**
     * Kept so that the copy and delete callbacks can dismiss the dialog that the long-press
     * handler opened.
     */
    private AlertDialog commentCopyDeleteDialog;

    /**
     * Parcels the home into the arguments so it can be restored after the fragment is recreated;
     * the entry-point page is only used later as an analytics parameter.
     */
    public static SharedSearchMessageComposerFragment newInstance(IHome home, long loginGroupId, String entryPointRiftPage) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(homeArg, home);
        arguments.putLong(loginGroupIdArg, loginGroupId);
        arguments.putString(entryPointRiftPageArg, entryPointRiftPage);
        SharedSearchMessageComposerFragment sharedSearchMessageComposerFragment = new SharedSearchMessageComposerFragment();
        sharedSearchMessageComposerFragment.setArguments(arguments);

        return sharedSearchMessageComposerFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        home = getArguments().getParcelable(homeArg);
        // The -1 default makes hasValidLoginGroupId false, which hides the above-comment view's
        // opposite case and skips marking the conversation as read.
        groupId = getArguments().getLong(loginGroupIdArg, -1);

        // The view model and its state observer are set up here, before any view exists; the
        // observer touches the binding, so state is expected to arrive only once the view has been
        // created.
        initViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = SharedSearchMessageComposerFragmentBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupToolbar();
        // A new adapter is created for each view, so it is seeded with the conversation the view
        // model already holds, for example when the view is rebuilt while the view model survives.
        adapter = new SharedSearchCommentsRecyclerAdapter(getActivity());
        if (conversationListViewModel != null && conversationListViewModel.getPropertyConversation().getValue() != null) {
            adapter.setPropertyConversationViewModel(conversationListViewModel.getPropertyConversation().getValue());
        }

        binding.sharedSearchCommentTranscript
                .setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
                        false));
        binding.sharedSearchCommentTranscript.setAdapter(adapter);
        binding.sharedSearchCommentTranscript
                .addItemDecoration(
                        new NewCommentSharedSearchItemDecoration(getActivity(),
                                binding.sharedSearchCommentTranscript));

        listenForKeyboardChanges();

        // Must run after the adapter and layout manager are attached, because the states it
        // produces scroll the transcript and update the adapter.
        conversationListViewModel.loadTranscript(ConversationRefreshReason.INITIAL_LOAD);

        setupCommentInput();
        binding.abovePrivateCommentView.privateCommentAddACoBuyer.setText(R.string.add_someone);
        binding.abovePrivateCommentView.privateCommentAddACoBuyer.setOnClickListener((onClickListener) -> {
            getActivity().startActivity(new Intent(getActivity(), LoginGroupManagerActivity.class));
        });

        binding.propertyComposerToolbar.groupManagerButton.setOnClickListener((onClickListener) -> {
            trackGroupManagerClick();
            getActivity().startActivity(new Intent(getActivity(), LoginGroupManagerActivity.class));
        });

        // Swipe-to-refresh is disabled, so the layout serves only as a loading spinner and the
        // observer's states drive it.
        binding.transcriptSwipeRefreshLayout.setEnabled(false);
        binding.transcriptSwipeRefreshLayout.setRefreshing(true);

        // Both stay hidden until showTranscriptIfHidden fades them in on the first state with
        // data.
        binding.sharedSearchCommentTranscript.setVisibility(View.INVISIBLE);
        binding.composerCommentContainer.setVisibility(View.INVISIBLE);

        // The view above the private-comment line, whose button opens the group manager with the
        // add-someone label, is shown only when there is no valid login group.
        if (groupId != null && groupId >= 0) {
            binding.abovePrivateCommentView.abovePrivateCommentLineViewLayout.setVisibility(View.GONE);
        } else {
            binding.abovePrivateCommentView.abovePrivateCommentLineViewLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs after every default state. Once the last-viewed update finishes, whether or not it
     * failed, the unread group IDs are fetched again so that unread markers elsewhere can refresh.
     */
    private void markConversationAsRead(Context context) {
        if (hasValidLoginGroupId()) {
            new UpdatePropertyConversationLastViewedTask(context, (ignore, error) -> {
                if (error != null) {
                    Logger.exception(error);
                }

                getUnreadLoginGroupIdsRetrofit();
            }, home.getPropertyId(), groupId).execute();
        }
    }

    private void getUnreadLoginGroupIdsRetrofit() {
        // Subscribes with no handlers, so the result and any error are not handled here.
        loginUseCase.getUnreadLoginGroupIDs().subscribe();
    }

    private boolean hasValidLoginGroupId() {
        return groupId != null && groupId >= 0;
    }

    /**
     * The visibility check makes this run once per view. Later states return at once, so the fade
     * and the impression event are not repeated.
     */
    private void showTranscriptIfHidden(PropertyConversationViewModel conversation) {
        if (binding.sharedSearchCommentTranscript.getVisibility() == View.VISIBLE) {
            return;
        }
        binding.sharedSearchCommentTranscript.setVisibility(View.VISIBLE);
        binding.composerCommentContainer.setVisibility(View.VISIBLE);

        binding.sharedSearchCommentTranscript.setAlpha(0.0f);
        binding.composerCommentContainer.setAlpha(0.0f);

        binding.sharedSearchCommentTranscript.animate().alpha(1.0f).setDuration(500).start();
        binding.composerCommentContainer.animate().alpha(1.0f).setDuration(500).start();

        // sending impression here so that we can send number of comments that are loaded
        int commentsCount = conversation.getConversation() == null ? 0 : conversation.getConversation().size();
        String entryPointRiftPage = getArguments().getString(entryPointRiftPageArg);
        trackingController.legacyTrackEvent(impressionEventBuilder()
                .params(getParamMap("num_comments", String.valueOf(commentsCount), "entry_point", entryPointRiftPage))
                .build());
    }

    private void listenForKeyboardChanges() {
        binding.sharedSearchCommentTranscript
                .addOnLayoutChangeListener(
                        (View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                int oldRight, int oldBottom) -> {
                            // The listener can fire after onDestroyView has cleared the field, so
                            // a local copy is taken and checked.
                            SharedSearchMessageComposerFragmentBinding binding = this.binding;
                            if (binding == null) {
                                return;
                            }

                            // A changed bottom edge with a positive previous bottom means the list
                            // was resized, for example by the keyboard, and not laid out for the
                            // first time. The scroll is posted so it runs after the new layout.
                            if (bottom != oldBottom && oldBottom > 0) {
                                binding.sharedSearchCommentTranscript
                                    .post(() -> binding.sharedSearchCommentTranscript.scrollToPosition(lastVisibleLayoutItem));
                            }

                            if (bottom > oldBottom) {
                                // NOTE: When the view grows because the keyboard closes,
                                // the comment input keeps its focus unless we clear it
                                binding.commentInput.clearFocus();
                            }
                        });
        binding.sharedSearchCommentTranscript
                .addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // The position is recorded on real vertical scrolls, or on the first
                        // scroll event after a reset to -1. Zero-distance events would otherwise
                        // overwrite a good value.
                        if (dy != 0 || lastVisibleLayoutItem < 0) {
                            lastVisibleLayoutItem = ((LinearLayoutManager)
                                    binding.sharedSearchCommentTranscript.getLayoutManager()).findLastVisibleItemPosition();
                        }
                    }
                });
    }

    /**
     * Resetting lastVisibleLayoutItem makes the next scroll event capture a fresh position for the
     * new list.
     */
    private void updatePropertyConversation(PropertyConversationViewModel propertyConversationViewModel, ConversationRefreshReason refreshReason) {
        adapter.setPropertyConversationViewModel(propertyConversationViewModel);
        lastVisibleLayoutItem = -1;

        // A delete keeps the user's place; every other reason jumps to the newest comment first.
        // On the initial load a delayed scroll to the first unread comment then takes over.
        if (refreshReason != ConversationRefreshReason.DELETE_COMMENT) {
            binding.sharedSearchCommentTranscript
                    .scrollToPosition(adapter.getItemCount() - 1);
            if (refreshReason == ConversationRefreshReason.INITIAL_LOAD && propertyConversationViewModel.getConversation() != null) {
                scrollToUnreadComment(propertyConversationViewModel);
            }
        }
    }

    /**
     * Finds the first comment flagged as first unread and scrolls to the row just above it, so one
     * comment of context stays in view. If the flag is at index 4, the target is 3; at index 0 it
     * stays 0. With no flagged comment nothing moves.
     */
    private void scrollToUnreadComment(PropertyConversationViewModel propertyConversationViewModel) {
        List<PropertyCommentViewModel> conversation = propertyConversationViewModel.getConversation();
        int i = 0, position = 0;
        boolean hasUnreadComments = false;
        while (i < conversation.size()) {
            if (conversation.get(i).isFirstUnreadComment()) {
                hasUnreadComments = true;
                position = i == 0 ? 0 : i - 1;
                break;
            }
            i++;
        }
        if (hasUnreadComments) {
            int finalPosition = position;
            final RecyclerView transcript = binding.sharedSearchCommentTranscript;
            // The 300 ms delay lets the immediate scroll to the bottom in
            // updatePropertyConversation take effect before the smooth scroll starts.
            transcript.postDelayed(() -> {
                transcript.smoothScrollToPosition(finalPosition);
            }, 300);
        }
    }

    private void setupToolbar() {
        // With no hosting activity the toolbar is left unset, and so are the header texts and
        // image.
        AbstractRedfinActivity redfinActivity = getRedfinActivity();
        if (redfinActivity == null) {
            return;
        }
        redfinActivity.setSupportActionBar(binding.propertyComposerToolbar.toolbar);

        ActionBar supportActionBar = redfinActivity.getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);

        String priceDisplay = visibilityHelper.getPriceDisplay(home, true);
        String addressDisplay = visibilityHelper.getStreetAddressForDisplay(home);
        binding.propertyComposerToolbar.homePriceAddress.setText(redfinActivity.getString(R.string.composer_listing_price_address, priceDisplay, addressDisplay));

        String beds = nullToString(visibilityHelper.getBeds(home));
        String baths = nullToString(visibilityHelper.getBaths(home));
        // Each missing value is shown as "-" by nullToString.
        String sqFeet = nullToString(visibilityHelper.getSqFtDisplay(home).getValueIfAccessible());
        binding.propertyComposerToolbar.homeAmenities.setText(redfinActivity.getString(R.string.composer_listing_amenities, beds, baths, sqFeet));

        // The photo URL depends on the mobile config, which arrives asynchronously. It is observed
        // on the main thread because Glide loads into a view.
        addDisposable(mobileConfigUseCase.getCurrentMobileConfig().observeOn(AndroidSchedulers.mainThread())
                .subscribe(mobileConfigV2 -> {
                    DisplayLevelValue<String> photoUrlDisplay = visibilityHelper.getPrimaryPhotoUrl(home, ListingPhotoType.MID_SIZE, mobileConfigV2);
                    Glide.with(this)
                            .load(photoUrlDisplay != null ? photoUrlDisplay.getValueIfAccessible() : R.drawable.empty_nophoto)
                            .apply(new RequestOptions()
                                    .fallback(R.drawable.empty_nophoto)
                                    .transform(new RoundedCorners(2))
                            )
                            .into(binding.propertyComposerToolbar.homeImageIcon);
                }, Logger::exception));
    }

    private void setupCommentInput() {
        // The input text is handed to the view model as it is, and the field is cleared straight
        // after.
        binding.commentSendButton.setOnClickListener((ignore) -> {
            String comment = binding.commentInput.getText().toString();
            conversationListViewModel.addComment(comment);
            binding.commentInput.setText("");
        });
    }

    /**
     * Formats header numbers. Null becomes "-", 3 becomes "3" and 2.5 becomes "2.5".
     */
    private String nullToString(Number value) {
        return value == null ? "-" : String.valueOf(value);
    }

    @Subscribe
    public void onResendCommentRequested(ResendCommentEvent event) {
        // The error flag is cleared before the comment is posted again, so it is no longer marked
        // as failed.
        event.getComment().setSubmissionError(false);

        // The click is tracked even when there is no view model to post through.
        if (conversationListViewModel != null) {
            conversationListViewModel.postPropertyComment(event.getComment());
        }

        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("transcript")
                .target("resend_button")
                .build());
    }

    @Subscribe
    public void onShowCommentOptionsEvent(ShowCommentOptionsEvent event) {
        PropertyCommentViewModel comment = event.getComment();
        // Compares the current login ID with the commenter's. The result is passed to the dialog
        // helper, which sets up the dialog for the user's own comments or for others'.
        boolean isLoggedInUser = loginManager.getCurrentLogin().getLoginId()
                .equals(comment.getCommenterLoginId());
        commentCopyDeleteDialog = SharedSearchHelper
                .getCopyDeleteDialog(getActivity(), copyDeleteDialogCallback, comment.getId(), comment.getComment(),
                        isLoggedInUser);
        commentCopyDeleteDialog.show();
        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("transcript")
                .target("comment_long_press")
                .build());
    }

    /**
     * Both actions first dismiss the dialog saved by onShowCommentOptionsEvent, then record the
     * tracking event. Only delete goes on to call the server.
     */
    private final CopyDeleteDialogCallback copyDeleteDialogCallback = new CopyDeleteDialogCallback() {
        @Override
        public void onCopy(Long commentId) {
            if (commentCopyDeleteDialog != null) {
                commentCopyDeleteDialog.dismiss();
            }
            trackingController.legacyTrackEvent(clickEventBuilder()
                    .section("comment_options")
                    .target("copy")
                    .build());
        }

        @Override
        public void onDelete(Long commentId) {
            if (commentCopyDeleteDialog != null) {
                commentCopyDeleteDialog.dismiss();
            }
            trackingController.legacyTrackEvent(clickEventBuilder()
                    .section("comment_options")
                    .target("delete")
                    .build());
            deleteComment(commentId);
        }
    };

    private void deleteComment(Long commentId) {
        // The callback receives the activity as an argument, and uses it for the toasts.
        new DeleteCommentTask(getActivity(), new FragmentStateCheckedCallback<ApiResponse<Object>>(this) {
            @Override
            public void handleCallback(AbstractRedfinActivity activity, ApiResponse<Object> result, Throwable error) {
                // Only a response with the NO_ERROR code counts as success. A null result, an
                // error or any other code shows the failure toast.
                if (result != null && result.getResultCode() == ApiResponse.Code.NO_ERROR) {
                    // The DELETE_COMMENT reason makes updatePropertyConversation keep the current
                    // scroll position.
                    conversationListViewModel.loadTranscript(ConversationRefreshReason.DELETE_COMMENT);
                    Toast.makeText(activity, R.string.delete_comment_success, Toast.LENGTH_SHORT)
                            .show();
                } else {
                    Toast.makeText(activity, R.string.delete_comment_fail, Toast.LENGTH_SHORT)
                            .show();
                }
            }
        }, groupId, commentId).execute();
    }

    private void trackGroupManagerClick() {
        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("header")
                .target("group_settings")
                .build());
    }

    private void initViewModel() {
        // The factory passes the injected use cases in. Since the provider is keyed to this
        // fragment, the same view model comes back when the fragment is recreated.
        ConversationListViewModel.Factory factory = new ConversationListViewModel.Factory(propertyConversationUseCase, loginGroupsInfoUtil, sharedSearchUseCase, loginManager, statsDUseCase);
        conversationListViewModel = ViewModelProviders.of(this, factory).get(ConversationListViewModel.class);
        // Called on every onCreate with a fresh, empty conversation and the home and group ID just
        // read from the arguments.
        conversationListViewModel.initViewModel(new PropertyConversationViewModel(), trackingController, home, groupId);
        observeContent();
    }

    private void observeContent() {
        if (conversationListViewModel != null) {
            conversationListViewModel.getStateLiveData()
                    .observe(this, state -> {
                        // Default state: reveal the list, mark it read, apply the data with its
                        // own refresh reason and stop the spinner.
                        if (state instanceof DefaultState) {
                            DefaultState defaultState = (DefaultState) state;
                            showTranscriptIfHidden(defaultState.getData());
                            markConversationAsRead(getActivity());
                            updatePropertyConversation(defaultState.getData(), defaultState.getConversationRefreshReason());
                            binding.transcriptSwipeRefreshLayout.setRefreshing(false);
                        } else if (state instanceof ErrorState) {
                            binding.transcriptSwipeRefreshLayout.setRefreshing(false);
                        } else if (state instanceof LoadingState) {
                            LoadingState loadingState = (LoadingState) state;
                            showTranscriptIfHidden(loadingState.getData());
                            // Loading data is applied as an initial load, so the list scrolls to
                            // the bottom and to any unread comment.
                            updatePropertyConversation(loadingState.getData(), ConversationRefreshReason.INITIAL_LOAD);
                            binding.transcriptSwipeRefreshLayout.setRefreshing(true);
                        }
                    });
        }
    }
}
