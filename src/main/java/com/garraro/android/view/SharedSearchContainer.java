/*
 * Builds a vertical LinearLayout from the shared_search_container layout and binds it to a
 * SharedSearchContainerViewModel. setupView inflates the layout and caches its child views.
 * setData then sets some text once and registers LiveData observers for the group-member text, the
 * agent-invite state and the two profile photos. Each invite-state emission drives three private
 * helpers in turn: one shows or hides the invite bubble, one the newest-comment preview, and one
 * sets how enabled the add-comment area looks. setupView must have run before setData, since
 * setData dereferences the cached views and stores the view model that the invite helpers read
 * later.
 */
package com.garraro.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.garraro.android.R;
import com.garraro.android.model.SearchStatus;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.sharedSearch.SharedSearchContainerViewModel;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.ldp.TextStyleKt;

public class SharedSearchContainer extends LinearLayout {

    /**
     * Child views found in setupView; they are public and non-final, so outside code may read or
     * reassign them.
     */
    public ImageView rightImage, leftImage;
    public TextView newestComment;
    public View commentCarrot;
    public ConstraintLayout agentInviteBubble;
    public ImageView agentInvitePhoto;
    public TextView agentInviteName;
    public ProgressButton agentInviteDecline;
    public ProgressButton agentInviteAccept;
    public View agentInviteTail;
    public ViewGroup addCommentContainer;
    public TextView sharedFavoritesStatus;
    public TextView addCommentCtaLabel, addCommentSubText;
    public View unreadCommentBadge;
    public ImageView moreButton;
    public Button scheduleTour;
    public ImageView commentIcon;

