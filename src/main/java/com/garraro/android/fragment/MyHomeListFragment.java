/*
 * Shows the user's claimed homes list and an empty-state view offering claim, sign-in, disclaimer
 * and seller-consult actions. Card taps go to a native seller dashboard or an owner dashboard web
 * page. onViewCreated obtains a MyHomeViewModel scoped to the host activity, and both its
 * deep-link stream and its event stream lead to openSellerDashboard. The comesFromWebView flag is
 * set when a card opens the web dashboard and makes the next onResume re-request claimed homes
 * once. Claiming a home first passes through doWhenLoggedIn and then pushes
 * SearchAndClaimHomeFragment onto the back stack.
 */
package com.garraro.android.fragment;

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

import com.garraro.android.R;
import com.garraro.android.activity.AbstractSearchResultsActivity;
import com.garraro.android.activity.MyHomesSearchResultsActivity;
import com.garraro.android.activity.RequestCode;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.feature.sellerDashboard.SellerDashboardActivity;
import com.garraro.android.fragment.myHomes.SearchAndClaimHomeFragment;
import com.garraro.android.model.InquirySource;
import com.garraro.android.model.Login;
import com.garraro.android.model.LoginCallback;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.homes.GISProtoHomeWrapper;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.RedfinActivityView;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SellerConsultMultiStepDisplayUtil;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.util.myHome.MyHomeRiftController;
import com.garraro.android.view.myHomes.MyHomesNoResultView;
import com.garraro.android.viewmodel.home.MyHomeViewModel;

import javax.inject.Inject;

public class MyHomeListFragment extends Hilt_MyHomeListFragment implements MyHomesNoResultView.ClickHandler {
    private MyHomeViewModel myHomeViewModel;

    @Inject WebviewHelper webviewHelper;
    @Inject MyHomeRiftController myHomeRiftController;

    /**
     * Set true only in onHomeCardClicked's web dashboard branch and cleared in onResume after the
     * reload request, so each web dashboard visit triggers at most one refresh.
     */
    @NonNull
    private Boolean comesFromWebView = false;

    // view fields
    MyHomesNoResultView ghosttownView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // if this fragment is shown in AbstractSearchResultsActivity, call setActivityDisplayForListView()
        // to update view according to this fragment's behavior.
        if (getActivity() instanceof AbstractSearchResultsActivity) {
            ((AbstractSearchResultsActivity) getActivity()).setActivityDisplayForListView();
        }
        // The container is passed only for layout parameters; attachToRoot is false because the
        // fragment framework adds the view itself.
        return inflater.inflate(R.layout.my_homes_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keyed to the activity, so the fragment shares the model with the activity and its other
        // fragments. It must be assigned here before onResume reads it.
        myHomeViewModel = new ViewModelProvider(requireActivity()).get(MyHomeViewModel.class);
        // Observers are tied to the view lifecycle and are removed when the view is destroyed; the
        // deep-link event delivers the id string straight to openSellerDashboard.
        myHomeViewModel.getDeepLinkClaimedHomeEvent().observe(getViewLifecycleOwner(), this::openSellerDashboard);
        myHomeViewModel.getEvent().observe(getViewLifecycleOwner(), event -> {
            // Only OpenOwnerDashboard is handled and other event types are ignored. The numeric id
            // is turned into text, e.g. 42 becomes "42", before building the path.
            if (event instanceof MyHomeViewModel.Event.OpenOwnerDashboard) {
                openSellerDashboard(String.valueOf(((MyHomeViewModel.Event.OpenOwnerDashboard) event).getClaimedHomeID()));
            }
        });

        ghosttownView = (MyHomesNoResultView) view.findViewById(R.id.my_homes_ghosttown);
        // Routes the empty-state view's buttons to the ClickHandler methods of this fragment.
        ghosttownView.setClickHandler(this);
        // Keeps the inherited refresh container disabled; this fragment reloads through onResume
        // and the activity's reload instead.
        refreshContainer.setEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(comesFromWebView) {
            // Re-fetches claimed homes after returning from the owner dashboard web page, since
            // claim data may have changed there.
            myHomeViewModel.getClaimedHomes();
            comesFromWebView = false;
        }
    }

    /**
     * Create the options menu.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.my_home_menu, menu);
        MenuItem item = menu.findItem(R.id.my_home_claim_home_menu_item);
        SpannableString title = new SpannableString(getContext().getString(R.string.my_homes_claim_button));
        // The span covers the whole title, from 0 to its length, so the entire claim label is
        // drawn in the chosen color.
        title.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.redfin_blue)), 0, title.length(), 0);
        item.setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.my_home_claim_home_menu_item) {
            searchAndClaimHome();
            // Returning true marks the click as consumed; other items fall through to the parent.
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /************* Override parent **************/

    @Override
    public void showNoResultsView(String header, String description, int returnToListTextId) {
        // We want user to be able to click on claim button even when list is empty.
        ghosttownView.setLoginStatus(loginManager.isLoggedIn());
        // The header, description and text-id arguments are not used, because the empty-state view
        // supplies its own content. The parent implementation is not called, so this method hides
        // the list itself.
        ghosttownView.setVisibility(View.VISIBLE);
        recyclerList.setVisibility(View.GONE);
        // Hides the menu's claim item while the empty-state view shows its own claim button;
        // hideNoResultsView turns the menu back on.
        setMenuVisibility(false);
    }

    @Override
    public void hideNoResultsView() {
        super.hideNoResultsView();
        ghosttownView.setVisibility(View.GONE);
        // Enable menu to show claim button
        setMenuVisibility(true);
    }

