/*
 * Renders one shared search card from a SharedSearchContainerViewModel. setupView inflates the
 * layout and binds the public child views; setData fills them and subscribes to the model's
 * LiveData with the given lifecycle owner. The agent invite state drives the invite bubble, the
 * states of the accept and decline buttons, whether the newest comment shows and whether the
 * add-comment area is dimmed, while the photo flags drive the left and right avatars. A Bouncer
 * check on ANDROID_REQUEST_SHOWING_IN_FAVORITES hides the tour button, shows the comment
 * affordances and, for active searches, keeps the newest comment hidden.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.garraro.android.core.R;
import com.garraro.android.core.model.SearchStatus;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.sharedSearch.SharedSearchContainerViewModel;
import com.garraro.android.core.util.Bouncer;

/**
 * View representing a shared search.
 */
public class SharedSearchContainer extends LinearLayout {

    /**
     * Public so callers can reach the child views directly; each one is bound once in setupView.
     */
    public TextView sharedFavoritesStatus;
    public TextView newestComment;
    public View commentCarrot;
    public ViewGroup addCommentContainer;
    public ConstraintLayout agentInviteBubble;
    public ImageView agentInvitePhoto;
    public TextView agentInviteName;
    public ProgressButton agentInviteDecline;
    public ProgressButton agentInviteAccept;
    public View agentInviteTail;
    public TextView addCommentCtaLabel;
    public TextView addCommentSubText;
    public ImageView leftImage;
    public ImageView rightImage;
    public View unreadCommentBadge;
    public View scheduleTour;
    public ImageView commentIcon;
    public ImageView moreButton;
    /**
     * Set at the start of setData, before any observer that reads it is registered.
     */
    private SharedSearchContainerViewModel viewModel;

    public SharedSearchContainer(Context context) {
        super(context);
        setupView();
    }

    public SharedSearchContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public SharedSearchContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    protected void setupView() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with attach set to true so the lookups below find the children inside this
        // layout.
        inflater.inflate(R.layout.shared_search_container, this, true);

        sharedFavoritesStatus = (TextView) findViewById(R.id.shared_favorite_status);
        newestComment = (TextView) findViewById(R.id.shared_search_newest_comment);
        commentCarrot = (View) findViewById(R.id.shared_search_comment_carrot);
        agentInviteBubble = (ConstraintLayout) findViewById(R.id.shared_search_agent_invite_bubble);
        agentInvitePhoto = (ImageView) findViewById(R.id.shared_search_agent_invite_photo);
        agentInviteName = (TextView) findViewById(R.id.shared_search_agent_invite_name);
        agentInviteDecline = (ProgressButton) findViewById(R.id.shared_search_agent_invite_decline);
        agentInviteAccept = (ProgressButton) findViewById(R.id.shared_search_agent_invite_accept);
        agentInviteTail = findViewById(R.id.shared_search_agent_invite_tail);

