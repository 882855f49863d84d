/*
 * Binds the multi-stage tour checkout screen: a RelativeLayout root whose tree holds a stage
 * wrapper, a loading container, a progress bar, the footer and one included sub-layout per
 * checkout stage or onboarding screen. Most fields are not plain views but other binding objects,
 * built by calling each sub-layout's own bind on the view found under its include id, so one bind
 * call here validates the whole tree. A missing view at this level or inside any sub-layout ends
 * construction with a NullPointerException naming that view's id. Instances exist only through
 * bind, reached directly or through either inflate overload.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

/**
 * All fields are final and set once in the private constructor, so a binding reflects the view
 * tree as it stood when bind ran.
 */
public final class MultiStageTourCheckoutFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; multiStageTourCheckoutFragment refers to the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields whose type ends in Binding hold child binding objects, not views; each sub-layout's
   * root view is reached through that object's getRoot.
   */
  @NonNull
  public final MultiStageTourCheckoutAttendeesStageBinding attendeesStageLayout;

  @NonNull
  public final MultiStageTourCheckoutConfirmationStageBinding confirmationStageLayout;

  @NonNull
  public final MultiStageTourCheckoutContactInfoStageBinding contactInfoStageLayout;

  @NonNull
  public final MultiStageTourCheckoutContactPhoneStageBinding contactPhoneStageLayout;

  /**
   * This and the two onboarding fields are required like the stage layouts: bind fails if any of
   * them is absent from the screen layout.
   */
  @NonNull
  public final MultiStageTourCheckoutBrokerageOnboardingDynamicViewBinding dynamicViewLayout;

  /**
   * The footer's own views are one level down, e.g.
   * multiStageTourCheckoutFooterInclude.tourCheckoutFooterSpinner for its ProgressBar.
   */
  @NonNull
  public final MultiStageTourCheckoutFooterBinding multiStageTourCheckoutFooterInclude;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final RelativeLayout multiStageTourCheckoutFragment;

  /**
   * Plain LinearLayout found by id below the root; it has no sub-binding, so nothing inside it is
   * checked.
   */
  @NonNull
  public final LinearLayout multiStageTourCheckoutStageWrapper;

  @NonNull
  public final MultiStageTourCheckoutBrokerageOnboardingLoadingBinding onboardingLoadingLayout;

  @NonNull
  public final MultiStageTourCheckoutBrokerageOnboardingWelcomeBinding onboardingWelcomeLayout;

  @NonNull
  public final MultiStageTourCheckoutPauseStageBinding pauseStageLayout;

  @NonNull
  public final MultiStageTourCheckoutPreferredVideoAppStageBinding preferredVideoAppStageLayout;

  @NonNull
  public final MultiStageTourCheckoutQualificationAgentQuestionBinding qualificationAgentQuestionLayout;

  @NonNull
  public final MultiStageTourCheckoutQualificationSorryBinding qualificationSorryLayout;

  @NonNull
  public final MultiStageTourCheckoutQualificationWorkWithRedfinQuestionBinding qualificationWorkWithRedfinQuestionLayout;

  @NonNull
  public final MultiStageTourCheckoutSmsVerificationStageBinding smsVerificationStageLayout;

  @NonNull
  public final MultiStageTourCheckoutSummaryStageBinding summaryStageLayout;

  @NonNull
  public final MultiStageTourCheckoutTimeSelectionStageBinding timeSelectionStageLayout;

  /**
   * This and tourCheckoutProgressBar are plain views found directly by id rather than wrapped in
   * sub-bindings.
   */
  @NonNull
  public final LinearLayout tourCheckoutLoading;

  /**
   * Separate from the footer's spinner, which lives in the footer sub-binding.
   */
  @NonNull
  public final ProgressBar tourCheckoutProgressBar;

  /**
   * Its type, not its name, decides which views it exposes: it is built by the agency-agreement
   * question binding's bind.
   */
  @NonNull
  public final MultiStageTourCheckoutQualificationAgencyAgreementQuestionBinding workWithRedfinQuestionLayout;

  @NonNull
  public final MultiStageTourCheckoutIdologyBasicStageBinding idologyBasicStageLayout;

  @NonNull
  public final MultiStageTourCheckoutIdologyQuestionStageBinding idologyQuestionStage;

  /**
   * Takes one argument per field in declaration order, and bind passes them in that same order, so
   * adding a view means keeping the field list, this parameter list and the call in bind aligned.
   */
  private MultiStageTourCheckoutFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MultiStageTourCheckoutAttendeesStageBinding attendeesStageLayout,
      @NonNull MultiStageTourCheckoutConfirmationStageBinding confirmationStageLayout,
      @NonNull MultiStageTourCheckoutContactInfoStageBinding contactInfoStageLayout,
      @NonNull MultiStageTourCheckoutContactPhoneStageBinding contactPhoneStageLayout,
      @NonNull MultiStageTourCheckoutBrokerageOnboardingDynamicViewBinding dynamicViewLayout,
      @NonNull MultiStageTourCheckoutFooterBinding multiStageTourCheckoutFooterInclude,
      @NonNull RelativeLayout multiStageTourCheckoutFragment,
      @NonNull LinearLayout multiStageTourCheckoutStageWrapper,
      @NonNull MultiStageTourCheckoutBrokerageOnboardingLoadingBinding onboardingLoadingLayout,
      @NonNull MultiStageTourCheckoutBrokerageOnboardingWelcomeBinding onboardingWelcomeLayout,
      @NonNull MultiStageTourCheckoutPauseStageBinding pauseStageLayout,
      @NonNull MultiStageTourCheckoutPreferredVideoAppStageBinding preferredVideoAppStageLayout,
      @NonNull MultiStageTourCheckoutQualificationAgentQuestionBinding qualificationAgentQuestionLayout,
      @NonNull MultiStageTourCheckoutQualificationSorryBinding qualificationSorryLayout,
      @NonNull MultiStageTourCheckoutQualificationWorkWithRedfinQuestionBinding qualificationWorkWithRedfinQuestionLayout,
      @NonNull MultiStageTourCheckoutSmsVerificationStageBinding smsVerificationStageLayout,
      @NonNull MultiStageTourCheckoutSummaryStageBinding summaryStageLayout,
      @NonNull MultiStageTourCheckoutTimeSelectionStageBinding timeSelectionStageLayout,
      @NonNull LinearLayout tourCheckoutLoading, @NonNull ProgressBar tourCheckoutProgressBar,
      @NonNull MultiStageTourCheckoutQualificationAgencyAgreementQuestionBinding workWithRedfinQuestionLayout,
      @NonNull MultiStageTourCheckoutIdologyBasicStageBinding idologyBasicStageLayout,
      @NonNull MultiStageTourCheckoutIdologyQuestionStageBinding idologyQuestionStage) {
    // Only stores references; every check has already happened in bind.
    this.rootView = rootView;
    this.attendeesStageLayout = attendeesStageLayout;
    this.confirmationStageLayout = confirmationStageLayout;
    this.contactInfoStageLayout = contactInfoStageLayout;
    this.contactPhoneStageLayout = contactPhoneStageLayout;
    this.dynamicViewLayout = dynamicViewLayout;
    this.multiStageTourCheckoutFooterInclude = multiStageTourCheckoutFooterInclude;
    this.multiStageTourCheckoutFragment = multiStageTourCheckoutFragment;
    this.multiStageTourCheckoutStageWrapper = multiStageTourCheckoutStageWrapper;
    this.onboardingLoadingLayout = onboardingLoadingLayout;
    this.onboardingWelcomeLayout = onboardingWelcomeLayout;
    this.pauseStageLayout = pauseStageLayout;
    this.preferredVideoAppStageLayout = preferredVideoAppStageLayout;
    this.qualificationAgentQuestionLayout = qualificationAgentQuestionLayout;
    this.qualificationSorryLayout = qualificationSorryLayout;
    this.qualificationWorkWithRedfinQuestionLayout = qualificationWorkWithRedfinQuestionLayout;
    this.smsVerificationStageLayout = smsVerificationStageLayout;
    this.summaryStageLayout = summaryStageLayout;
    this.timeSelectionStageLayout = timeSelectionStageLayout;
    this.tourCheckoutLoading = tourCheckoutLoading;
    this.tourCheckoutProgressBar = tourCheckoutProgressBar;
    this.workWithRedfinQuestionLayout = workWithRedfinQuestionLayout;
    this.idologyBasicStageLayout = idologyBasicStageLayout;
    this.idologyQuestionStage = idologyQuestionStage;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStageTourCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes from the XML
    // are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStageTourCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so LayoutInflater returns the layout root rather than parent;
    // attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup throws with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static MultiStageTourCheckoutFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be reported
    // after it.
    int id;
    // Every lookup below breaks out of this block on a miss; reaching the return inside it is the
    // only way to finish without throwing.
    missingId: {
      id = R.id.attendees_stage_layout;
      // Lookups search below rootView at any depth, not only among its direct children.
      View attendeesStageLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendeesStageLayout == null) {
        break missingId;
      }
      // The child's bind validates that sub-layout at once; if one of its own views is missing it
      // throws with that inner id, and no later lookup here runs.
      MultiStageTourCheckoutAttendeesStageBinding binding_attendeesStageLayout = MultiStageTourCheckoutAttendeesStageBinding.bind(attendeesStageLayout);

      id = R.id.confirmation_stage_layout;
      View confirmationStageLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationStageLayout == null) {
        break missingId;
      }
      MultiStageTourCheckoutConfirmationStageBinding binding_confirmationStageLayout = MultiStageTourCheckoutConfirmationStageBinding.bind(confirmationStageLayout);

      id = R.id.contact_info_stage_layout;
      View contactInfoStageLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoStageLayout == null) {
        break missingId;
      }
      MultiStageTourCheckoutContactInfoStageBinding binding_contactInfoStageLayout = MultiStageTourCheckoutContactInfoStageBinding.bind(contactInfoStageLayout);

      id = R.id.contact_phone_stage_layout;
      View contactPhoneStageLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneStageLayout == null) {
        break missingId;
      }
      MultiStageTourCheckoutContactPhoneStageBinding binding_contactPhoneStageLayout = MultiStageTourCheckoutContactPhoneStageBinding.bind(contactPhoneStageLayout);

      id = R.id.dynamic_view_layout;
      View dynamicViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicViewLayout == null) {
        break missingId;
      }
      MultiStageTourCheckoutBrokerageOnboardingDynamicViewBinding binding_dynamicViewLayout = MultiStageTourCheckoutBrokerageOnboardingDynamicViewBinding.bind(dynamicViewLayout);

      id = R.id.multi_stage_tour_checkout_footer_include;
      View multiStageTourCheckoutFooterInclude = ViewBindings.findChildViewById(rootView, id);
      if (multiStageTourCheckoutFooterInclude == null) {
        break missingId;
      }
      // The footer's bind casts the included view to LinearLayout and needs its ComposeView and
      // ProgressBar, so this include must keep the footer layout's structure.
      MultiStageTourCheckoutFooterBinding binding_multiStageTourCheckoutFooterInclude = MultiStageTourCheckoutFooterBinding.bind(multiStageTourCheckoutFooterInclude);

      // The cast sits after six nested binds, so a root that is not a RelativeLayout is only
      // detected once those sub-layouts have passed.
      RelativeLayout multiStageTourCheckoutFragment = (RelativeLayout) rootView;

      id = R.id.multi_stage_tour_checkout_stage_wrapper;
      // Typed local: a view with this id that is not a LinearLayout throws ClassCastException
      // instead of taking the break.
      LinearLayout multiStageTourCheckoutStageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (multiStageTourCheckoutStageWrapper == null) {
        break missingId;
      }

      id = R.id.onboarding_loading_layout;
      View onboardingLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoadingLayout == null) {
        break missingId;
      }
      MultiStageTourCheckoutBrokerageOnboardingLoadingBinding binding_onboardingLoadingLayout = MultiStageTourCheckoutBrokerageOnboardingLoadingBinding.bind(onboardingLoadingLayout);

      id = R.id.onboarding_welcome_layout;
      View onboardingWelcomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingWelcomeLayout == null) {
        break missingId;
      }
      MultiStageTourCheckoutBrokerageOnboardingWelcomeBinding binding_onboardingWelcomeLayout = MultiStageTourCheckoutBrokerageOnboardingWelcomeBinding.bind(onboardingWelcomeLayout);

      id = R.id.pause_stage_layout;
      View pauseStageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pauseStageLayout == null) {
        break missingId;
      }
      // The pause stage's bind requires a ScrollView root with all nine of its child views; a
      // missing one throws from there with the inner id.
      MultiStageTourCheckoutPauseStageBinding binding_pauseStageLayout = MultiStageTourCheckoutPauseStageBinding.bind(pauseStageLayout);

      id = R.id.preferred_video_app_stage_layout;
      View preferredVideoAppStageLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferredVideoAppStageLayout == null) {
        break missingId;
      }
      MultiStageTourCheckoutPreferredVideoAppStageBinding binding_preferredVideoAppStageLayout = MultiStageTourCheckoutPreferredVideoAppStageBinding.bind(preferredVideoAppStageLayout);

      id = R.id.qualification_agent_question_layout;
      View qualificationAgentQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualificationAgentQuestionLayout == null) {
        break missingId;
      }
      MultiStageTourCheckoutQualificationAgentQuestionBinding binding_qualificationAgentQuestionLayout = MultiStageTourCheckoutQualificationAgentQuestionBinding.bind(qualificationAgentQuestionLayout);

      id = R.id.qualification_sorry_layout;
      View qualificationSorryLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualificationSorryLayout == null) {
        break missingId;
      }
      MultiStageTourCheckoutQualificationSorryBinding binding_qualificationSorryLayout = MultiStageTourCheckoutQualificationSorryBinding.bind(qualificationSorryLayout);

      id = R.id.qualification_work_with_redfin_question_layout;
      View qualificationWorkWithRedfinQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualificationWorkWithRedfinQuestionLayout == null) {
        break missingId;
      }
      MultiStageTourCheckoutQualificationWorkWithRedfinQuestionBinding binding_qualificationWorkWithRedfinQuestionLayout = MultiStageTourCheckoutQualificationWorkWithRedfinQuestionBinding.bind(qualificationWorkWithRedfinQuestionLayout);

      id = R.id.sms_verification_stage_layout;
      View smsVerificationStageLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsVerificationStageLayout == null) {
        break missingId;
      }
      MultiStageTourCheckoutSmsVerificationStageBinding binding_smsVerificationStageLayout = MultiStageTourCheckoutSmsVerificationStageBinding.bind(smsVerificationStageLayout);

      id = R.id.summary_stage_layout;
      View summaryStageLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryStageLayout == null) {
        break missingId;
      }
      MultiStageTourCheckoutSummaryStageBinding binding_summaryStageLayout = MultiStageTourCheckoutSummaryStageBinding.bind(summaryStageLayout);

      id = R.id.time_selection_stage_layout;
      View timeSelectionStageLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionStageLayout == null) {
        break missingId;
      }
      MultiStageTourCheckoutTimeSelectionStageBinding binding_timeSelectionStageLayout = MultiStageTourCheckoutTimeSelectionStageBinding.bind(timeSelectionStageLayout);

      id = R.id.tour_checkout_loading;
      LinearLayout tourCheckoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (tourCheckoutLoading == null) {
        break missingId;
      }

      id = R.id.tour_checkout_progress_bar;
      ProgressBar tourCheckoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tourCheckoutProgressBar == null) {
        break missingId;
      }

      id = R.id.work_with_redfin_question_layout;
      View workWithRedfinQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (workWithRedfinQuestionLayout == null) {
        break missingId;
      }
      // Bound with the agency-agreement question binding's bind, so that sub-layout's required
      // views are what must exist under this id.
      MultiStageTourCheckoutQualificationAgencyAgreementQuestionBinding binding_workWithRedfinQuestionLayout = MultiStageTourCheckoutQualificationAgencyAgreementQuestionBinding.bind(workWithRedfinQuestionLayout);

      id = R.id.idology_basic_stage_layout;
      View idologyBasicStageLayout = ViewBindings.findChildViewById(rootView, id);
      if (idologyBasicStageLayout == null) {
        break missingId;
      }
      MultiStageTourCheckoutIdologyBasicStageBinding binding_idologyBasicStageLayout = MultiStageTourCheckoutIdologyBasicStageBinding.bind(idologyBasicStageLayout);

      id = R.id.idology_question_stage;
      View idologyQuestionStage = ViewBindings.findChildViewById(rootView, id);
      if (idologyQuestionStage == null) {
        break missingId;
      }
      MultiStageTourCheckoutIdologyQuestionStageBinding binding_idologyQuestionStage = MultiStageTourCheckoutIdologyQuestionStageBinding.bind(idologyQuestionStage);

      // Reached only when all 22 lookups succeeded; the root is cast again here, which cannot fail
      // because the same cast passed earlier.
      return new MultiStageTourCheckoutFragmentBinding((RelativeLayout) rootView,
          binding_attendeesStageLayout, binding_confirmationStageLayout,
          binding_contactInfoStageLayout, binding_contactPhoneStageLayout,
          binding_dynamicViewLayout, binding_multiStageTourCheckoutFooterInclude,
          multiStageTourCheckoutFragment, multiStageTourCheckoutStageWrapper,
          binding_onboardingLoadingLayout, binding_onboardingWelcomeLayout,
          binding_pauseStageLayout, binding_preferredVideoAppStageLayout,
          binding_qualificationAgentQuestionLayout, binding_qualificationSorryLayout,
          binding_qualificationWorkWithRedfinQuestionLayout, binding_smsVerificationStageLayout,
          binding_summaryStageLayout, binding_timeSelectionStageLayout, tourCheckoutLoading,
          tourCheckoutProgressBar, binding_workWithRedfinQuestionLayout,
          binding_idologyBasicStageLayout, binding_idologyQuestionStage);
    }
    // id holds the first id that failed at this level, e.g. if both the summary and time-selection
    // layouts are missing, only the summary id is named because it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as NullPointerException, and its message is the fixed prefix plus
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
