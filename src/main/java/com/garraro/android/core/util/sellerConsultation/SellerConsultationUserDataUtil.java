package com.garraro.android.core.util.sellerConsultation;

import android.content.Context;

import com.garraro.android.core.R;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.SellerConsultationUserData;
import com.garraro.android.core.util.StringUtil;

public class SellerConsultationUserDataUtil {

    /**
     * Check if the customer has logged in, and if he/she does, set his/her name and email address
     */
    public static void setLoggedInCustomerInfo(Login currentLogin, SellerConsultationUserData userData) {
        //Check if the customer has logged in, and if he/she does,
        //set his/her name and email address
        userData.setLoggedIn(currentLogin != null);
        if (userData.isLoggedIn()) {
            String firstName = currentLogin.getFirstName();
            String lastName = currentLogin.getLastName();
            String email = currentLogin.getPrimaryEmail();
            String phone = currentLogin.getPhoneNumber();

            if (userData.getFirstNameOfCustomer().isEmpty()) {
                userData.setFirstNameOfCustomer(firstName);
            }
            if (userData.getLastNameOfCustomer().isEmpty()) {
                userData.setLastNameOfCustomer(lastName);
            }
            if (userData.getEmailOfCustomer().isEmpty()) {
                userData.setEmailOfCustomer(email);
            }
            // The phone check also accepts null and skips an empty login phone, so a blank login
            // number never replaces anything.
            if (StringUtil.isNullOrEmpty(userData.getPhoneOfCustomer()) && !StringUtil.isNullOrEmpty(phone)) {
                userData.setPhoneOfCustomer(phone);
            }
        }
    }

    /**
     * Retrieve the string to be used in listing fee row based on whether the 1% product is available
     */
    public static String getListingFeeString(Context context, SellerConsultationUserData userData) {
        // Picks the one-percent fee text only when getHasOnePercentAvailable is true; otherwise
        // the default fee text.
        return context.getString(userData.getHasOnePercentAvailable() ? R.string.sc_one_percent_listing_fee : R.string.sc_default_listing_fee);
    }
}
