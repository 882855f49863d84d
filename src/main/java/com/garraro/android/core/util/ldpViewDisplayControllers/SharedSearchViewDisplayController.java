/*
 * Shows the comments and shared-search section of a listing details screen. It observes property
 * comments from the view model, wraps each result in a PropertyConversationViewModel and, when
 * loaded, builds a SharedSearchContainerViewModel for the SharedSearchContainer view. The section
 * stays hidden for an empty conversation unless the user has entered a comment before, has a
 * co-buyer or can be invited with an agent. Both comment views open the message composer. Agent
 * invite state changes on the container view model drive tracking events and snackbars, and the
 * previous container model's observers are removed before a new one is observed. The section
 * expands and fades in, with impressions tracked, whenever it goes from hidden to shown.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.SharedSearchMessageComposerActivity;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.SharedSearchUseCase;
import com.garraro.android.core.fragment.ListingDetailsFragment;
import com.garraro.android.core.model.SearchStatus;
import com.garraro.android.core.model.sharedSearch.PropertyConversationViewModel;
import com.garraro.android.core.model.sharedSearch.SharedSearchContainerViewModel;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.SharedSearchHelper;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.animation.AnimationHelper;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.core.view.LazyLoadingShimmer;
import com.garraro.android.core.view.SharedSearchContainer;
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.core.viewmodel.home.HomeDetails;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;
import com.garraro.android.domain.model.home.PropertyCommentsInfo;

import java.util.List;

@kotlin.Deprecated(message = "Use CommentsItemViewModel with CommentsUI instead.")
public class SharedSearchViewDisplayController  extends BaseLDPViewDisplayController<PropertyConversationViewModel, ListingDetailsFragment>{

    ViewGroup layoutContainer;
    SharedSearchContainer sharedSearchContainer;
    /**
     * Remembers the last container view model whose LiveData is observed, so the next load can
     * detach those observers.
     */
    private SharedSearchContainerViewModel observedAgentInviteViewModel;

    /**
     * Both helpers are resolved from the dependency graph when the controller is created.
     */
    LoginGroupsInfoUtil loginGroupsInfoUtil =  GenericEntryPointsKt.getDependency().getLoginGroupsInfoUtil();

    SharedSearchUseCase sharedSearchUseCase = GenericEntryPointsKt.getDependency().getSharedSearchUseCase();

    public SharedSearchViewDisplayController(ListingDetailsFragment homeDetailFragment, HomeDetailsViewModel homeDetailsViewModel, AskAQuestionViewModel askAQuestionViewModel) {
        super(homeDetailFragment, homeDetailsViewModel, askAQuestionViewModel);
        observeViewModel();
    }

    private void observeViewModel() {
        Fragment fragment = listingDetailsFragment.get();
        // If the fragment is already gone, no observer is registered and the section never
        // updates.
        if(fragment == null) {
            return;
        }
        // getViewLifecycleOwner requires the fragment's view to exist, so the controller must be
        // created after the view is created. Loading before binding and any result that is neither
        // Some nor Error are ignored; only Error hides the section.
        getHomeDetailsViewModel().getPropertyComments().observe(fragment.getViewLifecycleOwner(), propertyCommentsInfoResult -> {
            if (propertyCommentsInfoResult instanceof HomeDetails.Loading && viewBound) {
                showLoadingState();
            } else if (propertyCommentsInfoResult instanceof HomeDetails.Some) {
                PropertyCommentsInfo value = ((HomeDetails.Some<PropertyCommentsInfo>) propertyCommentsInfoResult).getValue();
                setVisible(true);
                setData(PropertyConversationViewModel.createViewModel(value));
                // Refreshes the favorite status from the data just set; updateSharedFavorites
                // returns early while data is null.
                updateSharedFavorites();
            } else if (propertyCommentsInfoResult instanceof HomeDetails.Error) {
                setVisible(false);
            }
        });
    }

    @SuppressLint("WrongViewCast")
    @Override
    public void bindView(View rootView){
        layoutContainer = rootView.findViewById(R.id.ldp_shared_search_layout_container);
        sharedSearchContainer = rootView.findViewById(R.id.ldp_shared_search_container);
        super.bindView(rootView);
    }

    @Override
    protected void displayLoadingState() {
        // This section has no shimmer, so loading simply hides the container.
        layoutContainer.setVisibility(View.GONE);
    }

    @Override
    protected void displayLoadedState(PropertyConversationViewModel propertyConversationViewModel) {
        // An empty or missing conversation hides the section only when all three conditions fail.
        // For example, a user with a co-buyer still sees it with no comments.
        if(propertyConversationViewModel == null || Util.isEmpty(propertyConversationViewModel.getConversation())) {
            if(!sharedSearchUseCase.hasEnteredComment() && !loginGroupsInfoUtil.hasCobuyer() && !loginGroupsInfoUtil.isAgentInviteEligible()){
                layoutContainer.setVisibility(View.GONE);
                return;
            }
        }

        // Any non-empty conversation records that a comment was entered, so hasEnteredComment
        // reports true in later checks.
        if( !sharedSearchUseCase.hasEnteredComment() &&
                propertyConversationViewModel != null &&
                propertyConversationViewModel.getConversation() != null &&
                propertyConversationViewModel.getConversation().size() > 0) {
            sharedSearchUseCase.setHasEnteredComment();
        }

        // Read before the container is made visible, so the animation runs only on a
        // hidden-to-shown transition.
        boolean shouldAnimateContainer = layoutContainer.getVisibility() != View.VISIBLE;

        layoutContainer.setVisibility(View.VISIBLE);

        // Listeners are replaced on every load. The composer receives the current home and the
        // fragment's tracking page name and is started for a result with request code 12.
        sharedSearchContainer.getAddCommentContainer().setOnClickListener(v -> {
            if (trackingController.get() != null) {
                trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("comment")
                        .target("comment_button")
                        .build());
            }
            Intent intent = new Intent(getRedfinActivity(), SharedSearchMessageComposerActivity.class);
            intent.putExtra("com.garraro.android.core.activity.SharedSearchMessageComposerActivity.HOME_KEY", getCurrentHome());
            intent.putExtra("com.garraro.android.core.activity.SharedSearchMessageComposerActivity.ENTRY_POINT_RIFT_KEY", listingDetailsFragment.get().getTrackingPageName());
            getRedfinActivity().startActivityForResult(intent, 12);
        });

        // Same launch as the add-comment button, differing only in the tracked target.
        sharedSearchContainer.getNewestCommentView().setOnClickListener(v -> {
            if (trackingController.get() != null) {
                trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("comment")
                        .target("recent_comment")
                        .build());
            }
            Intent intent = new Intent(getRedfinActivity(), SharedSearchMessageComposerActivity.class);
            intent.putExtra("com.garraro.android.core.activity.SharedSearchMessageComposerActivity.HOME_KEY", getCurrentHome());
            intent.putExtra("com.garraro.android.core.activity.SharedSearchMessageComposerActivity.ENTRY_POINT_RIFT_KEY", listingDetailsFragment.get().getTrackingPageName());
            getRedfinActivity().startActivityForResult(intent, 12);
        });

        Integer type = getCurrentHome().getFavoriteType();
        // Only a favorite type of 1 counts as a favorite; null counts as not a favorite.
        boolean isFavorite = type != null && type == 1;

        Long primaryGroup = loginGroupsInfoUtil.primaryLoginGroupId();

        // A missing primary login group is passed as 0, and a home with no listing gets
        // SearchStatus.NULL_STATUS.
        SharedSearchContainerViewModel viewModel = new SharedSearchContainerViewModel(
                getResources(),
                loginManager,
                sharedSearchUseCase,
                GenericEntryPointsKt.getDependency().getLoginGroupsInfoUtil(),
                propertyConversationViewModel,
                primaryGroup == null ? 0L : primaryGroup,
                isFavorite,
                true,
                getCurrentHome().getListing() == null
                    ? SearchStatus.NULL_STATUS
                    : getCurrentHome().getListing().getSearchStatus()
        );

        sharedSearchContainer.setData(getRedfinActivity(), viewModel, bouncer);
        // Observation is re-attached on every load so the observers always follow the container
        // model that was just handed to the view.
        observeOnSharedSearchAgentInvites(viewModel);

        if (shouldAnimateContainer) {
            animateContainerForNewData();
        }
    }

    private void observeOnSharedSearchAgentInvites(SharedSearchContainerViewModel viewModel) {
        // removeObservers with the activity as owner detaches every observer that owner registered
        // on those four LiveData. Without this, observers of older container models would keep
        // firing for as long as the activity lives.
        if (observedAgentInviteViewModel != null) {
            observedAgentInviteViewModel.getAgentInviteState().removeObservers(getRedfinActivity());
            observedAgentInviteViewModel.getGroupMembersText().removeObservers(getRedfinActivity());
            observedAgentInviteViewModel.isShowRightPhoto().removeObservers(getRedfinActivity());
            observedAgentInviteViewModel.isShowLeftPhoto().removeObservers(getRedfinActivity());
        }
        observedAgentInviteViewModel = viewModel;
        // A one-shot observer that tracks the first SHOW_INVITE impression for this container
        // model and then removes itself. An anonymous class is used because a lambda's this would
        // refer to the controller, not the observer.
        viewModel.getAgentInviteState().observe(getRedfinActivity(), new Observer<SharedSearchContainerViewModel.AgentInviteState>() {
            @Override
            public void onChanged(SharedSearchContainerViewModel.AgentInviteState state) {
                if (state == SharedSearchContainerViewModel.AgentInviteState.SHOW_INVITE) {

                    if (trackingController.get() != null) {
                        trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                                .section("shared_search_invite")
                                .build());
                    }

                    viewModel.getAgentInviteState().removeObserver(this);
                }
            }
        });

        // Tracks the accept and decline taps, and shows a snackbar for accepted, declined and
        // error outcomes. Each outcome is reported back to the view model even when the fragment
        // is gone. A null state and any other state are ignored.
        viewModel.getAgentInviteState().observe(getRedfinActivity(), (state) -> {
            if (state == null) return;

            switch (state) {
                case PENDING_ACCEPT:
                    if (trackingController.get() != null) {
                        trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                                .section("shared_search_invite")
                                .target("accept_request_button")
                                .build());
                    }
                    break;
                case PENDING_DECLINE:
                    if (trackingController.get() != null) {
                        trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                                .section("shared_search_invite")
                                .target("no_thanks_button")
                                .build());
                    }
                    break;
                case ACCEPTED:
                    if(listingDetailsFragment.get() != null) {
                        listingDetailsFragment.get().showSnackbar(viewModel.getAgentInviteAcceptMessage(), 0);
                    }
                    viewModel.onAgentInviteSuccessMessageShown();
                    break;
                case DECLINED:
                    if(listingDetailsFragment.get() != null) {
                        listingDetailsFragment.get().showSnackbar(viewModel.getAgentInviteDeclineMessage(), 0);
                    }
                    viewModel.onAgentInviteSuccessMessageShown();
                    break;
                case ERROR:
                    if(listingDetailsFragment.get() != null) {
                        listingDetailsFragment.get().showSnackbar(viewModel.getAgentInviteErrorMessage(), 0);
                    }
                    viewModel.onAgentInviteErrorMessageShown();
                    break;
            }
        });
    }

    @Override
    protected void hideView() {
        // Hides only the outer container; the shared search container keeps its data for the next
        // show.
        layoutContainer.setVisibility(View.GONE);
    }

    /**
     * Combines the user's own favorite with the co-buyer's favorite and name into the status text
     * and heart icon. It is a no-op until conversation data has been set.
     */
    public void updateSharedFavorites() {
        if(data == null) {
            return;
        }
        boolean cOBuyerFavorite = data.isCoBuyerFavorite();
        String cOBuyerFavoriteName = data.getCobuyerName();

        Integer type = getCurrentHome().getFavoriteType();
        boolean isFavorite = type != null && type == 1;



        String text = SharedSearchHelper.makeFavoriteStatusText(isFavorite, cOBuyerFavorite, cOBuyerFavoriteName, false);
        Integer drawableId = SharedSearchHelper.getHeartDrawableIcon(isFavorite, cOBuyerFavorite);

        sharedSearchContainer.updateSharedFavoriteStatus(text, drawableId);
    }

    /**
     * Impressions are tracked before the layout changes. The container starts fully transparent at
     * 1 pixel high, expands over 300 ms, then fades in over another 300 ms, about 600 ms in total.
     */
    private void animateContainerForNewData() {
        trackSectionImpression();

        layoutContainer.setAlpha(0.0f);
        layoutContainer.getLayoutParams().height = 1;

        // Handler() uses the current thread's looper, so the expansion starts in a later message,
        // after the collapsed height has been applied.
        new Handler().post(() -> {
            AnimationHelper.expand(layoutContainer, 300L, new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    layoutContainer.animate().alpha(1.0f).setDuration(300L).start();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        });
    }

    /**
     * The comment button impression always carries tooltip_visible set to false and the primary
     * group's participants. The recent comment impression is added only when the newest comment
     * view is showing.
     */
    private void trackSectionImpression() {
        String participants = loginGroupsInfoUtil.getRiftParticipantsForPrimaryGroup();

        if (trackingController.get() != null) {
            trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                    .section("comment")
                    .target("comment_button")
                    .params(RiftUtil.getParamMap(
                            "tooltip_visible", String.valueOf(false),
                            "participants", participants))
                    .build());
        }

        if (sharedSearchContainer.getNewestCommentView().getVisibility() == View.VISIBLE) {
            if (trackingController.get() != null) {
                trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                        .section("comment")
                        .target("recent_comment")
                        .build());
            }
        }
    }

    @Override
    protected List<LazyLoadingShimmer> getLoadingShimmers() {
        // No shimmer is supplied for this section.
        return null;
    }
}
