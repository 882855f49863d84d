/*
 * Static helpers for the shared-search screens, where a user and a search partner share favorites
 * and comments on homes. The favorite checks compare favoriter ids or member maps with the current
 * login. Their booleans then drive the status text and the heart icon choice. The comment helpers
 * turn comment view models into ordered comment views and build a copy/delete dialog for one
 * comment. The class keeps no state, so the methods can be called in any order.
 */
package com.garraro.android.core.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.garraro.android.core.R;
import com.garraro.android.core.model.sharedSearch.LegacyPropertyConversation;
import com.garraro.android.core.model.sharedSearch.LoginGroupFavoriteHome;
import com.garraro.android.core.model.sharedSearch.LoginGroupMember;
import com.garraro.android.core.model.sharedSearch.LoginGroupMembersMap;
import com.garraro.android.core.model.sharedSearch.LoginGroupMembershipType;
import com.garraro.android.core.model.sharedSearch.PropertyCommentViewModel;
import com.garraro.android.core.model.sharedSearch.PropertyConversationViewModel;
import com.garraro.android.core.view.SharedSearchCommentView;
import com.garraro.android.core.view.SharedSearchCopyDeleteDialogView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SharedSearchHelper {

    /**
     * Returns true when the favoriters map holds exactly two members, or when it is non-empty and
     * lacks the current login; null inputs or an empty map give false. Example: members {4, 8}
     * with current 4 gives true through the size test, {4} with current 4 gives false, and {8}
     * with current 4 gives true.
     */
    public static boolean isCobuyerFavorited(LegacyPropertyConversation legacyPropertyConversation, Long currentLoginId) {
        if (legacyPropertyConversation == null || currentLoginId == null || legacyPropertyConversation.getFavoriters() == null) {
            return false;
        }
        Map<Long, LoginGroupMember> memberMap = legacyPropertyConversation.getFavoriters().getMembers();

        if (memberMap == null || memberMap.isEmpty()) {
            return false;
        }

        return memberMap.size() == 2 || !memberMap.containsKey(currentLoginId);
    }

    /**
     * Scans the favoriter ids and stops at the first one that differs from the current login, so
     * the result is true when anyone other than the current user favorited the home. Example: ids
     * [7, 9] with current 7 gives true, [7] gives false, and a null id list or null login gives
     * false.
     */
    public static boolean getCobuyerFaved(LoginGroupFavoriteHome favoriteHome, Long currentLoginId) {
        boolean cobuyerFaved;
        if (currentLoginId == null || favoriteHome.getFavoriterLoginIds() == null) {
            cobuyerFaved = false;
        } else {
            cobuyerFaved = false;
            for (Long id : favoriteHome.getFavoriterLoginIds()) {
                if (!id.equals(currentLoginId)) {
                    cobuyerFaved = true;
                    break;
                }
            }
        }

        return cobuyerFaved;
    }
    
    /**
     * Picks the first PRIMARY member, in the map's value order, whose login differs from the
     * current one, and returns that member's first name, or the email when the first name is null.
     * Returns null when the login or member map is null or no such member exists.
     */
    public static String getCobuyerName(LoginGroupMembersMap loginGroupMembersMap, Long currentLoginId) {
        String cobuyerName = null;
        if (currentLoginId != null && loginGroupMembersMap.getMembers() != null) {
            for (LoginGroupMember loginGroupMember : loginGroupMembersMap.getMembers().values()) {
                if (loginGroupMember.getMembershipType() == LoginGroupMembershipType.PRIMARY && !loginGroupMember.getLoginId().equals(currentLoginId)) {
                    if (loginGroupMember.getFirstName() != null) {
                        cobuyerName = loginGroupMember.getFirstName();
                    } else {
                        cobuyerName = loginGroupMember.getEmail();
                    }
                    break;
                }
            }
        }

        return cobuyerName;
    }

    /**
     * A null or empty partner name is replaced by "Search Partner". Example with name Ann: both
     * favorited gives "You & Ann favorited this home", only Ann gives "Ann favorited this home",
     * and only you gives "You favorited this home" when showOnlyYouFavorited is set. Every other
     * case returns null, which callers must handle.
     */
    public static String makeFavoriteStatusText(boolean youFaved, boolean cobuyerFaved, String cobuyerName, boolean showOnlyYouFavorited) {
        String ret;
        if (StringUtil.isNullOrEmpty(cobuyerName)) {
            cobuyerName = "Search Partner";
        }

        if (youFaved && cobuyerFaved) {
            ret = "You & " + cobuyerName;
        } else if (cobuyerFaved) {
            ret = cobuyerName;
        } else if (youFaved && showOnlyYouFavorited) {
            ret = "You";
        } else {
            ret = null;
        }

        if (ret == null) {
            return null;
        }

        return ret + " favorited this home";
    }

    /**
     * Forms the possessive of the partner's name: "Ann" becomes "Ann's", "James" becomes "James'",
     * and a null or empty name falls back to the search partner heading string plus "'s".
     */
    public static String getSharedFavoritesText(String cobuyerName, Resources resources) {
        String sharedFaves;
        if (StringUtil.isNullOrEmpty(cobuyerName)) {
            sharedFaves = resources.getString(R.string.login_group_manager_search_partner_heading) + "'s";
        } else if (cobuyerName.endsWith("s")) {
            sharedFaves = cobuyerName + "'";
        } else {
            sharedFaves = cobuyerName + "'s";
        }

        return sharedFaves;
    }

    /**
     * The shared heart is chosen only when both people favorited; any other combination gives the
     * single heart.
     */
    public static Integer getHeartDrawableIcon(boolean youFaved, boolean cobuyerFaved) {
        if (!cobuyerFaved || !youFaved) {
            return R.drawable.shared_favorites_single;
        }
        else {
            return R.drawable.shared_favorites;
        }
    }

    /**
     * A null view model is passed on as a null list, so this overload also returns null for it.
     */
    public static List<View> formListOfComments(Context context, PropertyConversationViewModel propertyConversationViewModel, View.OnLongClickListener onLongClickListener, boolean firstCommentShowBars) {
        return formListOfComments(context, propertyConversationViewModel != null ? propertyConversationViewModel.getConversation() : null, onLongClickListener, firstCommentShowBars);
    }

    /**
     * Only a null name selects the default text; an empty string still goes into the formatted
     * text as the partner's name.
     */
    public static String getAddCommentString(Resources resources, String cobuyerName) {
        if (cobuyerName == null) {
            return resources.getString(R.string.shared_search_add_comment_default);
        }
        else {
            return resources.getString(R.string.shared_search_add_comment_with_search_partner, cobuyerName);
        }
    }

    /**
     * Builds one comment view per comment, in list order, and returns null rather than an empty
     * list when there are no comments. Each view is tagged with its comment id, so the shared
     * long-click listener receives a view whose tag identifies the comment.
     */
    public static List<View> formListOfComments(Context context, List<PropertyCommentViewModel> comments, View.OnLongClickListener onLongClickListener, boolean firstCommentShowBars) {
        if (comments == null || comments.isEmpty()) {
            return null;
        }

        List<View> ret = new ArrayList<>(comments.size());
        boolean first = true;
        for (PropertyCommentViewModel comment : comments) {
            SharedSearchCommentView commentView = new SharedSearchCommentView(context);
            commentView.setData(comment.getCommenterName(), comment.getComment().trim(), comment.getCreated());
            commentView.setTag(comment.getId());
            commentView.setOnLongClickListener(onLongClickListener);
            // Only the first comment's bar can be hidden, and only when firstCommentShowBars is
            // false; later views keep theirs because first is cleared after the first pass.
            if (first && !firstCommentShowBars) {
                commentView.findViewById(R.id.shared_search_comment_box_bar).setVisibility(View.GONE);
            }
            ret.add(commentView);
            first = false;
        }
        return ret;
    }

    /**
     * Wraps the copy/delete view in a themed dialog that closes on an outside touch; the dialog is
     * only created here, so the caller must show it.
     */
    public static AlertDialog getCopyDeleteDialog(Context context, final SharedSearchCopyDeleteDialogView.CopyDeleteDialogCallback callback, Long commentId, String comment, boolean ownComment) {
        final SharedSearchCopyDeleteDialogView dialogCopyDeleteOrFlagView = new SharedSearchCopyDeleteDialogView(context);
        dialogCopyDeleteOrFlagView.setComment(commentId, comment, ownComment);
        dialogCopyDeleteOrFlagView.setCallback(callback);
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.DialogTheme)
                .setView(dialogCopyDeleteOrFlagView)
                .create();
        alertDialog.setCanceledOnTouchOutside(true);
        return alertDialog;
    }
}