    @Override
    public void onClaimHomeButtonClicked() {
        searchAndClaimHome();
    }

    @Override
    public void onDisclaimerClicked() {
        // A null listener on the positive button means OK only dismisses the dialog.
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.listing_merchandising_sale_disclaimer_title)
                .setMessage(getResources().getText(R.string.my_homes_ghostown_disclaimer_message))
                .setPositiveButton(R.string.ok, null)
                .show();

        // The message view exists only after show(). Setting LinkMovementMethod makes links inside
        // the disclaimer text respond to taps; the null check skips this if the lookup fails.
        TextView textView = (TextView) dialog.findViewById(android.R.id.message);
        if (textView != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void onSignInButtonClicked() {
        // The callback ignores the success flag and reloads whenever the activity is still
        // attached. The cast requires the host to be a MyHomesSearchResultsActivity.
        super.doWhenLoggedIn(
                SignInReason.MY_HOME,
                RegistrationReason.CLAIM_HOME,
                "my_home_sign_in_section",
                "my_home_sign_in_button",
                new LoginCallback() {
                    @Override
                    public void onLoginResult(boolean success, @Nullable Login login) {
                        MyHomesSearchResultsActivity activity = (MyHomesSearchResultsActivity) MyHomeListFragment.this.getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.reload();
                    }
                }
        );
    }

    @Override
    public void onSellerConsultButtonClicked() {
        // login_status is "logged_out" when getCurrentLogin returns null and "logged_in"
        // otherwise.
        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("empty_state")
                        .target("sell_my_home_cta")
                        .params(
                                RiftUtil.getParamMap("login_status",
                                        loginManager.getCurrentLogin() == null ? "logged_out" : "logged_in")
                        ).build()
        );

        SellerConsultMultiStepDisplayUtil.displaySellerConsult(
                getRedfinActivity(),
                InquirySource.MY_HOME_TAB_SELL_MY_HOME_CTA,
                null,
                null,
                111,
                displayUtil,
                null,
                bouncer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for the seller-consult request code, whatever resultCode is, reloads the host
        // activity; other codes go to the parent.
        if (requestCode == RequestCode.MY_HOME_SELLER_CONSULT_REQUEST_CODE) {
            MyHomesSearchResultsActivity activity = (MyHomesSearchResultsActivity)getRedfinActivity();
            activity.reload();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onHomeCardClicked(long homeId, View view, int position) {
        // getHome can return null, so each use below checks for it.
        IHome home = getHome(homeId);

        if (home !=null) {
            myHomeRiftController.onHomeClicked(String.valueOf(home.getListingId()));
        }
        // First branch: the native dashboard, which needs the flag on and an active-ish home.
        // Second: the web dashboard when the other flag is on. Otherwise: the parent's default
        // handling. For example, a non-active home with only ANDROID_SELLER_DASHBOARD on takes the
        // second branch.
        if (bouncer.isOn(Feature.ANDROID_SELLER_DASHBOARD_ON_MARKET_NATIVE) &&
                home != null && home.isActivish()) {
            startActivity(SellerDashboardActivity.Companion.getIntent(requireContext(), home));
        } else if (bouncer.isOn(Feature.ANDROID_SELLER_DASHBOARD)
        ) {
            // In the web dashboard branch, only GISProtoHomeWrapper homes carry a claimed-home id;
            // other home types do nothing on tap.
            if (home instanceof GISProtoHomeWrapper) {
                openSellerDashboard(String.valueOf(((GISProtoHomeWrapper)home).getClaimedHomeId()));
                comesFromWebView = true;
            }
        } else {
            super.onHomeCardClicked(homeId, view, position);
        }
    }

    private void openSellerDashboard(String claimedHomeID) {
        // The page path comes from a string resource formatted with the claimed home id, and the
        // page title comes from another resource.
        webviewHelper.openOwnerDashboardUrlInWebView(
                requireContext(),
                getString(R.string.owner_dashboard_path, claimedHomeID),
                getString(R.string.owner_dashboard)
        );
    }
    /************* Private functions **************/

    private void searchAndClaimHome() {
        // The callback ignores the success flag and always opens the claim screen once
        // doWhenLoggedIn invokes it.
        super.doWhenLoggedIn(
                SignInReason.MY_HOME,
                RegistrationReason.CLAIM_HOME,
                "my_home_sign_in_section",
                "my_home_sign_in_button",
                new LoginCallback() {
                    @Override
                    public void onLoginResult(boolean success, @Nullable Login login) {
                        SearchAndClaimHomeFragment searchAndClaimHomeFragment =
                                SearchAndClaimHomeFragment.IntentBuilder.newInstance(true);
                        // replace swaps out whatever occupies the my_homes_list container;
                        // addToBackStack lets Back return to the list.
                        MyHomeListFragment.this.getFragmentManager().beginTransaction()
                                .replace(R.id.my_homes_list, searchAndClaimHomeFragment, "SearchAndClaimHomeFragment")
                                .addToBackStack(null)
                                .commit();
                    }
                }
        );
    }

    /************* Builder **************/

    public static MyHomeListFragment newInstance(RedfinActivityView activityType, String faV2PageName) {
        // Values go in the arguments bundle before attachment, so they survive fragment
        // recreation.
        MyHomeListFragment listFragment = new MyHomeListFragment();
        Bundle args = new Bundle();
        args.putSerializable("activityType", activityType);
        args.putString("faV2PageName", faV2PageName);
        listFragment.setArguments(args);
        return listFragment;
    }

}