    /**
     * Set by setData and read later by configureAgentInvite and by the invite button listeners; it
     * stays null until setData runs.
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

    /**
     * Called from every constructor. Inflating with attachToRoot true puts the layout's children
     * inside this view, so each findViewById below searches them. A missing id leaves its field
     * null, and it fails on first use.
     */
    protected void setupView() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.shared_search_container, this, true);
        sharedFavoritesStatus = findViewById(R.id.shared_favorite_status);
        newestComment = findViewById(R.id.shared_search_newest_comment);
        commentCarrot = findViewById(R.id.shared_search_comment_carrot);
        agentInviteBubble = findViewById(R.id.shared_search_agent_invite_bubble);
        agentInvitePhoto = findViewById(R.id.shared_search_agent_invite_photo);
        agentInviteName = findViewById(R.id.shared_search_agent_invite_name);
        agentInviteDecline = findViewById(R.id.shared_search_agent_invite_decline);
        agentInviteAccept = findViewById(R.id.shared_search_agent_invite_accept);
        agentInviteTail = findViewById(R.id.shared_search_agent_invite_tail);
        addCommentContainer = findViewById(R.id.shared_search_open_add_comment_container);
        addCommentCtaLabel = findViewById(R.id.shared_search_add_comment_label);
        addCommentSubText = findViewById(R.id.shared_search_add_comment_sub_text);
        leftImage = findViewById(R.id.shared_search_chat_profile_picture_left);
        rightImage = findViewById(R.id.shared_search_chat_profile_picture_right);
        unreadCommentBadge = findViewById(R.id.shared_search_unread_comment_badge);
        moreButton = findViewById(R.id.more_button);
        scheduleTour = findViewById(R.id.saved_search_schedule_tour_button);
        commentIcon = findViewById(R.id.shared_search_comment_icon);
    }

    /**
     * Each call adds new observers on lifecycleOwner rather than replacing earlier ones, so
     * calling it twice keeps both sets active for that owner's lifetime.
     */
    public void setData(LifecycleOwner lifecycleOwner, SharedSearchContainerViewModel viewModel, Bouncer bouncer) {
        this.viewModel = viewModel;
        addCommentCtaLabel.setText(viewModel.getCommentCtaTitle());
        viewModel.getGroupMembersText().observe(lifecycleOwner, commentText -> addCommentSubText.setText(commentText));

        // With the variant on, the tour button is restyled and hidden, and the comment icon, badge
        // and add-comment labels are forced visible; the badge line further down can still hide
        // the badge.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_UPDATE_FAVORITES_CTA_Q4_2023)) {
            TextStyleKt.styleOutlinedButton(scheduleTour);
            scheduleTour.setVisibility(View.GONE);
            commentIcon.setVisibility(View.VISIBLE);
            unreadCommentBadge.setVisibility(View.VISIBLE);
            addCommentCtaLabel.setVisibility(View.VISIBLE);
            addCommentSubText.setVisibility(View.VISIBLE);
        }

        // Null becomes empty text so toggleNewestComment sees length 0 and hides the preview. The
        // text is set before the invite observer registers because that observer reads its length.
        String mostRecentComment = viewModel.getNewestComment();
        if (mostRecentComment == null)
            mostRecentComment = "";
        newestComment.setText(mostRecentComment);

        viewModel.getAgentInviteState().observe(lifecycleOwner, state -> {
            // A null emission is treated as HIDE_INVITE, which keeps the enum switch in
            // configureAgentInvite from receiving null.
            if (state == null)
                state = SharedSearchContainerViewModel.AgentInviteState.HIDE_INVITE;
            configureAgentInvite(state);
            // Search status and the variant flag are read again on every emission, not captured
            // from the first one.
            toggleNewestComment(!state.shouldShowInvite(), viewModel.getSearchStatus() == SearchStatus.ACTIVE, bouncer.isOnAndOfVariant(Feature.ANDROID_UPDATE_FAVORITES_CTA_Q4_2023));
            // While the invite is shown the add-comment area is dimmed and unclickable; hiding the
            // invite restores both.
            toggleAddCommentContainer(!state.shouldShowInvite());
        });

        // Text and icon are read once here; later changes must go through
        // updateSharedFavoriteStatus.
        String sharedFavStatus = viewModel.getSharedFavoriteText();
        int favIcon = viewModel.getSharedFavoriteIconRes();
        updateSharedFavoriteStatus(sharedFavStatus, favIcon);

        unreadCommentBadge.setVisibility(viewModel.hasUnreadComments() ? View.VISIBLE : View.GONE);

        viewModel.isShowRightPhoto().observe(lifecycleOwner, isShowRightPhoto -> {
            // The photo shows only when the flag is true and moreButton is not VISIBLE at the
            // moment of this emission; null, false or a visible moreButton hides it. Glide loads
            // the URL circle-cropped, with a placeholder until it arrives.
            if (isShowRightPhoto != null && isShowRightPhoto && moreButton.getVisibility() != VISIBLE) {
                rightImage.setVisibility(VISIBLE);
                Glide.with(this)
                        .load(viewModel.getRightPhotoUrl())
                        .apply(new RequestOptions().circleCrop().placeholder(R.drawable.ghost_town_profile_photo))
                        .into(rightImage);
            } else {
                rightImage.setVisibility(GONE);
            }
        });

        // Same rule as the right photo, applied to the left image and its URL.
        viewModel.isShowLeftPhoto().observe(lifecycleOwner, isShowLeftPhoto -> {
            if (isShowLeftPhoto != null && isShowLeftPhoto && moreButton.getVisibility() != VISIBLE) {
                leftImage.setVisibility(VISIBLE);
                Glide.with(this)
                        .load(viewModel.getLeftPhotoUrl())
                        .apply(new RequestOptions().circleCrop().placeholder(R.drawable.ghost_town_profile_photo))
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

    /**
     * A null text hides the label and leaves its old text and icon in place. Otherwise the icon
     * resource goes on the start side, and an icon of 0 clears that drawable.
     */
    public void updateSharedFavoriteStatus(String text, int icon) {
        if (text != null) {
            sharedFavoritesStatus.setText(text);
            sharedFavoritesStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
            sharedFavoritesStatus.setVisibility(VISIBLE);
        } else {
            sharedFavoritesStatus.setVisibility(GONE);
        }
    }

    /**
     * Runs on every invite-state emission: it reloads the agent name and photo and replaces both
     * click listeners each time, so only the newest listeners stay attached.
     */
    private void configureAgentInvite(SharedSearchContainerViewModel.AgentInviteState state) {
        agentInviteName.setText(viewModel.getAgentName());
        Glide.with(this)
                .load(viewModel.getAgentPhotoUrl())
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.ghost_town_profile_photo))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(agentInvitePhoto);

        agentInviteAccept.setOnClickListener(v -> viewModel.onInviteInteraction(true));
        agentInviteDecline.setOnClickListener(v -> viewModel.onInviteInteraction(false));

        // Both buttons get state 0 when the invite shows; in each pending state the pressed button
        // gets 1 and the other gets 2. HIDE_INVITE leaves the button states as they were.
        switch (state) {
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
            case HIDE_INVITE:
            default:
                break;
        }
        // Bubble and tail follow shouldShowInvite, independent of which case matched above.
        agentInviteBubble.setVisibility(state.shouldShowInvite() ?  View.VISIBLE : View.GONE);
        agentInviteTail.setVisibility(state.shouldShowInvite() ? View.VISIBLE : View.GONE);
    }

    /**
     * Example: text "Hi" and no invite give makeVisible true, so the preview and carrot show; if
     * the variant flag is on and the search is ACTIVE, both are hidden anyway. Empty text or a
     * shown invite always hides them.
     */
    private void toggleNewestComment(boolean canShowComment, boolean isActive, boolean isHomesFavoritesVariant) {
        boolean makeVisible = newestComment.getText().length() != 0 && canShowComment;
        newestComment.setVisibility(makeVisible ? View.VISIBLE : View.GONE);
        commentCarrot.setVisibility(makeVisible ? View.VISIBLE : View.GONE);

        if (isHomesFavoritesVariant && isActive) {
            newestComment.setVisibility(View.GONE);
            commentCarrot.setVisibility(View.GONE);
        }
    }

    private void toggleAddCommentContainer(boolean makeAddContainerEnabled) {
        addCommentContainer.setAlpha(makeAddContainerEnabled ? 1f : 0.5f);
        addCommentContainer.setClickable(makeAddContainerEnabled);
    }
}