        addCommentContainer = (ViewGroup) findViewById(R.id.shared_search_open_add_comment_container);
        addCommentCtaLabel = (TextView) findViewById(R.id.shared_search_add_comment_label);
        addCommentSubText = (TextView) findViewById(R.id.shared_search_add_comment_sub_text);
        leftImage = (ImageView) findViewById(R.id.shared_search_chat_profile_picture_left);
        rightImage = (ImageView) findViewById(R.id.shared_search_chat_profile_picture_right);
        unreadCommentBadge = (View) findViewById(R.id.shared_search_unread_comment_badge);
        moreButton = (ImageView) findViewById(R.id.more_button);
        scheduleTour = (View) findViewById(R.id.saved_search_schedule_tour_button);
        commentIcon = (ImageView) findViewById(R.id.shared_search_comment_icon);
    }

    /**
     * Each call registers new observers on the model's LiveData and does not remove those from
     * earlier calls.
     */
    public void setData(LifecycleOwner lifecycleOwner, SharedSearchContainerViewModel sharedSearchContainerViewModel, Bouncer bouncer) {
        this.viewModel = sharedSearchContainerViewModel;
        addCommentCtaLabel.setText(sharedSearchContainerViewModel.getCommentCtaTitle());
        sharedSearchContainerViewModel.getGroupMembersText().observe(lifecycleOwner, s -> addCommentSubText.setText(s));

        // In the variant, the comment icon, badge and add-comment texts are shown; outside it,
        // their visibility stays as the layout set it.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_REQUEST_SHOWING_IN_FAVORITES)) {
            scheduleTour.setVisibility(View.GONE);
            commentIcon.setVisibility(VISIBLE);
            // The badge visibility is overwritten further down by hasUnreadComments, so this
            // setting does not last.
            unreadCommentBadge.setVisibility(VISIBLE);

            addCommentCtaLabel.setVisibility(VISIBLE);
            addCommentSubText.setVisibility(VISIBLE);
        }

        final String newestCommentText = sharedSearchContainerViewModel.getNewestComment();
        newestComment.setText(newestCommentText != null ? newestCommentText : "");
        // For example, an ACTIVE search in the variant hides the newest comment even when its text
        // is non-empty, while a search that is not active shows it whenever text exists.
        boolean isActiveFavorites = (sharedSearchContainerViewModel.getSearchStatus() == SearchStatus.ACTIVE) && bouncer.isOnAndOfVariant(Feature.ANDROID_REQUEST_SHOWING_IN_FAVORITES);
        boolean isInvitationPresent = !TextUtils.isEmpty(newestCommentText) && !isActiveFavorites;
        newestComment.setVisibility(isInvitationPresent ? VISIBLE : GONE);
        commentCarrot.setVisibility(isInvitationPresent ? VISIBLE : GONE);

        // This observer later overrides the comment visibility set above, and it applies the
        // feature check again on every state change.
        sharedSearchContainerViewModel.getAgentInviteState().observe(lifecycleOwner, inviteState -> {
            // Default to hide realtor invite state if null
            inviteState = inviteState == null ? SharedSearchContainerViewModel.AgentInviteState.HIDE_INVITE : inviteState;

            // Runs again on each state change, which replaces the button listeners and reloads the
            // agent photo.
            configureAgentInvite(inviteState);

            // Toggle newest comment visibility based on invitation state.
            toggleNewestComment(!inviteState.shouldShowInvite(), sharedSearchContainerViewModel.getSearchStatus() == SearchStatus.ACTIVE, bouncer.isOnAndOfVariant(Feature.ANDROID_REQUEST_SHOWING_IN_FAVORITES));
            toggleAddCommentContainer(!inviteState.shouldShowInvite());
        });

        updateSharedFavoriteStatus(this.viewModel.getSharedFavoriteText(), this.viewModel.getSharedFavoriteIconRes());
        unreadCommentBadge.setVisibility(this.viewModel.hasUnreadComments() ? VISIBLE : GONE);


        sharedSearchContainerViewModel.isShowRightPhoto().observe(lifecycleOwner, showRightPhoto -> {
            // The avatar shows only when the flag is true and the more button is not visible at
            // that moment; null counts as false.
            if (showRightPhoto != null && showRightPhoto && moreButton.getVisibility() != View.VISIBLE) {
                rightImage.setVisibility(VISIBLE);
                // Glide ties the load to this view, and the placeholder shows until the
                // circle-cropped photo arrives.
                Glide.with(SharedSearchContainer.this)
                        .load(sharedSearchContainerViewModel.getRightPhotoUrl())
                        .apply(new RequestOptions().circleCrop().placeholder(R.drawable.bp_chat_avatar))
                        .into(rightImage);
            } else {
                rightImage.setVisibility(GONE);
            }
        });
        sharedSearchContainerViewModel.isShowLeftPhoto().observe(lifecycleOwner, showLeftPhoto -> {
            // Uses the same rule as the right avatar, with the left photo flag and URL.
            if (showLeftPhoto != null && showLeftPhoto && moreButton.getVisibility() != View.VISIBLE) {
                leftImage.setVisibility(VISIBLE);
                Glide.with(SharedSearchContainer.this)
                        .load(sharedSearchContainerViewModel.getLeftPhotoUrl())
                        .apply(new RequestOptions().circleCrop().placeholder(R.drawable.bp_chat_avatar))
                        .into(leftImage);
            } else {
                leftImage.setVisibility(GONE);
            }
        });
    }

    public ViewGroup getAddCommentContainer() {
        return addCommentContainer;
    }

    public TextView getNewestCommentView() {
        return newestComment;
    }

    public void updateSharedFavoriteStatus(@Nullable final String sharedFavoriteText, @DrawableRes int sharedFavoriteIconRes) {
        // With null text the icon is left unchanged and only the row is hidden.
        if (sharedFavoriteText != null) {
            sharedFavoritesStatus.setText(sharedFavoriteText);
            // Places the icon at the start edge, which is the right side in right-to-left layouts;
            // 0 means no drawable for the other edges.
            sharedFavoritesStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(sharedFavoriteIconRes, 0, 0, 0);
            sharedFavoritesStatus.setVisibility(View.VISIBLE);
        } else {
            sharedFavoritesStatus.setVisibility(View.GONE);
        }
    }

    private void configureAgentInvite(SharedSearchContainerViewModel.AgentInviteState inviteState) {
        agentInviteName.setText(viewModel.getAgentName());
        Glide.with(SharedSearchContainer.this)
                .load(viewModel.getAgentPhotoUrl())
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.bp_chat_avatar))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(agentInvitePhoto);
        // Listeners are replaced on every state change; true reports accept and false reports
        // decline.
        agentInviteAccept.setOnClickListener(v -> viewModel.onInviteInteraction(true));
        agentInviteDecline.setOnClickListener(v -> viewModel.onInviteInteraction(false));

        // In a pending state, the button the user pressed gets 1 and the other gets 2. Any state
        // without a case, such as HIDE_INVITE, leaves both buttons as they were.
        switch (inviteState) {
            case SHOW_INVITE:
                agentInviteDecline.setState(0);
                agentInviteAccept.setState(0);
                break;
            case PENDING_ACCEPT:
                agentInviteAccept.setState(1);
                agentInviteDecline.setState(2);
                break;
            case PENDING_DECLINE:
                agentInviteDecline.setState(1);
                agentInviteAccept.setState(2);
                break;
        }

        // The bubble and the tail share one visibility, so they appear and vanish together.
        agentInviteBubble.setVisibility(inviteState.shouldShowInvite() ? VISIBLE : GONE);
        agentInviteTail.setVisibility(inviteState.shouldShowInvite() ? VISIBLE : GONE);
    }

    private void toggleNewestComment(boolean shouldShowCommentView, boolean isActive, boolean isInFavoritesExperimentVariant) {
        // Reads the text set in setData, so an empty comment stays hidden even when showing is
        // allowed.
        boolean hasComment = newestComment.getText().length() != 0 && shouldShowCommentView;
        newestComment.setVisibility(hasComment ? VISIBLE : GONE);
        commentCarrot.setVisibility(hasComment ? VISIBLE : GONE);
        // This check runs last, so it wins: with showing allowed, text present, an active search
        // and the variant on, the comment ends GONE.
        if(isInFavoritesExperimentVariant && isActive) {
            newestComment.setVisibility(GONE);
            commentCarrot.setVisibility(GONE);
        }
    }

    private void toggleAddCommentContainer(boolean isEnabled) {
        // Dims the container to half opacity and clears clickable while an invite is shown;
        // passing true restores both.
        addCommentContainer.setAlpha(isEnabled ? 1f : 0.5f);
        addCommentContainer.setClickable(isEnabled);
    }
}
