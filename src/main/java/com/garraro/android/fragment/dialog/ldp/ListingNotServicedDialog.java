/*
 * Shows an alert explaining why a listing cannot be serviced, with the text picked from a service
 * policy id. newInstance packs the policy, login and home into the fragment's arguments bundle,
 * and onCreateDialog reads them back, so the fragment has to be created through newInstance for
 * those arguments to exist. The message starts as a generic apology and is replaced only when the
 * policy is present and its id matches one of the handled cases.
 */
package com.garraro.android.fragment.dialog.ldp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.garraro.android.R;
import com.garraro.android.model.Login;
import com.garraro.android.model.SearchStatus;
import com.garraro.android.model.ServicePolicy;
import com.garraro.android.model.agent.Agent;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.IListing;

public class ListingNotServicedDialog extends DialogFragment {

    /**
     * Bundle keys shared by newInstance and onCreateDialog; changing one side without the other
     * makes the lookup return null.
     */
    private static final String SERVICE_POLICY_KEY = "sp";
    private static final String LOGIN_KEY = "login";
    private static final String HOME_KEY = "currHome";
    
    /**
     * Any of the three values may be null; onCreateDialog checks the policy, login and home for
     * null before reading from them.
     */
    public static ListingNotServicedDialog newInstance(ServicePolicy sp, Login login, IHome currHome) {
        ListingNotServicedDialog fragment = new ListingNotServicedDialog();
        Bundle args = new Bundle();
        args.putParcelable(SERVICE_POLICY_KEY, sp);
        args.putParcelable(LOGIN_KEY, login);
        args.putParcelable(HOME_KEY, currHome);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments survive recreation of the fragment, so the dialog is rebuilt from them rather
        // than from instance fields.
        Bundle args = super.getArguments();
        ServicePolicy sp = args.getParcelable(SERVICE_POLICY_KEY);
        Login login = args.getParcelable(LOGIN_KEY);
        IHome currHome = args.getParcelable(HOME_KEY);
        // A missing home yields a null listing, which the id 4 branch checks before reading its
        // search status.
        IListing currListing = currHome == null ? null : currHome.getListing();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.ldp_listing_not_serviced);
        
        // Fallback text kept when the policy is null or its id matches no branch below, for
        // example id 1 or 9.
        String policyMessage = "We're sorry. Redfin doesn't currently service this property.";
        if (null != sp) {
            // For id 18, the user's agent is named only when the login carries an agent with a
            // non-empty first name; otherwise the same explanation is shown without a name.
            if (18L == sp.getId()) {
                Agent agent = login == null ? null : login.getAgent();
                if (agent == null || agent.getFirstName().length() <= 0) {
                    policyMessage = "To ensure every client gets the highest level of Redfin service during strong demand, Redfin currently services properties in this price range through partner agents. Your Redfin agent can refer you to a partner agent if you're interested in seeing this home.";
                }
                else {
                    // The agent's first name is spliced between "Your Redfin agent" and "can refer
                    // you".
                    policyMessage = "To ensure every client gets the highest level of Redfin service during strong demand, Redfin currently services properties in this price range through partner agents. Your Redfin agent " + agent.getFirstName() + " can refer you to a partner agent if you're interested in seeing this home";
                }
            }
            else if (0 == sp.getId()) {
                policyMessage = "We're sorry. To ensure every client gets the highest level of Redfin service during strong demand, Redfin is currently unable to service this property.";
            }
            else if (2 == sp.getId()) {
                policyMessage = "We're sorry. This foreclosed home is not currently for sale.";
            }
            else if (3 == sp.getId()) {
                policyMessage = "We're sorry. Redfin's agents and partners don't yet serve this area.";
            }
            else if (4 == sp.getId()) {
                // Id 4 defaults to the pending or under-contract text. It switches to the
                // not-for-sale text only when the listing's search status id equals OFF_MARKET's
                // id.
                policyMessage = "We're sorry. Redfin is unable to take you out on tour to see this home because the sellers have accepted an offer and the property is now pending or under contract.";
                if (null != currListing) {
                    SearchStatus.SOLD.getId().equals(currListing.getSearchStatusId());
                }
                if (null != currListing && SearchStatus.OFF_MARKET.getId().equals(currListing.getSearchStatusId())) {
                    policyMessage = "We're sorry. This home is currently not for sale and cannot be toured.";    
                }
            }
            else if (5 == sp.getId() && currHome != null) {
                // Property type 5 is multi-family, 8 is land
                if (currHome.getPropertyTypeRaw().longValue() == 5L) {
                    // Id 5 is handled only when a home is present. With a null home the chain
                    // moves on to the later ids, none of which equal 5, so the generic fallback
                    // stays.
                    policyMessage = "We're sorry. Redfin does not currently provide agent service for 5+ unit multi-family listings.";
                }
                else if (currHome.getPropertyTypeRaw().longValue() == 8L) {
                    policyMessage = "We're sorry. Redfin does not currently provide agent service for land listings.";
                }
                else {
                    // Any property type other than 5 or 8 gets this catch-all text.
                    policyMessage = "We're sorry. Redfin does not currently provide agent service for this type of listing.";
                }
            }
            else if (6 == sp.getId()) {
                policyMessage = "We're sorry. The seller has listed the home on a for-sale-by-owner site. Redfin does not currently provide agent service for for-sale-by-owner listings.";
            } else if (7 == sp.getId()) {
                policyMessage = "We're sorry. We don't currently offer tours for short sales.";
            } else if (8 == sp.getId()) {
                // Shows exactly the same text as id 0.
                policyMessage = "We're sorry. To ensure every client gets the highest level of Redfin service during strong demand, Redfin is currently unable to service this property.";
            } else if (10 == sp.getId()) {
                policyMessage = "We're sorry. We don't currently offer tours for non-MLS listed properties.";
            }
            else if (11 == sp.getId()) {
                policyMessage = "We're sorry. Redfin doesn't currently have any agents available to help you with this home. Everyone is hard at work with other customers, and we want to be sure we give the best service possible. Please check back often since we expect to be able to help you soon.";
            }
        }
        // Set once after the chain, so each branch only needs to assign policyMessage.
        builder.setMessage(policyMessage);
        
            // A null listener means tapping Ok just dismisses the dialog, which AlertDialog does
            // by default for its buttons.
            builder.setPositiveButton("Ok", null);

        
        // Create the AlertDialog object and return it
        return builder.create();
    }
}
