/*
 * Lists homes and, when there are none, shows a no-results view whose claim, sign-in,
 * seller-consult and disclaimer buttons this fragment handles. Many layout choices depend on one
 * repeated test: the Q4 2024 My Home redesign flag is on for its variant and the device is not a
 * tablet. An activity-scoped MyHomeViewModel delivers deep-link and owner-dashboard events. The
 * comesFromWebView flag connects onHomeCardClicked to onResume so that claimed homes are refetched
 * after the web owner dashboard. Several paths reload the host activity by casting it to
 * MyHomesSearchResultsActivity.
 */
package com.garraro.android.core.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.activity.AbstractSearchResultsActivity;
import com.garraro.android.core.activity.MyHomesSearchResultsActivity;
import com.garraro.android.core.activity.RequestCode;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.feature.sellerDashboard.SellerDashboardActivity;
import com.garraro.android.core.fragment.myHomes.SearchAndClaimHomeFragment;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.LoginCallback;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.homes.GISProtoHomeWrapper;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.RedfinActivityView;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.SellerConsultMultiStepDisplayUtil;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.util.myHome.MyHomeRiftController;
import com.garraro.android.core.view.myHomes.MyHomesNoResultTracker;
import com.garraro.android.core.view.myHomes.MyHomesNoResultView;
import com.garraro.android.core.viewmodel.home.MyHomeViewModel;
import com.garraro.android.domain.model.RegistrationReason;

import java.util.List;

import javax.inject.Inject;

public class MyHomeListFragment extends Hilt_MyHomeListFragment implements MyHomesNoResultView.ClickHandler {

    @Inject MyHomeRiftController myHomeRiftController;
    @Inject MyHomesNoResultTracker myHomesNoResultTracker;
    @Inject WebviewHelper webviewHelper;
    /**
     * Set only after a home card opens the web owner dashboard, and read and cleared in onResume.
     * Opening the dashboard from a ViewModel event does not set it.
     */
    private Boolean comesFromWebView = false;
    private MyHomeViewModel myHomeViewModel;
    /**
     * This class never clears the flag once it is true, so a single home auto-opens at most once
     * per fragment instance.
     */
    boolean suppressFastNavigation = false;
    /**
     * Holds either the Compose or the XML no-results view, chosen in onViewCreated. It is null
     * before then, so showNoResultsView and handleHasResults must run after the view exists.
     */
    MyHomesNoResultView ghosttownView;

    /**
     * Both values are stored in the arguments bundle, so they survive fragment recreation.
     */
    public static MyHomeListFragment newInstance(RedfinActivityView activityView,
                                                 String faV2PageName) {
        MyHomeListFragment homeListFragment = new MyHomeListFragment();
        Bundle args = new Bundle();
        args.putSerializable("activityType", activityView);
        args.putString("faV2PageName", faV2PageName);
        homeListFragment.setArguments(args);

        return homeListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Switches a search-results host into its list display before inflating the layout. Any
        // other host is left unchanged.
        if (getActivity() instanceof AbstractSearchResultsActivity) {
            ((AbstractSearchResultsActivity) getActivity()).setActivityDisplayForListView();
        }
        return inflater.inflate(R.layout.my_homes_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewModel is scoped to the activity, so it outlives this fragment's view and is
        // shared with anything else that uses the activity as owner.
        myHomeViewModel = new ViewModelProvider(requireActivity()).get(MyHomeViewModel.class);
        // Deep-link claimed-home events open the dashboard only outside the redesign, meaning the
        // flag is off or the device is a tablet. Observers are tied to the view lifecycle and are
        // dropped when the view is destroyed.
        if (!(bouncer.isOnAndOfVariant(Feature.ANDROID_MY_HOME_TAB_REDESIGN_Q4_2024) && !displayUtil.isTablet())) {
            myHomeViewModel.getDeepLinkClaimedHomeEvent().observe(getViewLifecycleOwner(), this::openSellerDashboard);
        }
        // This observer is registered in every layout. Only OpenOwnerDashboard events act here,
        // and their claimed home id is turned into a string for the URL path.
        myHomeViewModel.getEvent().observe(getViewLifecycleOwner(), event -> {
            if(event instanceof MyHomeViewModel.Event.OpenOwnerDashboard) {
                openSellerDashboard(String.valueOf(((MyHomeViewModel.Event.OpenOwnerDashboard) event).getClaimedHomeID()));
            }
        });
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_MY_HOME_TAB_REDESIGN_Q4_2024) && !displayUtil.isTablet()) {
            ghosttownView = view.findViewById(R.id.no_results_compose_view);
        } else {
            ghosttownView = view.findViewById(R.id.no_results_xml_view);
        }

