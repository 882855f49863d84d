/*
 * Shows an alert explaining why a listing can't be serviced, with the message text chosen from the
 * numeric id of a ServicePolicy. The newInstance factory puts the policy, the login and the home
 * into the fragment arguments as parcelables. onCreateDialog reads them back when the dialog is
 * built, including after the fragment is recreated. It then picks one message by policy id,
 * sometimes refined by the listing's search status, the home's raw property type or the agent's
 * first name.
 */
package com.garraro.android.core.fragment.dialog.ldp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.garraro.android.core.R;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.SearchStatus;
import com.garraro.android.core.model.ServicePolicy;
import com.garraro.android.core.model.agent.Agent;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.IListing;

/**
 * A reusable dialog that indicates non-serviceability of a listing for a reason that maps to a specific
 * ServicePolicy.
 */
public class ListingNotServicedDialog extends DialogFragment {

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreateDialog, which reads them;
     * both must use the same strings.
     */
    private static final String HOME_KEY = "currHome";
    private static final String LOGIN_KEY = "login";
    private static final String SERVICE_POLICY_KEY = "sp";

    /**
     * Any of the three values may be null: onCreateDialog checks the policy, login and home for
     * null before using them.
     */
    public static ListingNotServicedDialog newInstance(final ServicePolicy servicePolicy, final Login loginStatus, final IHome currHome) {
        final ListingNotServicedDialog frag = new ListingNotServicedDialog();
        final Bundle args = new Bundle();
        args.putParcelable(SERVICE_POLICY_KEY, servicePolicy);
        args.putParcelable(LOGIN_KEY, loginStatus);
        args.putParcelable(HOME_KEY, currHome);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments come only from newInstance; a fragment built with the bare constructor would
        // have none, and the next line would fail.
        Bundle bundle = super.getArguments();
        ServicePolicy sp = bundle.getParcelable(SERVICE_POLICY_KEY);
        Login loginStatus = bundle.getParcelable(LOGIN_KEY);
        IHome currHome = bundle.getParcelable(HOME_KEY);
        // The listing is read only by the id 4 branch; a null home leaves it null, and that branch
        // then falls to the pending message.
        IListing listing =
                currHome == null ? null : currHome.getListing();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme);
        builder.setTitle(R.string.ldp_listing_not_serviced);

        // Default text, kept when the policy is null or its id matches no branch below, for
        // example 1, 9 or 12.
        String message = "We're sorry. Redfin doesn't currently service this property.";
        if (sp != null) {
            // For id 18 the agent's first name goes into the text only when there is a logged-in
            // agent with a non-empty first name; otherwise the generic partner-agent text is used.
            if (18 == sp.getId()) {
                final Agent agent = loginStatus == null ? null : loginStatus.getAgent();
                if (agent != null && agent.getFirstName().length() > 0) {
                    message = "To ensure every client gets the highest level of Redfin service during strong demand, " +
                            "Redfin currently services properties in this price range through partner agents. " +
                            "Your Redfin agent " + agent.getFirstName() + " can refer you to a partner agent if you're interested in seeing this home";
                } else {
                    message = "To ensure every client gets the highest level of Redfin service during strong demand, " +
                            "Redfin currently services properties in this price range through partner agents. " +
                            "Your Redfin agent can refer you to a partner agent if you're interested in seeing this home.";
                }
            } else if (0 == sp.getId()) {
                // Ids 0 and 8 produce the same text.
                message = "We're sorry. To ensure every client gets the highest level of Redfin service during strong demand, " +
                        "Redfin is currently unable to service this property.";
            } else if (2 == sp.getId()) {
                message = "We're sorry. This foreclosed home is not currently for sale.";
            } else if (3 == sp.getId()) {
                message = "We're sorry. Redfin's agents and partners don't yet serve this area.";
            } else if (4 == sp.getId()) {
                if (listing != null && SearchStatus.SOLD.getId().equals(listing.getSearchStatusId())) {
                    // Sold listings fall through to the pending message below.
                }
                // For id 4, only an off-market status gets the not-for-sale text; every other
                // status, and a missing listing, gets the pending text.
                if (listing != null && SearchStatus.OFF_MARKET.getId().equals(listing.getSearchStatusId())) {
                    message = "We're sorry. This home is currently not for sale and cannot be toured.";
                } else {
                    message = "We're sorry. Redfin is unable to take you out on tour to see this home because the sellers have accepted an offer and the property is now pending or under contract.";
                }
            } else if (5 == sp.getId() && currHome != null) {
                // The id 5 branch runs only when the home is non-null; with a null home the id 5
                // case keeps the default message, and raw types other than 5 and 8 get the generic
                // listing-type text.
                if (currHome.getPropertyTypeRaw() == 5L) { // 5+ unit
                    message = "We're sorry. Redfin does not currently provide agent service for 5+ unit multi-family listings.";
                } else if (currHome.getPropertyTypeRaw() == 8L) { // vacant land
                    message = "We're sorry. Redfin does not currently provide agent service for land listings.";
                } else {
                    message = "We're sorry. Redfin does not currently provide agent service for this type of listing.";
                }
            } else if (6 == sp.getId()) {
                message = "We're sorry. The seller has listed the home on a for-sale-by-owner site. Redfin does not currently provide agent service for for-sale-by-owner listings.";
            } else if (7 == sp.getId()) {
                message = "We're sorry. We don't currently offer tours for short sales.";
            } else if (8 == sp.getId()) {
                message = "We're sorry. To ensure every client gets the highest level of Redfin service during strong demand, " +
                        "Redfin is currently unable to service this property.";
            } else if (10 == sp.getId()) {
                message = "We're sorry. We don't currently offer tours for non-MLS listed properties.";
            } else if (11 == sp.getId()) {
                message = "We're sorry. Redfin doesn't currently have any agents available to help you with this home. " +
                        "Everyone is hard at work with other customers, and we want to be sure we give the best service " +
                        "possible. Please check back often since we expect to be able to help you soon.";
            }
        }
        builder.setMessage(message);
        // With a null listener the button just closes the dialog, since AlertDialog buttons
        // dismiss it on click.
        builder.setPositiveButton("Ok", null);

        // Create the AlertDialog object and return it
        return builder.create();
    }
}
