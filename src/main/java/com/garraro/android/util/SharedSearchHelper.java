package com.garraro.android.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.garraro.android.R;
import com.garraro.android.model.sharedSearch.LegacyPropertyConversation;
import com.garraro.android.model.sharedSearch.LoginGroupFavoriteHome;
import com.garraro.android.model.sharedSearch.LoginGroupMember;
import com.garraro.android.model.sharedSearch.LoginGroupMembersMap;
import com.garraro.android.model.sharedSearch.LoginGroupMembershipType;
import com.garraro.android.model.sharedSearch.PropertyCommentViewModel;
import com.garraro.android.model.sharedSearch.PropertyConversationViewModel;
import com.garraro.android.view.SharedSearchCommentView;
import com.garraro.android.view.SharedSearchCopyDeleteDialogView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Static helpers for the shared search between a user and a co-buyer: favorite status, names,
 * icons and comment views.
 */
public class SharedSearchHelper {

    // figures out whether the co-buyer has favorited the property
    public static boolean isCobuyerFavorited(LegacyPropertyConversation prop, Long loginId) {
        boolean cobuyerFavorite = false;

        // if we cannot get either one of these objects just leave as false
        if((prop != null) && (loginId != null)) {
            if (prop.getFavoriters() != null) {
                Map<Long, LoginGroupMember> members = prop.getFavoriters().getMembers();

                if(members != null && !members.isEmpty()) {
                    // case 1:  2 members of favoriters, it must be both buyers have favorite
                    // therefore co-buyer has fav
                    // case 2: one member of favoriters, but it's not you, means just cobuyer has fav.
                    if(members.size() == 2 ) {
                        cobuyerFavorite = true;
                    } else if( !members.containsKey(loginId)) {
                        cobuyerFavorite = true;
                    }
                }
            }
        }
        return cobuyerFavorite;
    }

    // true if anyone other than the given login has favorited the home
    public static boolean getCobuyerFaved(LoginGroupFavoriteHome favoriteHome, Long loginId) {
        boolean cobuyerFav = false;
        if (loginId != null && favoriteHome.getFavoriterLoginIds() != null) {
            List<Long> favTips = favoriteHome.getFavoriterLoginIds();
            for(Long favTip: favTips) {
                if(!favTip.equals(loginId)) {
                    cobuyerFav = true;
                }
            }
        }
        return cobuyerFav;
    }

    public static String getCobuyerName(LoginGroupMembersMap members, Long loginId) {
        // Returns the co-buyer first name or email, depending on what was provided in the model.
        // If neither was provided or no co-buyer is found it returns null.
        if (loginId != null && members.getMembers() != null) {
            // Returns the first PRIMARY member whose id differs, in the map's iteration order.
            // Every member's login id must be non-null.
            for (LoginGroupMember mem : members.getMembers().values()) {
                if (mem.getMembershipType() == LoginGroupMembershipType.PRIMARY
                        && !mem.getLoginId().equals(loginId)) {
                    return (mem.getFirstName() != null) ? mem.getFirstName() : mem.getEmail();
                }
            }
        }
        return null;
    }


    /**
     * Examples: (true, true, "Ann", any) gives "You & Ann favorited this home". (false, true,
     * null, any) gives "Co-buyer favorited this home". (true, false, any, true) gives "You
     * favorited this home". (true, false, any, false) gives null.
     */
    public static String makeFavoriteStatusText(boolean userFav, boolean cobuyerFav,
            String cobuyerFirstName, boolean onyLoggedInUserFav) {
        String statusText = null;
        String cobuyerName = null;

        boolean specificNameFound = !StringUtil.isNullOrEmpty(cobuyerFirstName);
        cobuyerName = specificNameFound? cobuyerFirstName : "Co-buyer";

        // case 1:  you favorited and co-buyer faved, therefore it must be "You & <co-buyer>"
        if(userFav && cobuyerFav) {
            cobuyerName = "You & " + cobuyerName;
        } else {
            // only one has faved, if cobuyer has faved the co-buyer name is used as is.
            if(cobuyerFav) {
                // do nothing, cobuyer set
            } else{
                // this case must not have cobuyer fav, are you fav'd only?
                if(userFav && onyLoggedInUserFav) {
                    cobuyerName = "You";
                } else {
                    //not faved at all, thus we leave the text null so no fav section on text
                    cobuyerName = null;
                }
            }
        }

        if(cobuyerName != null) {
            statusText = cobuyerName + " favorited this home";
        }

        return statusText;
    }

