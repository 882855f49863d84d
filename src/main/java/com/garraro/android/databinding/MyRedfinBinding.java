/*
 * Gives typed access to the views of the my_redfin layout, so a screen can reach them through
 * final fields after a single lookup pass. Control runs from either inflate overload into bind and
 * then into the private constructor. inflate builds the view tree from the layout resource, and
 * bind searches beneath its root for each required id in a fixed order. The constructor only
 * stores what bind found. If any id is absent, bind throws instead of returning, so an existing
 * binding always has all its fields filled. The baa_incomplete_notice view is exposed through its
 * own AlertBannerBinding rather than as a raw view.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;
import com.garraro.android.view.AgentCardView;
import com.garraro.android.view.TabNavBarView;

/**
 * Holds references only: it creates no views and keeps no state beyond its final fields, so one
 * instance stays tied to the single tree that was passed to bind.
 */
public final class MyRedfinBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the tree, which bind casts to this type. It is private and
   * reached only through getRoot, so callers cannot replace it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addUserProfilePicIcon;

  @NonNull
  public final LinearLayout adviserGroupsList;

  @NonNull
  public final AgentCardView agentCard;

  @NonNull
  public final Button agentInControlOfExperiment;

  @NonNull
  public final Button agentInVariantOfExperiment;

  /**
   * Not a view but a nested binding for an included banner. Its root is the view found under
   * baa_incomplete_notice, and that banner's children are reached through this object.
   */
  @NonNull
  public final AlertBannerBinding baaIncompleteNotice;

  @NonNull
  public final LinearLayout baaIncompleteNoticeLayout;

  @NonNull
  public final Button careersButton;

  @NonNull
  public final Button classesAndEvents;

  @NonNull
  public final LinearLayout dealsList;

  @NonNull
  public final LinearLayout dealsSection;

  @NonNull
  public final LinearLayout debugOptionLayout;

  @NonNull
  public final Button favorites;

  @NonNull
  public final Button getHelp;

  @NonNull
  public final Button join;

  @NonNull
  public final TextView joinPrompt;

  @NonNull
  public final Button listMyHomeForRent;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TextView myAgentText;

  @NonNull
  public final ScrollView myRedfinContent;

  /**
   * A ComposeView, so this slot hosts Jetpack Compose content inside the classic view tree. bind
   * only finds it and sets no content on it.
   */
  @NonNull
  public final ComposeView notificationsReminderBanner;

  @NonNull
  public final Button openHouses;

  @NonNull
  public final Button pastTours;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button recentlyViewed;

  @NonNull
  public final Button redfinPremier;

  @NonNull
  public final Button savedSearches;

  @NonNull
  public final Button sellerConsult;

  @NonNull
  public final Button settings;

  @NonNull
  public final Button sharedSearchButton;

  @NonNull
  public final Button signin;

  @NonNull
  public final Button signout;

  @NonNull
  public final TabNavBarView tabBar;

  @NonNull
  public final TextView tourDashboardUserWelcomeText;

  @NonNull
  public final Button tours;

  @NonNull
  public final LinearLayout upcomingTours;

  /**
   * Declared as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View upcomingToursDivider;

  /**
   * Typed as RelativeLayout despite its name, so callers get a container and not a ProgressBar;
   * progress methods are not available on it directly.
   */
  @NonNull
  public final RelativeLayout upcomingToursProgressBar;

  @NonNull
  public final ConstraintLayout userProfileLayout;

  @NonNull
  public final TextView userProfileName;

  @NonNull
  public final ImageView userProfilePic;

  @NonNull
  public final ProgressBar userProfilePicSpinner;

  /**
   * bind is the only caller, so every argument has already passed a null check. Many parameters
   * share the Button type, so their order must match the call in bind exactly; a swap still
   * compiles and silently binds the wrong button.
   */
  private MyRedfinBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addUserProfilePicIcon, @NonNull LinearLayout adviserGroupsList,
      @NonNull AgentCardView agentCard, @NonNull Button agentInControlOfExperiment,
      @NonNull Button agentInVariantOfExperiment, @NonNull AlertBannerBinding baaIncompleteNotice,
      @NonNull LinearLayout baaIncompleteNoticeLayout, @NonNull Button careersButton,
      @NonNull Button classesAndEvents, @NonNull LinearLayout dealsList,
      @NonNull LinearLayout dealsSection, @NonNull LinearLayout debugOptionLayout,
      @NonNull Button favorites, @NonNull Button getHelp, @NonNull Button join,
      @NonNull TextView joinPrompt, @NonNull Button listMyHomeForRent,
      @NonNull ConstraintLayout loginLayout, @NonNull TextView myAgentText,
      @NonNull ScrollView myRedfinContent, @NonNull ComposeView notificationsReminderBanner,
      @NonNull Button openHouses, @NonNull Button pastTours, @NonNull ProgressBar progressBar,
      @NonNull Button recentlyViewed, @NonNull Button redfinPremier, @NonNull Button savedSearches,
      @NonNull Button sellerConsult, @NonNull Button settings, @NonNull Button sharedSearchButton,
      @NonNull Button signin, @NonNull Button signout, @NonNull TabNavBarView tabBar,
      @NonNull TextView tourDashboardUserWelcomeText, @NonNull Button tours,
      @NonNull LinearLayout upcomingTours, @NonNull View upcomingToursDivider,
      @NonNull RelativeLayout upcomingToursProgressBar,
      @NonNull ConstraintLayout userProfileLayout, @NonNull TextView userProfileName,
      @NonNull ImageView userProfilePic, @NonNull ProgressBar userProfilePicSpinner) {
    // Every field is final and assigned once here, so a binding never later points at a different
    // view.
    this.rootView = rootView;
    this.addUserProfilePicIcon = addUserProfilePicIcon;
    this.adviserGroupsList = adviserGroupsList;
    this.agentCard = agentCard;
    this.agentInControlOfExperiment = agentInControlOfExperiment;
    this.agentInVariantOfExperiment = agentInVariantOfExperiment;
    this.baaIncompleteNotice = baaIncompleteNotice;
    this.baaIncompleteNoticeLayout = baaIncompleteNoticeLayout;
    this.careersButton = careersButton;
    this.classesAndEvents = classesAndEvents;
    this.dealsList = dealsList;
    this.dealsSection = dealsSection;
    this.debugOptionLayout = debugOptionLayout;
    this.favorites = favorites;
    this.getHelp = getHelp;
    this.join = join;
    this.joinPrompt = joinPrompt;
    this.listMyHomeForRent = listMyHomeForRent;
    this.loginLayout = loginLayout;
    this.myAgentText = myAgentText;
    this.myRedfinContent = myRedfinContent;
    this.notificationsReminderBanner = notificationsReminderBanner;
    this.openHouses = openHouses;
    this.pastTours = pastTours;
    this.progressBar = progressBar;
    this.recentlyViewed = recentlyViewed;
    this.redfinPremier = redfinPremier;
    this.savedSearches = savedSearches;
    this.sellerConsult = sellerConsult;
    this.settings = settings;
    this.sharedSearchButton = sharedSearchButton;
    this.signin = signin;
    this.signout = signout;
    this.tabBar = tabBar;
    this.tourDashboardUserWelcomeText = tourDashboardUserWelcomeText;
    this.tours = tours;
    this.upcomingTours = upcomingTours;
    this.upcomingToursDivider = upcomingToursDivider;
    this.upcomingToursProgressBar = upcomingToursProgressBar;
    this.userProfileLayout = userProfileLayout;
    this.userProfileName = userProfileName;
    this.userProfilePic = userProfilePic;
    this.userProfilePicSpinner = userProfilePicSpinner;
  }

  /**
   * Returns the same LinearLayout object bind received, cast but not wrapped, so attaching it (for
   * example with setContentView) shows the bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root's layout params are not resolved against any
   * container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static MyRedfinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static MyRedfinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. A given parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.my_redfin, parent, false);
    // Attaching after inflation means bind always receives the new root. Passing true to inflate
    // would have returned parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, such as by a fragment. rootView must be a
   * LinearLayout and contain every id below; otherwise an exception is thrown and nothing is
   * returned.
   */
  @NonNull
  public static MyRedfinBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below with its id.
    int id;
    // id is declared outside the labeled block so the value set just before a failed lookup
    // survives the break. For example, if deals_list and favorites are both absent, lookups stop
    // at deals_list and only that id is reported.
    missingId: {
      id = R.id.add_user_profile_pic_icon;
      // findChildViewById searches the root's descendants and is generic, so the assignment casts
      // to the declared type. A view with the right id but a different class throws
      // ClassCastException here instead of taking the missing-id path.
      ImageView addUserProfilePicIcon = ViewBindings.findChildViewById(rootView, id);
      if (addUserProfilePicIcon == null) {
        break missingId;
      }

      id = R.id.adviser_groups_list;
      LinearLayout adviserGroupsList = ViewBindings.findChildViewById(rootView, id);
      if (adviserGroupsList == null) {
        break missingId;
      }

      id = R.id.agent_card;
      AgentCardView agentCard = ViewBindings.findChildViewById(rootView, id);
      if (agentCard == null) {
        break missingId;
      }

      id = R.id.agent_in_control_of_experiment;
      Button agentInControlOfExperiment = ViewBindings.findChildViewById(rootView, id);
      if (agentInControlOfExperiment == null) {
        break missingId;
      }

      id = R.id.agent_in_variant_of_experiment;
      Button agentInVariantOfExperiment = ViewBindings.findChildViewById(rootView, id);
      if (agentInVariantOfExperiment == null) {
        break missingId;
      }

      id = R.id.baa_incomplete_notice;
      View baaIncompleteNotice = ViewBindings.findChildViewById(rootView, id);
      if (baaIncompleteNotice == null) {
        break missingId;
      }
      // The nested bind runs as soon as the banner view is found, before the remaining lookups.
      // Any failure it raises therefore surfaces ahead of a later missing id in this method.
      AlertBannerBinding baaIncompleteNoticeBinding = AlertBannerBinding.bind(baaIncompleteNotice);

      id = R.id.baa_incomplete_notice_layout;
      LinearLayout baaIncompleteNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (baaIncompleteNoticeLayout == null) {
        break missingId;
      }

      id = R.id.careers_button;
      Button careersButton = ViewBindings.findChildViewById(rootView, id);
      if (careersButton == null) {
        break missingId;
      }

      id = R.id.classes_and_events;
      Button classesAndEvents = ViewBindings.findChildViewById(rootView, id);
      if (classesAndEvents == null) {
        break missingId;
      }

      id = R.id.deals_list;
      LinearLayout dealsList = ViewBindings.findChildViewById(rootView, id);
      if (dealsList == null) {
        break missingId;
      }

      id = R.id.deals_section;
      LinearLayout dealsSection = ViewBindings.findChildViewById(rootView, id);
      if (dealsSection == null) {
        break missingId;
      }

      id = R.id.debug_option_layout;
      LinearLayout debugOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (debugOptionLayout == null) {
        break missingId;
      }

      id = R.id.favorites;
      Button favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.get_help;
      Button getHelp = ViewBindings.findChildViewById(rootView, id);
      if (getHelp == null) {
        break missingId;
      }

      id = R.id.join;
      Button join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.join_prompt;
      TextView joinPrompt = ViewBindings.findChildViewById(rootView, id);
      if (joinPrompt == null) {
        break missingId;
      }

      id = R.id.list_my_home_for_rent;
      Button listMyHomeForRent = ViewBindings.findChildViewById(rootView, id);
      if (listMyHomeForRent == null) {
        break missingId;
      }

      id = R.id.login_layout;
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.my_agent_text;
      TextView myAgentText = ViewBindings.findChildViewById(rootView, id);
      if (myAgentText == null) {
        break missingId;
      }

      id = R.id.my_redfin_content;
      ScrollView myRedfinContent = ViewBindings.findChildViewById(rootView, id);
      if (myRedfinContent == null) {
        break missingId;
      }

      id = R.id.notifications_reminder_banner;
      ComposeView notificationsReminderBanner = ViewBindings.findChildViewById(rootView, id);
      if (notificationsReminderBanner == null) {
        break missingId;
      }

      id = R.id.open_houses;
      Button openHouses = ViewBindings.findChildViewById(rootView, id);
      if (openHouses == null) {
        break missingId;
      }

      id = R.id.past_tours;
      Button pastTours = ViewBindings.findChildViewById(rootView, id);
      if (pastTours == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recently_viewed;
      Button recentlyViewed = ViewBindings.findChildViewById(rootView, id);
      if (recentlyViewed == null) {
        break missingId;
      }

      id = R.id.redfin_premier;
      Button redfinPremier = ViewBindings.findChildViewById(rootView, id);
      if (redfinPremier == null) {
        break missingId;
      }

      id = R.id.saved_searches;
      Button savedSearches = ViewBindings.findChildViewById(rootView, id);
      if (savedSearches == null) {
        break missingId;
      }

      id = R.id.seller_consult;
      Button sellerConsult = ViewBindings.findChildViewById(rootView, id);
      if (sellerConsult == null) {
        break missingId;
      }

      id = R.id.settings;
      Button settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.shared_search_button;
      Button sharedSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchButton == null) {
        break missingId;
      }

      id = R.id.signin;
      Button signin = ViewBindings.findChildViewById(rootView, id);
      if (signin == null) {
        break missingId;
      }

      id = R.id.signout;
      Button signout = ViewBindings.findChildViewById(rootView, id);
      if (signout == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      TabNavBarView tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tour_dashboard_user_welcome_text;
      TextView tourDashboardUserWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (tourDashboardUserWelcomeText == null) {
        break missingId;
      }

      id = R.id.tours;
      Button tours = ViewBindings.findChildViewById(rootView, id);
      if (tours == null) {
        break missingId;
      }

      id = R.id.upcoming_tours;
      LinearLayout upcomingTours = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTours == null) {
        break missingId;
      }

      id = R.id.upcoming_tours_divider;
      View upcomingToursDivider = ViewBindings.findChildViewById(rootView, id);
      if (upcomingToursDivider == null) {
        break missingId;
      }

      id = R.id.upcoming_tours_progress_bar;
      RelativeLayout upcomingToursProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (upcomingToursProgressBar == null) {
        break missingId;
      }

      id = R.id.user_profile_layout;
      ConstraintLayout userProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLayout == null) {
        break missingId;
      }

      id = R.id.user_profile_name;
      TextView userProfileName = ViewBindings.findChildViewById(rootView, id);
      if (userProfileName == null) {
        break missingId;
      }

      id = R.id.user_profile_pic;
      ImageView userProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePic == null) {
        break missingId;
      }

      id = R.id.user_profile_pic_spinner;
      ProgressBar userProfilePicSpinner = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePicSpinner == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView to LinearLayout happens
      // last, so a root of another type fails with ClassCastException after the whole search, not
      // with the missing-id message.
      return new MyRedfinBinding((LinearLayout) rootView, addUserProfilePicIcon, adviserGroupsList,
          agentCard, agentInControlOfExperiment, agentInVariantOfExperiment,
          baaIncompleteNoticeBinding, baaIncompleteNoticeLayout, careersButton, classesAndEvents,
          dealsList, dealsSection, debugOptionLayout, favorites, getHelp, join, joinPrompt,
          listMyHomeForRent, loginLayout, myAgentText, myRedfinContent, notificationsReminderBanner,
          openHouses, pastTours, progressBar, recentlyViewed, redfinPremier, savedSearches,
          sellerConsult, settings, sharedSearchButton, signin, signout, tabBar,
          tourDashboardUserWelcomeText, tours, upcomingTours, upcomingToursDivider,
          upcomingToursProgressBar, userProfileLayout, userProfileName, userProfilePic,
          userProfilePicSpinner);
    }
    // Gives the full "package:type/entry" name, e.g. agent_card becomes
    // "com.garraro.android:id/agent_card" in the message. An id that is not a known resource throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the block's normal exit is the return above. The message
    // therefore names exactly one id: the first absent one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
