/*
 * Builds the display state for one property's shared-search row: the newest comment, the
 * add-comment button title, the shared-favorite text and icon, the group member text, two photo
 * slots, and an agent invite flow. The constructor derives all of it once from the conversation
 * and the login group info. setAgentInviteStateAndGroupMembersText recomputes the invite state,
 * member text and photos, and runs again after an invite success or error message is shown. The
 * invite flow posts a pending state, sends the response through the use case, then posts ACCEPTED,
 * DECLINED or ERROR. LiveData fields are updated with postValue, so observers receive changes
 * asynchronously.
 */
package com.garraro.android.model.sharedSearch;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garraro.android.R;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.SharedSearchUseCase;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.Login;
import com.garraro.android.model.SearchStatus;
import com.garraro.android.model.agent.Agent;
import com.garraro.android.net.ApiException;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.util.SharedSearchHelper;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class SharedSearchContainerViewModel extends ViewModel {

    /**
     * Each state carries whether the invite row stays visible: the pending and error states keep
     * it shown, while accepted and declined hide it.
     */
    public enum AgentInviteState {
        HIDE_INVITE(false),
        SHOW_INVITE(true),
        PENDING_ACCEPT(true),
        PENDING_DECLINE(true),
        ACCEPTED(false),
        DECLINED(false),
        ERROR(true);

        private final boolean shouldShowInvite;
        AgentInviteState(boolean shouldShowInvite) {
            this.shouldShowInvite = shouldShowInvite;
        }

        public boolean shouldShowInvite() {
            return shouldShowInvite;
        }
    }
    private final Resources resources;

    private final SharedSearchUseCase sharedSearchUseCase;

    private final LoginManager loginManager;

    private final LoginGroupsInfoUtil loginGroupsInfoUtil;

    /**
     * Set to "name: comment" from the last conversation entry; stays null when the conversation is
     * null or empty.
     */
    private String newestComment;

    private boolean hasUnreadComments;

    /**
     * Package-visible and may be null; getSearchStatus substitutes NULL_STATUS for null.
     */
    SearchStatus searchStatus;

    //Agent invite section
    private String agentName;

    private String agentPhotoUrl;

    private final MutableLiveData<AgentInviteState> agentInviteState = new MutableLiveData<>();

    private String agentInviteAcceptMessage;

    private String agentInviteDeclineMessage;

    private String agentInviteErrorMessage;

    private String commentCtaTitle;

    private final MutableLiveData<String> groupMembersText = new MutableLiveData<>();

    private String sharedFavoriteText;

    private int sharedFavoriteIconRes;

    /**
     * The right slot is filled first and the left slot only as a second photo; see
     * setAgentInviteStateAndGroupMembersText.
     */
    private String leftPhotoUrl;

    private final MutableLiveData<Boolean> showLeftPhoto = new MutableLiveData<>();

    private String rightPhotoUrl;

    private final MutableLiveData<Boolean> showRightPhoto = new MutableLiveData<>();

    private final String cobuyerFirstName;

    private final int numComments;

    /**
     * Holds -1 when the constructor receives a null group id.
     */
    private final long loginGroupId;

    private final boolean isDP;

    /**
     * The fields must be assigned before the setters run, because
     * setAgentInviteStateAndGroupMembersText reads cobuyerFirstName, numComments, loginGroupId and
     * isDP from the fields.
     */
    public SharedSearchContainerViewModel(
        final Resources resources,
        final LoginManager loginManager,
        final SharedSearchUseCase sharedSearchUseCase,
        final LoginGroupsInfoUtil loginGroupsInfoUtil,
        final List<PropertyCommentViewModel> conversation,
        final String cobuyerFirstName,
        final boolean coBuyerFavoritedProperty,
        final boolean userFavoritedProperty,
        final int numComments,
        final Long loginGroupId,
        final boolean isDP,
        final SearchStatus searchStatus
    ) {
        this.resources = resources;
        this.loginManager = loginManager;
        this.sharedSearchUseCase = sharedSearchUseCase;
        this.loginGroupsInfoUtil = loginGroupsInfoUtil;
        this.cobuyerFirstName = cobuyerFirstName;
        this.numComments = numComments;
        this.loginGroupId = loginGroupId == null ? -1 : loginGroupId;
        this.isDP = isDP;
        this.searchStatus = searchStatus;

        //Space comments - derived from conversation
        setNewestComment(conversation);

        //Agent invite row - derived from LoginGroupsInfo and comments
        setAgentInviteStateAndGroupMembersText();

        //Add comment row - derived from comments
        setCtaTitle(resources, numComments);

        //Shared Favorite row
        setSharedFavoriteText(cobuyerFirstName, coBuyerFavoritedProperty, userFavoritedProperty);

        setHasUnreadComments(conversation);
    }

    public SharedSearchContainerViewModel(
            final Resources resources,
            final LoginManager loginManager,
            final SharedSearchUseCase sharedSearchUseCase,
            final LoginGroupsInfoUtil loginGroupsInfoUtil,
            final PropertyConversationViewModel conversationViewModel,
            final long loginGroupId,
            final boolean userFavoritedProperty,
            final boolean isDP,
            final SearchStatus searchStatus
    ) {
        // A null conversation model becomes a null conversation and cobuyer name, a false cobuyer
        // favorite and zero comments. This yields the private label and the plain add-comment
        // title.
        this(
                resources,
                loginManager,
                sharedSearchUseCase,
                loginGroupsInfoUtil,
                conversationViewModel != null ? conversationViewModel.getConversation() : null,
                conversationViewModel != null ? conversationViewModel.getCobuyerName() : null,
                conversationViewModel != null && conversationViewModel.isCoBuyerFavorite(),
                userFavoritedProperty,
                conversationViewModel != null ? conversationViewModel.getNumComments() : 0,
                loginGroupId,
                isDP,
                searchStatus
        );
    }

    public String getNewestComment() {
        return newestComment;
    }

    public SearchStatus getSearchStatus() {
        if (searchStatus == null) {
            return SearchStatus.NULL_STATUS;
        } else {
            return searchStatus;
        }
    }

    /**
     * Takes the last list element as the newest comment.
     */
    private void setNewestComment(final List<PropertyCommentViewModel> conversation) {
        if (conversation != null && conversation.size() > 0) {
            final PropertyCommentViewModel newestComment = conversation.get(conversation.size() - 1);
            this.newestComment = newestComment.getCommenterName() + ": " + newestComment.getComment();
        }
    }

    public LiveData<AgentInviteState> getAgentInviteState() {
        return agentInviteState;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentPhotoUrl() {
        return agentPhotoUrl;
    }

    public String getAgentInviteAcceptMessage() {
        return agentInviteAcceptMessage;
    }

    public String getAgentInviteDeclineMessage() {
        return agentInviteDeclineMessage;
    }

    public String getAgentInviteErrorMessage() {
        return agentInviteErrorMessage;
    }

    public LiveData<String> getGroupMembersText() {
        return groupMembersText;
    }

    /**
     * The agent counts as a group member only when an assigned agent exists and the primary group
     * is this row's group. Invite visibility depends only on eligibility and isDP. Re-running this
     * method resets ACCEPTED, DECLINED or ERROR back to SHOW_INVITE or HIDE_INVITE.
     */
    private void setAgentInviteStateAndGroupMembersText() {
        final LoginGroupInfo primaryGroup = loginGroupsInfoUtil.getPrimaryGroup();
        final boolean containsRedfinBuysideAgent = loginGroupsInfoUtil.hasAssignedRedfinAgentInGroup();
        final boolean isInThisLoginGroup = containsRedfinBuysideAgent && primaryGroup != null
                && primaryGroup.getGroupId().equals(loginGroupId);
        final Login currentLogin = loginManager.getCurrentLogin();
        // An agent is read only while logged in with a non-null current login.
        final Agent buysideAgent =
                loginManager.isLoggedIn() && currentLogin != null ? currentLogin.getBuysideAgent() : null;
        final boolean hasBuysideAgent = isInThisLoginGroup && buysideAgent != null;
        // Name, photo and success messages are filled whenever the login has an agent, even
        // outside this group; hasBuysideAgent alone decides whether the agent is displayed.
        if (buysideAgent != null) {
            agentName = buysideAgent.getFullName();
            agentPhotoUrl = buysideAgent.getPhotoUrl();
            // Success messages for the ACCEPTED and DECLINED states
            setAgentInviteResponseSuccessMessage(buysideAgent.getFirstName());
        }
        agentInviteState.postValue(
            loginGroupsInfoUtil.isAgentInviteEligible() && isDP ? AgentInviteState.SHOW_INVITE : AgentInviteState.HIDE_INVITE
        );
        setGroupMembersText(numComments, hasBuysideAgent ? buysideAgent.getFirstName() : null);
        // Cleared first because this method reruns after invite messages and must not keep photos
        // from an earlier run.
        rightPhotoUrl = null;
        leftPhotoUrl = null;
        if (cobuyerFirstName != null) {
            //Show cobuyer FIRST.
            final LoginGroupMemberInfo cobuyer = loginGroupsInfoUtil.getCobuyer();
            if (cobuyer != null) {
                rightPhotoUrl = cobuyer.getImageUrl();
            }
        }
        // With a cobuyer and an agent, the cobuyer takes the right slot and the agent the left.
        // With an agent but no cobuyer, the agent moves to the right slot. A cobuyer with no image
        // still sends the agent to the left slot, because cobuyerFirstName is non-null.
        if (hasBuysideAgent) {
            if (StringUtil.isNullOrEmpty(rightPhotoUrl) && cobuyerFirstName == null) {
                rightPhotoUrl = agentPhotoUrl;
            } else {
                //Show agent SECOND.
                leftPhotoUrl = agentPhotoUrl;
            }
        }
        // The right photo shows when either member exists; the left photo shows only when both
        // exist.
        showRightPhoto.postValue(cobuyerFirstName != null || hasBuysideAgent);
        showLeftPhoto.postValue(cobuyerFirstName != null && hasBuysideAgent);
    }


    public String getCommentCtaTitle() {
        return commentCtaTitle;
    }

    /**
     * For example, 3 comments selects the plural count string with 3 as its argument. Zero or a
     * negative count uses the plain add-comment string.
     */
    private void setCtaTitle(final Resources resources, final int numComments) {
        if (numComments > 0) {
            this.commentCtaTitle = resources.getQuantityString(
                R.plurals.shared_search_add_comment_cta_comment_count,
                numComments,
                numComments
            );
        } else {
            this.commentCtaTitle = resources.getString(R.string.shared_search_add_comment_cta);
        }
    }

    public String getSharedFavoriteText() {
        return sharedFavoriteText;
    }

    public int getSharedFavoriteIconRes() {
        return sharedFavoriteIconRes;
    }

    private void setSharedFavoriteText(
        final String cobuyerName,
        final boolean coBuyerFavoritedProperty,
        final boolean userFavoritedProperty
    ) {
        sharedFavoriteText = SharedSearchHelper.makeFavoriteStatusText(
            userFavoritedProperty,
            coBuyerFavoritedProperty,
            cobuyerName,
            false
        );
        sharedFavoriteIconRes = SharedSearchHelper.getHeartDrawableIcon(
            userFavoritedProperty,
            coBuyerFavoritedProperty
        );
    }

    public String getRightPhotoUrl() {
        return rightPhotoUrl;
    }

    public String getLeftPhotoUrl() {
        return leftPhotoUrl;
    }

    public LiveData<Boolean> isShowRightPhoto() {
        return showRightPhoto;
    }

    public LiveData<Boolean> isShowLeftPhoto() {
        return showLeftPhoto;
    }

    public boolean hasUnreadComments() {
        return hasUnreadComments;
    }

    public void onInviteInteraction(final boolean accept) {
        // The pending state is posted before the request starts, so the row stays visible while
        // the response is in flight.
        agentInviteState.postValue(accept ? AgentInviteState.PENDING_ACCEPT : AgentInviteState.PENDING_DECLINE);
        sendAgentInviteResponse(accept);
    }

    /**
     * Recomputing returns the invite row to its eligibility-based state after the success message
     * has been shown.
     */
    public void onAgentInviteSuccessMessageShown() {
        setAgentInviteStateAndGroupMembersText();
    }

    /**
     * Recomputing returns the invite row to its eligibility-based state after the error message
     * has been shown.
     */
    public void onAgentInviteErrorMessageShown() {
        setAgentInviteStateAndGroupMembersText();
    }

    private void setAgentInviteResponseSuccessMessage(final String agentFirstName) {
        // The dual strings take the agent's first name and then the cobuyer's; the single strings
        // take only the agent's.
        if (cobuyerFirstName != null) {
            agentInviteAcceptMessage =
                resources.getString(R.string.shared_search_agent_invite_accept_success_dual, agentFirstName, cobuyerFirstName);
            agentInviteDeclineMessage =
                resources.getString(R.string.shared_search_agent_invite_decline_success_dual, agentFirstName, cobuyerFirstName);
        } else {
            agentInviteAcceptMessage =
                resources.getString(R.string.shared_search_agent_invite_accept_success_single, agentFirstName);
            agentInviteDeclineMessage =
                resources.getString(R.string.shared_search_agent_invite_decline_success_single, agentFirstName);
        }

    }

    private void setGroupMembersText(final int numComments, final String agentFirstName) {
        final String groupMembersText;
        // Neither member gives the private label. Both members give the dual text with the cobuyer
        // first, then the agent. One member gives the single text with whichever name exists. Zero
        // comments picks the first-comment variant, and any other count picks the more-comments
        // variant.
        if (cobuyerFirstName == null && agentFirstName == null) {
            groupMembersText = this.resources.getString(R.string.shared_search_private_label);
        } else {
            if (cobuyerFirstName != null && agentFirstName != null) {
                //Dual shared search.
                groupMembersText = resources.getString(
                    numComments == 0 ? R.string.shared_search_add_first_comment_dual : R.string.shared_search_add_more_comment_dual,
                    cobuyerFirstName,
                    agentFirstName
                );
            } else {
                //Single shared search
                groupMembersText = resources.getString(
                    numComments == 0 ? R.string.shared_search_add_first_comment_single : R.string.shared_search_add_more_comment_single,
                    this.cobuyerFirstName != null ? this.cobuyerFirstName : agentFirstName
                );
            }
        }
        this.groupMembersText.postValue(groupMembersText);
    }

    /**
     * Becomes true if any comment is flagged as the first unread one; otherwise it keeps its
     * default of false.
     */
    private void setHasUnreadComments(final List<PropertyCommentViewModel> conversation) {
        if (conversation == null) {
            hasUnreadComments = false;
        } else {
            for (PropertyCommentViewModel commentViewModel : conversation) {
                if (commentViewModel.isFirstUnreadComment()) {
                    hasUnreadComments = true;
                    break;
                }
            }
        }
    }

    private void sendAgentInviteResponse(final boolean accept) {
        sharedSearchUseCase
            .recordAgentInviteResponse(accept)
            .subscribe(new SingleObserver<AgentInviteResponseResult>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                }

                @Override
                public void onSuccess(AgentInviteResponseResult result) {
                    agentInviteState.postValue(accept ?
                            AgentInviteState.ACCEPTED : AgentInviteState.DECLINED);
                }

                @Override
                public void onError(Throwable error) {
                    Logger.exception(error);
                    // For INVALID_STATE API errors the exception's own message is shown; every
                    // other failure shows the generic invite error string.
                    if (error instanceof ApiException &&
                            ((ApiException) error).getErrorCode() == ApiResponse.Code.INVALID_STATE) {
                        agentInviteErrorMessage = error.getMessage();
                    } else {
                        agentInviteErrorMessage = resources.getString(R.string.shared_search_agent_invite_error);
                    }
                    // The message is assigned before ERROR is posted, so an observer reacting to
                    // ERROR reads the new message.
                    agentInviteState.postValue(AgentInviteState.ERROR);
                }
            });
    }
}
