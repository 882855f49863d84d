/*
 * Exposes the GooglePlusLoginUtil that login-related callers share.
 */
package com.garraro.android.fragment.util;

import com.garraro.android.util.GooglePlusLoginUtil;

public interface LoginManager {
    public GooglePlusLoginUtil getGooglePlusLoginUtil();
}
