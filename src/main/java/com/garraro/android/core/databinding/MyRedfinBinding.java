/*
 * Turns the my_redfin layout into one object whose public final fields hold each required child
 * view, so callers reach views without their own lookups. Either inflate overload parses the
 * layout, optionally adds the result to a parent, and hands the root to bind. bind resolves every
 * id in a fixed order and throws NullPointerException naming the first one absent; otherwise it
 * passes all views to the private constructor. The root must be a LinearLayout, because bind casts
 * it, and the baa_incomplete_notice child is wrapped in its own AlertBannerBinding rather than
 * held as a bare view.
 */
package com.garraro.android.core.databinding;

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

import com.garraro.android.core.R;
import com.garraro.android.core.view.AgentCardView;
import com.garraro.android.core.view.TabNavBarView;

public final class MyRedfinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView actionbarDividerComposeView;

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
  public final Button listMyHomeForRent;

  @NonNull
  public final ComposeView loginLayout;

  @NonNull
  public final TextView myAgentText;

  @NonNull
  public final ScrollView myRedfinContent;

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
  public final Button signout;

  @NonNull
  public final TabNavBarView tabBar;

  @NonNull
  public final TextView tourDashboardUserWelcomeText;

  @NonNull
  public final Button tours;

  @NonNull
  public final LinearLayout upcomingTours;

  @NonNull
  public final View upcomingToursDivider;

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
   * Private, so bind is the only way to build an instance, and bind only gets here after finding
   * every view, which keeps every field non-null; the constructor only stores references and does
   * no lookups of its own.
   */
  private MyRedfinBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView actionbarDividerComposeView, @NonNull ImageView addUserProfilePicIcon,
      @NonNull LinearLayout adviserGroupsList, @NonNull AgentCardView agentCard,
      @NonNull Button agentInControlOfExperiment, @NonNull Button agentInVariantOfExperiment,
      @NonNull AlertBannerBinding baaIncompleteNotice,
      @NonNull LinearLayout baaIncompleteNoticeLayout, @NonNull Button careersButton,
      @NonNull Button classesAndEvents, @NonNull LinearLayout dealsList,
      @NonNull LinearLayout dealsSection, @NonNull LinearLayout debugOptionLayout,
      @NonNull Button favorites, @NonNull Button getHelp, @NonNull Button listMyHomeForRent,
      @NonNull ComposeView loginLayout, @NonNull TextView myAgentText,
      @NonNull ScrollView myRedfinContent, @NonNull ComposeView notificationsReminderBanner,
      @NonNull Button openHouses, @NonNull Button pastTours, @NonNull ProgressBar progressBar,
      @NonNull Button recentlyViewed, @NonNull Button redfinPremier, @NonNull Button savedSearches,
      @NonNull Button sellerConsult, @NonNull Button settings, @NonNull Button signout,
      @NonNull TabNavBarView tabBar, @NonNull TextView tourDashboardUserWelcomeText,
      @NonNull Button tours, @NonNull LinearLayout upcomingTours, @NonNull View upcomingToursDivider,
      @NonNull RelativeLayout upcomingToursProgressBar,
      @NonNull ConstraintLayout userProfileLayout, @NonNull TextView userProfileName,
      @NonNull ImageView userProfilePic, @NonNull ProgressBar userProfilePicSpinner) {
    this.rootView = rootView;
    this.actionbarDividerComposeView = actionbarDividerComposeView;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, which for both inflate overloads is the freshly inflated
    // root whether or not it was added to a parent.
    return rootView;
  }

  @NonNull
  public static MyRedfinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is inflated with no parent to derive
    // layout parameters from and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRedfinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters of the
    // parent's type for the root without adding it; the add happens only on the next lines, and
    // attachToParent true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.my_redfin, parent, false);
    if (attachToParent) {
      // addView keeps the layout parameters the inflater already set on the root, so it is sized
      // as declared in the layout.
      parent.addView(root);
    }
    // Binding runs after any addView, and its lookups search only below root, so the result is the
    // same whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static MyRedfinBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this fixed order, so when several views are missing only the earliest is
    // reported: with both tab_bar and tours absent, the message names tab_bar and tours is never
    // checked.
    missingId: {
      // Assigning id before each lookup is what leaves the failing id in place when the block is
      // left by break.
      id = R.id.actionbar_divider_compose_view;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view that has the id but the wrong class throws ClassCastException here instead of
      // reaching the missing-view message.
      ComposeView actionbarDividerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDividerComposeView == null) {
        break missingId;
      }

      id = R.id.add_user_profile_pic_icon;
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
      // Looked up as a plain View, because it is only a root to hand to AlertBannerBinding.bind.
      View baaIncompleteNotice = ViewBindings.findChildViewById(rootView, id);
      if (baaIncompleteNotice == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so anything it throws for a
      // malformed banner surfaces ahead of a missing view later in this list.
      AlertBannerBinding binding_baaIncompleteNotice = AlertBannerBinding.bind(baaIncompleteNotice);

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

      id = R.id.list_my_home_for_rent;
      Button listMyHomeForRent = ViewBindings.findChildViewById(rootView, id);
      if (listMyHomeForRent == null) {
        break missingId;
      }

      id = R.id.login_layout;
      ComposeView loginLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.signout;
      Button signout = ViewBindings.findChildViewById(rootView, id);
      if (signout == null) {
        break missingId;
      }

      // TabNavBarView is a custom view class; the cast on assignment requires the tab_bar id to
      // sit on that class or a subclass.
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

      // Reached only when all lookups succeed. The root cast comes last, so a root that carries
      // every id but is not a LinearLayout throws ClassCastException rather than the missing-view
      // message.
      return new MyRedfinBinding((LinearLayout) rootView, actionbarDividerComposeView,
          addUserProfilePicIcon, adviserGroupsList, agentCard, agentInControlOfExperiment,
          agentInVariantOfExperiment, binding_baaIncompleteNotice, baaIncompleteNoticeLayout,
          careersButton, classesAndEvents, dealsList, dealsSection, debugOptionLayout, favorites,
          getHelp, listMyHomeForRent, loginLayout, myAgentText, myRedfinContent,
          notificationsReminderBanner, openHouses, pastTours, progressBar, recentlyViewed,
          redfinPremier, savedSearches, sellerConsult, settings, signout, tabBar,
          tourDashboardUserWelcomeText, tours, upcomingTours, upcomingToursDivider,
          upcomingToursProgressBar, userProfileLayout, userProfileName, userProfilePic,
          userProfilePicSpinner);
    }
    // getResourceName returns the full package:type/entry form, so a missing tab bar is reported
    // as com.garraro.android.core:id/tab_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so an incomplete layout surfaces where bind or inflate is called unless the
    // caller catches it; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
