/*
 * Builds the display state for one shared-search property card: the newest comment preview,
 * comment call-to-action title, favorite text and heart icon, unread flag, group members text,
 * photo URLs and the agent invite state. Most values are computed once in the constructor and read
 * through plain getters. Invite state, members text and photo visibility are LiveData, so
 * observers see later changes. An invite tap posts a pending state and subscribes to the use case.
 * Success posts ACCEPTED or DECLINED, while failure stores a message and posts ERROR. Once the UI
 * shows that message, the invite, members text and photo values are recomputed from the current
 * login.
 */
package com.garraro.android.core.model.sharedSearch;

import android.content.res.Resources;

import androidx.annotation.DrawableRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garraro.android.core.R;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.SharedSearchUseCase;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.SearchStatus;
import com.garraro.android.core.model.agent.Agent;
import com.garraro.android.core.net.ApiException;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.util.SharedSearchHelper;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.logging.Logger;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class SharedSearchContainerViewModel extends ViewModel {

    private final Resources resources;

    private final LoginManager loginManager;
    private final SharedSearchUseCase sharedSearchUseCase;
    private final LoginGroupsInfoUtil loginGroupsInfoUtil;
    /**
     * Combined with invite eligibility to decide whether the invite starts as SHOW_INVITE or
     * HIDE_INVITE.
     */
    private final boolean isDP;
    private final int numComments;
    /**
     * Holds -1 when the constructor receives null, so the primary-group comparison still has a
     * value to compare against.
     */
    private final long loginGroupId;
    private final String cobuyerFirstName;
    /**
     * Written only with postValue, so updates reach observers on the main thread later; if several
     * values are posted before dispatch, observers see only the last.
     */
    private final MutableLiveData<AgentInviteState> agentInviteState = new MutableLiveData<>();
    private final MutableLiveData<String> groupMembersText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showRightPhoto = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLeftPhoto = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    private String sharedFavoriteText;
    private @DrawableRes int sharedFavoriteIconRes;
    private String newestComment;
    private String commentCtaTitle;
    private String agentName;
    private String agentPhotoUrl;
    private String agentInviteAcceptMessage;
    private String agentInviteDeclineMessage;
    private String agentInviteErrorMessage;
    private String rightPhotoUrl;
    private String leftPhotoUrl;
    private boolean hasUnreadComments;
    /**
     * Not final and package-visible; callers outside should use getSearchStatus, which replaces
     * null with NULL_STATUS.
     */
    SearchStatus searchStatus;
    public SharedSearchContainerViewModel(Resources resources, LoginManager loginManager, SharedSearchUseCase sharedSearchUseCase, LoginGroupsInfoUtil loginGroupsInfoUtil, List<PropertyCommentViewModel> comments, String cobuyerFirstName, boolean isCoBuyerFavorite,
                                          boolean isFavorite, int numComments, Long loginGroupId, boolean isDP, SearchStatus searchStatus) {
        this.resources = resources;

        this.loginManager = loginManager;
        this.sharedSearchUseCase = sharedSearchUseCase;
        this.loginGroupsInfoUtil = loginGroupsInfoUtil;
        this.cobuyerFirstName = cobuyerFirstName;
        this.numComments = numComments;
        this.loginGroupId = loginGroupId != null ? loginGroupId : -1;
        this.isDP = isDP;
        this.searchStatus = searchStatus;

        // The setters below read cobuyerFirstName, numComments, loginGroupId and isDP, so the
        // field assignments above must run first.
        setNewestComment(comments);
        setAgentInviteStateAndGroupMembersText();
        setCtaTitle(resources, numComments);
        setSharedFavoriteText(cobuyerFirstName, isCoBuyerFavorite, isFavorite);
        setHasUnreadComments(comments);
    }

    public SharedSearchContainerViewModel(Resources resources, LoginManager loginManager, SharedSearchUseCase sharedSearchUseCase, LoginGroupsInfoUtil loginGroupsInfoUtil,
                                          PropertyConversationViewModel propertyConversation, long loginGroupId, boolean isFavorite, boolean isDP, SearchStatus searchStatus) {
        // A null conversation maps to no comments, no co-buyer, no co-buyer favorite and zero
        // comments; the primitive loginGroupId is boxed, so the -1 fallback never applies here.
        this(resources, loginManager, sharedSearchUseCase, loginGroupsInfoUtil,
            propertyConversation != null ? propertyConversation.getConversation() : null,
            propertyConversation != null ? propertyConversation.getCobuyerName() : null,
            propertyConversation != null && propertyConversation.isCoBuyerFavorite(),
            isFavorite,
            propertyConversation != null ? propertyConversation.getNumComments() : 0,
            loginGroupId,
            isDP,
                searchStatus);
    }

    public String getNewestComment() {
        return newestComment;
    }

    public SearchStatus getSearchStatus() {
        return searchStatus != null ? searchStatus : SearchStatus.NULL_STATUS;
    }
    /**
     * Takes the last list element as newest, so the list is expected oldest first; for [A: "hi",
     * B: "ok"] the preview is "B: ok". A null or empty list leaves the preview null.
     */
    private void setNewestComment(List<PropertyCommentViewModel> comments) {
        if (comments != null && comments.size() > 0) {
            PropertyCommentViewModel newestComment = comments.get(comments.size() - 1);
            this.newestComment = newestComment.getCommenterName() + ": " + newestComment.getComment();
        }
    }

    /**
     * shouldShowInvite is true while the invite is offered, awaiting a response or showing an
     * error, and false once it is hidden, accepted or declined.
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
     * Runs from the constructor and again after an invite message is shown. Each run resets the
     * invite state to SHOW_INVITE or HIDE_INVITE, which clears any ACCEPTED, DECLINED or ERROR
     * state. The agent counts for display only when the group has an assigned agent, a primary
     * group exists, and its id equals this card's loginGroupId.
     */
    private void setAgentInviteStateAndGroupMembersText() {
        LoginGroupInfo primaryGroup = loginGroupsInfoUtil.getPrimaryGroup();
        boolean isEligibleMemberGroup = loginGroupsInfoUtil.hasAssignedRedfinAgentInGroup() && primaryGroup != null && primaryGroup.getGroupId().equals(loginGroupId);
        Agent agent = null;

        Login currentLogin = loginManager.getCurrentLogin();
        boolean shouldShowAgent;
        if(loginManager.isLoggedIn() && currentLogin != null) {
            agent = currentLogin.getBuysideAgent();
        }
        shouldShowAgent = isEligibleMemberGroup && agent != null;

        // Name, photo and response messages are filled whenever the logged-in user has an agent,
        // even if the group is not eligible to display that agent.
        if(agent != null) {
            agentName = agent.getFullName();
            agentPhotoUrl = agent.getPhotoUrl();
            setAgentInviteResponseSuccessMessage(agent.getFirstName());
        }

        AgentInviteState isShowAgentInviteState = loginGroupsInfoUtil.isAgentInviteEligible() && isDP ? AgentInviteState.SHOW_INVITE : AgentInviteState.HIDE_INVITE;
        agentInviteState.postValue(isShowAgentInviteState);

        // shouldShowAgent already implies agent is non-null, so this dereference cannot fail.
        setGroupMembersText(numComments,  shouldShowAgent ? agent.getFirstName() : null);

        // Cleared first because this method reruns, and stale URLs from an earlier run must not
        // survive.
        rightPhotoUrl = null;
        leftPhotoUrl = null;
        if (cobuyerFirstName != null) {
            LoginGroupMemberInfo cobuyer = loginGroupsInfoUtil.getCobuyer();
            if (cobuyer != null) {
                rightPhotoUrl = cobuyer.getImageUrl();
            }
        }

        // With an agent and no co-buyer, the agent photo goes right and left stays null. With both
        // a co-buyer and an agent, the co-buyer image goes right and the agent goes left.
        if (shouldShowAgent) {
            if (StringUtil.isNullOrEmpty(rightPhotoUrl) && cobuyerFirstName == null) {
                rightPhotoUrl = agentPhotoUrl;
            } else {
                leftPhotoUrl = agentPhotoUrl;
            }
        }
        // The right slot shows for either member, and the left slot only when both a co-buyer and
        // a displayed agent exist.
        showRightPhoto.postValue(cobuyerFirstName != null || shouldShowAgent);
        showLeftPhoto.postValue(cobuyerFirstName != null && shouldShowAgent);
    }

    public String getCommentCtaTitle() {
        return commentCtaTitle;
    }

    /**
     * The count is both the plural quantity and the format argument, so 3 comments selects the
     * plural form for 3 with 3 inserted; zero uses the plain call-to-action string.
     */
    private void setCtaTitle(Resources resources, int numComments) {
        if (numComments > 0) {
            this.commentCtaTitle = resources.getQuantityString(R.plurals.shared_search_add_comment_cta_comment_count, numComments, numComments);
        } else {
            this.commentCtaTitle = resources.getString(R.string.shared_search_add_comment_cta);
        }
    }

    public String getSharedFavoriteText() {
        return sharedFavoriteText;
    }

    @DrawableRes
    public int getSharedFavoriteIconRes() {
        return sharedFavoriteIconRes;
    }

    private void setSharedFavoriteText(String cobuyerFirstName, boolean isCoBuyerFavorite, boolean isFavorite) {
        sharedFavoriteText = SharedSearchHelper.makeFavoriteStatusText(isFavorite, isCoBuyerFavorite, cobuyerFirstName, false);
        sharedFavoriteIconRes = SharedSearchHelper.getHeartDrawableIcon(isFavorite, isCoBuyerFavorite);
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

    /**
     * Pending state is posted before the request starts, so the UI can reflect the tap while the
     * response is in flight.
     */
    public void onInviteInteraction(boolean accept) {
        agentInviteState.postValue(accept ? AgentInviteState.PENDING_ACCEPT : AgentInviteState.PENDING_DECLINE);
        sendAgentInviteResponse(accept);
    }

    /**
     * Recomputing restores SHOW_INVITE or HIDE_INVITE, moving the card out of the terminal
     * ACCEPTED or DECLINED state.
     */
    public void onAgentInviteSuccessMessageShown() {
        setAgentInviteStateAndGroupMembersText();
    }

    public void onAgentInviteErrorMessageShown() {
        setAgentInviteStateAndGroupMembersText();
    }

    /**
     * Uses the dual strings when a co-buyer exists, naming both the agent and the co-buyer;
     * otherwise only the agent is named.
     */
    private void setAgentInviteResponseSuccessMessage(String agentFirstName) {
        if (cobuyerFirstName != null) {
            this.agentInviteAcceptMessage = resources.getString(R.string.shared_search_agent_invite_accept_success_dual, agentFirstName, cobuyerFirstName);
            this.agentInviteDeclineMessage = resources.getString(R.string.shared_search_agent_invite_decline_success_dual, agentFirstName, cobuyerFirstName);
        } else {
            this.agentInviteAcceptMessage = resources.getString(R.string.shared_search_agent_invite_accept_success_single, agentFirstName);
            this.agentInviteDeclineMessage = resources.getString(R.string.shared_search_agent_invite_decline_success_single, agentFirstName);
        }
    }

    /**
     * With neither member, the private label is used. With both members, a dual string names the
     * co-buyer then the agent. With one member, a single string names whoever is present, for
     * example co-buyer "Sam" with 0 comments gives the first-comment single text with "Sam".
     */
    private void setGroupMembersText(int numComments, String agentFirstName) {
        String cta;
        if (cobuyerFirstName == null && agentFirstName == null) {
            cta = resources.getString(R.string.shared_search_private_label);
        } else if (cobuyerFirstName != null && agentFirstName != null) {
            cta = resources.getString(numComments == 0 ? R.string.shared_search_add_first_comment_dual : R.string.shared_search_add_more_comment_dual,
            cobuyerFirstName, agentFirstName);
        } else {
            cta = resources.getString(numComments == 0 ? R.string.shared_search_add_first_comment_single : R.string.shared_search_add_more_comment_single,
                    cobuyerFirstName != null ? cobuyerFirstName : agentFirstName);
        }
        groupMembersText.postValue(cta);
    }

    /**
     * True as soon as any comment is flagged as the first unread one; a null or empty list, or no
     * flag, gives false.
     */
    private void setHasUnreadComments(List<PropertyCommentViewModel> comments) {
        if (comments == null) {
            hasUnreadComments = false;
            return;
        }

        for (PropertyCommentViewModel comment : comments) {
            if (comment.isFirstUnreadComment()) {
                hasUnreadComments = true;
                return;
            }
        }
        hasUnreadComments = false;
    }

    @Override
    protected void onCleared() {
        // Disposing cancels an in-flight invite response, so its callbacks do not post into
        // LiveData after the ViewModel is cleared.
        disposables.dispose();
        super.onCleared();
    }

    /**
     * onSubscribe registers the subscription in disposables so onCleared can cancel it. Every
     * error is logged. An INVALID_STATE API error shows the exception's own message, and any other
     * error shows the generic invite error string.
     */
    private void sendAgentInviteResponse(boolean accept) {
        sharedSearchUseCase.recordAgentInviteResponse(accept).subscribe(new SingleObserver<AgentInviteResponseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
            @Override
            public void onSuccess(AgentInviteResponseResult result) {
                agentInviteState.postValue(accept ? AgentInviteState.ACCEPTED : AgentInviteState.DECLINED);
            }

            @Override
            public void onError(Throwable e) {
                Logger.exception(e);
                if (e instanceof ApiException && ((ApiException) e).getErrorCode() == ApiResponse.Code.INVALID_STATE) {
                    agentInviteErrorMessage = e.getMessage();
                } else {
                    agentInviteErrorMessage = resources.getString(R.string.shared_search_agent_invite_error);
                }
                agentInviteState.postValue(AgentInviteState.ERROR);
            }
        });
    }
}
