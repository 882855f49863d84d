/*
 * Static helpers for seller consultation user data: one copies the logged-in user's contact
 * details into blank fields, and the other picks the listing fee text.
 */
package com.garraro.android.util.sellerConsultation;

import android.content.Context;

import com.garraro.android.R;
import com.garraro.android.model.Login;
import com.garraro.android.model.SellerConsultationUserData;
import com.garraro.android.util.StringUtil;

public class SellerConsultationUserDataUtil {

    public static void setLoggedInCustomerInfo(Login loggedInUser, SellerConsultationUserData userData) {
        // A null login clears the flag and returns, leaving any typed fields as they are.
        userData.setLoggedIn(loggedInUser != null);

        if (!userData.isLoggedIn()) {
            return;
        }

        String firstNameOfLoggedInUser = loggedInUser.getFirstName();
        String lastNameOfLoggedInUser = loggedInUser.getLastName();
        String emailOfLoggedInUser = loggedInUser.getPrimaryEmail();
        String phoneOfLoggedInUser = loggedInUser.getPhoneNumber();

        // Only empty fields are filled, so typed values win. First name, last name and email use
        // isEmpty() and so must be non-null, while phone accepts null and is only overwritten by a
        // non-empty login phone.
        if (userData.getFirstNameOfCustomer().isEmpty()) {
            userData.setFirstNameOfCustomer(firstNameOfLoggedInUser);
        }

        if (userData.getLastNameOfCustomer().isEmpty()) {
            userData.setLastNameOfCustomer(lastNameOfLoggedInUser);
        }

        if (userData.getEmailOfCustomer().isEmpty()) {
            userData.setEmailOfCustomer(emailOfLoggedInUser);
        }

        if (StringUtil.isNullOrEmpty(userData.getPhoneOfCustomer()) && !StringUtil.isNullOrEmpty(phoneOfLoggedInUser)) {
            userData.setPhoneOfCustomer(phoneOfLoggedInUser);
        }
    }

    public static String getListingFeeString(Context context, SellerConsultationUserData userData) {
        return userData.getHasOnePercentAvailable() ?
                context.getString(R.string.sc_one_percent_listing_fee) : context.getString(R.string.sc_default_listing_fee);
    }
}