    /**
     * The check for "s" is case-sensitive, e.g. "Chris" gives "Chris'" but "JAMES" gives
     * "JAMES's".
     */
    public static String getSharedFavoritesText(String cobuyerName, Resources res){
        // if the partner exists, this is the possessive form of the partner's name
        // if the partner does not yet exist, this is the possessive form of the search partner heading

        if(StringUtil.isNullOrEmpty(cobuyerName)){
            //There's no cobuyer yet
            String searchPartner = res.getString(R.string.login_group_manager_search_partner_heading);

            return searchPartner + "'s";
        }else if (cobuyerName.endsWith("s")){
            //cobuyer name ends with "s", just append "'"
            return cobuyerName + "'";
        }else{
            // otherwise just append "'s"
            return cobuyerName + "'s";
        }

    }

    /**
     * Returns the single-heart icon unless both have favorited, including when nobody has.
     */
    public static Integer getHeartDrawableIcon(boolean userFaved, boolean cobuyerFav){
        Integer frontDrawableId = R.drawable.shared_favorites_single;
        if (cobuyerFav && userFaved){
            frontDrawableId = R.drawable.shared_favorites;
        }
        return frontDrawableId;
    }

    /**
     * A null model gives null rather than an empty list, so callers must check for null.
     */
    public static List<View> formListOfComments(
            Context context,
            PropertyConversationViewModel propertyConvoModel,
            View.OnLongClickListener longClickListener,
            boolean showBoxBarInFirstComment
    ) {

        List<View> commentViews = null;
        if (propertyConvoModel != null){
            List<PropertyCommentViewModel> propertyConvo = propertyConvoModel.getConversation();
            commentViews = formListOfComments(context, propertyConvo, longClickListener, showBoxBarInFirstComment);
        }

        return commentViews;
    }

    /**
     * Only null selects the default text. An empty name is still passed into the partner-name
     * string.
     */
    public static String getAddCommentString(Resources res, String searchPartnerName){
        String addCommentText = null;
        if (searchPartnerName == null){
            //You don't have a search partner, we go with the default text.
            addCommentText = res.getString(R.string.shared_search_add_comment_default);
        }else{
            //You have a search partner, include the partner's name.
            addCommentText = res.getString(R.string.shared_search_add_comment_with_search_partner, searchPartnerName);
        }
        return addCommentText;
    }

    /**
     * Null or empty input gives null, not an empty list. Each comment's text must be non-null
     * because it is trimmed.
     */
    public static List<View> formListOfComments(
            Context context,
            List<PropertyCommentViewModel> comments,
            View.OnLongClickListener longClickListener,
            boolean showBoxBarInFirstComment
    ) {
        List<View> commentViews = null;

        if (comments != null && !comments.isEmpty()) {
            commentViews = new ArrayList<View>(comments.size());
            for (PropertyCommentViewModel comment : comments) {
                SharedSearchCommentView commentView = new SharedSearchCommentView(context);

                String commenterName = comment.getCommenterName();
                String commentText = comment.getComment().trim(); // strip leading and trailing whitespace
                commentView.setData(commenterName, commentText, comment.getCreated());
                commentView.setTag(comment.getId()); // stick the comment ID on there
                commentView.setOnLongClickListener(longClickListener);

                // if this is the first comment view and we're not showing the box bar
                if (commentViews.isEmpty() && !showBoxBarInFirstComment) {
                    // hide the box bar
                    View boxBar = commentView.findViewById(R.id.shared_search_comment_box_bar);
                    boxBar.setVisibility(View.GONE);
                }

                commentViews.add(commentView);
            }
        }

        return commentViews;
    }

    // Create copy/delete dialog
    public static AlertDialog getCopyDeleteDialog(
            Context context, SharedSearchCopyDeleteDialogView.CopyDeleteDialogCallback callback,
            Long commentId, String commentText, boolean isCommentShared
    ) {
        SharedSearchCopyDeleteDialogView copyDeleteDialogView = new SharedSearchCopyDeleteDialogView(context);
        copyDeleteDialogView.setComment(commentId, commentText, isCommentShared);
        copyDeleteDialogView.setCallback(callback);

        // The dialog is only created here. The caller has to show it.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(copyDeleteDialogView).create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