        ghosttownView.setClickHandler(this);
        refreshContainer.setEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // refetch claimed homes from my-home if we are coming back from the OwnerDashboard webpage
        if (comesFromWebView) {
            // Clearing the flag after one refetch stops ordinary resumes from reloading claimed
            // homes.
            myHomeViewModel.getClaimedHomes();
            comesFromWebView = false;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.my_home_menu, menu);
        MenuItem option = menu.findItem(R.id.my_home_claim_home_menu_item);
        SpannableString s = new SpannableString(getContext().getString(R.string.my_homes_claim_button));
        // The span runs from index 0 to the title's length, so the whole claim item title takes
        // the one color.
        s.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.redfin_blue)), 0, s.length(), 0);
        option.setTitle(s);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.my_home_claim_home_menu_item) {
            searchAndClaimHome();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showNoResultsView(String noResultsTitle, String noResultsDesc, int iconId) {
        // The login status is refreshed every time the empty state appears, so the view reflects
        // the current session.
        ghosttownView.setLoginStatus(loginManager.isLoggedIn());
        ghosttownView.setVisibility(View.VISIBLE);
        recyclerList.setVisibility(View.GONE);
        // On a redesign phone the action bar is hidden along with the menu. handleHasResults turns
        // both back on.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_MY_HOME_TAB_REDESIGN_Q4_2024) && !displayUtil.isTablet()) {
            setActionBarVisibility(false);
        }
        setMenuVisibility(false);
    }

    @Override
    public void handleHasResults(List searchResults) {
        super.handleHasResults(searchResults);
        ghosttownView.setVisibility(View.GONE);
        setMenuVisibility(true);
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_MY_HOME_TAB_REDESIGN_Q4_2024) && !displayUtil.isTablet()) {
            // Example: if the first result set has one home, the flag is set and that home opens
            // through onHomeCardClicked with no photo view and position 0, and a later single
            // result does nothing. A first set of zero or two homes also sets the flag, so no
            // later single result auto-opens.
            if (searchResults.size() !=1) {
                suppressFastNavigation = true;
            } else if (!suppressFastNavigation) {
                suppressFastNavigation = true;
                // The lone result must be a GISProtoHomeWrapper, or the cast throws
                // ClassCastException.
                onHomeCardClicked(((GISProtoHomeWrapper)searchResults.get(0)).getPropertyId(), null, 0);
            }
            setActionBarVisibility(true);
        }
    }

    /**
     * Does nothing unless the host is MyHomesSearchResultsActivity.
     */
    private void setActionBarVisibility(boolean visible) {
        AbstractRedfinActivity abstractRedfinActivity = getRedfinActivity();
        if (abstractRedfinActivity instanceof MyHomesSearchResultsActivity) {
            ((MyHomesSearchResultsActivity) abstractRedfinActivity).setActionBarVisibility(visible);
        }
    }

    @Override
    public void onClaimHomeButtonClicked() {
        searchAndClaimHome();
        // The tracker fires whenever the redesign flag is off, even on a tablet, unlike the layout
        // checks, which also test displayUtil.
        if (!bouncer.isOnAndOfVariant(Feature.ANDROID_MY_HOME_TAB_REDESIGN_Q4_2024)) {
            myHomesNoResultTracker.onSeeMyHomeEstimateClick();
        }
    }

    @Override
    public void onDisclaimerClicked() {
        // The dialog is shown before its message view is looked up, because its content views are
        // created when it is shown.
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.listing_merchandising_sale_disclaimer_title)
                .setMessage(getResources().getText(R.string.my_homes_ghostown_disclaimer_message))
                .setPositiveButton(R.string.ok, null)
                .show();

        TextView disclaimerText = alertDialog.findViewById(android.R.id.message);

        // LinkMovementMethod makes link spans in the disclaimer respond to taps. The null check
        // covers a layout that lacks the standard message view.
        if (disclaimerText != null) {
            disclaimerText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void onSignInButtonClicked() {
        doWhenLoggedIn(SignInReason.MY_HOME,
                RegistrationReason.CLAIM_HOME,
                "my_home_sign_in_section",
                "my_home_sign_in_button",
                new LoginCallback() {
                    @Override
                    public void onLoginResult(boolean success, Login login) {
                        // reloading the current activity rather than the fragment as
                        // different view will be shown to guest and logged in user
                        MyHomesSearchResultsActivity activity = (MyHomesSearchResultsActivity) getActivity();
                        // getActivity is null if the fragment is detached by the time the callback
                        // runs. The reload happens whether or not login succeeded.
                        if (activity != null) {
                            activity.reload();
                        }
                    }
                });
    }

    /**
     * Records a click on the empty-state sell CTA, with login_status set to logged_in when a
     * current login exists and logged_out otherwise, and then opens the seller consult flow.
     */
    @Override
    public void onSellerConsultButtonClicked() {
        // tracking for the sell my home cta from the ghostown view
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("empty_state")
                .target("sell_my_home_cta")
                .params(RiftUtil.getParamMap(
                        "login_status",
                        loginManager.getCurrentLogin() != null ? "logged_in" : "logged_out"
                ))
                .build());
        // The request code routes the consult's result back to onActivityResult, which reloads the
        // activity.
        SellerConsultMultiStepDisplayUtil.displaySellerConsult(getRedfinActivity(),
                InquirySource.MY_HOME_TAB_SELL_MY_HOME_CTA ,
                null,
                null,
                RequestCode.MY_HOME_SELLER_CONSULT_REQUEST_CODE,
                displayUtil,
                null,
                bouncer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads on this request code whatever the result code is, and casts without checking, so
        // the host must be MyHomesSearchResultsActivity. All other request codes go to the
        // superclass.
        if (requestCode == RequestCode.MY_HOME_SELLER_CONSULT_REQUEST_CODE) {
            // reloading the current activity rather than the fragment when we return
            // from the seller consult with a different view to guest and logged in user
            ((MyHomesSearchResultsActivity) getRedfinActivity()).reload();
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onHomeCardClicked(
        long propertyId,
        @Nullable View photoView,
        int position
    ) {
        // If getHome returns null, no click is reported, the native dashboard is skipped, and the
        // default handler runs only when the seller-dashboard flag is off.
        IHome iHome = getHome(propertyId);
        if (iHome != null) {
            myHomeRiftController.onHomeClicked(String.valueOf(iHome.getListingId()));
        }
        // Branches are checked in order: the native dashboard wins for an isActivish home when its
        // flag is on, the web owner dashboard comes next, and the default card handling runs only
        // when the seller-dashboard flag is off and the native branch did not apply.
        if (bouncer.isOn(Feature.ANDROID_SELLER_DASHBOARD_ON_MARKET_NATIVE) && iHome != null &&  iHome.isActivish()) {
            startActivity(SellerDashboardActivity.Companion.getIntent(requireContext(), iHome));
        } else if (bouncer.isOn(Feature.ANDROID_SELLER_DASHBOARD)) {
            // only a GISProtoHomeWrapper carries the claimed home id for the owner dashboard
            if (iHome instanceof  GISProtoHomeWrapper) {
                // With the seller-dashboard flag on, a home that is not a GISProtoHomeWrapper gets
                // no action at all, because the default branch is skipped.
                openSellerDashboard(String.valueOf(((GISProtoHomeWrapper)iHome).getClaimedHomeId()));
                comesFromWebView = true; // this will allow the refetch of the claimed home
            }
        } else {
            super.onHomeCardClicked(propertyId, photoView, position);
        }
    }

    private void openSellerDashboard(String claimedHomeID) {
        // The claimed home id is substituted into the owner_dashboard_path format string, and
        // owner_dashboard supplies the title. requireContext throws if the fragment is detached.
        webviewHelper.openOwnerDashboardUrlInWebView(requireContext(),
                getString(R.string.owner_dashboard_path, claimedHomeID),
                getString(R.string.owner_dashboard));
    }

    private void searchAndClaimHome() {
        doWhenLoggedIn(SignInReason.MY_HOME,
                RegistrationReason.CLAIM_HOME,
                "my_home_sign_in_section",
                "my_home_sign_in_button",
                new LoginCallback() {
                    @Override
                    public void onLoginResult(boolean success, Login login) {
                        // The success flag is not checked here, so the claim search opens on every
                        // callback.
                        SearchAndClaimHomeFragment fragment = SearchAndClaimHomeFragment.IntentBuilder.newInstance(true);
                        // Replaces the my_homes_list container with the claim search under the tag
                        // SearchAndClaimHomeFragment. The back-stack entry lets Back return to
                        // this list.
                        getFragmentManager().beginTransaction()
                                .replace(R.id.my_homes_list, fragment, "SearchAndClaimHomeFragment")
                                .addToBackStack(null)
                                .commit();
                    }
                });
    }

}
