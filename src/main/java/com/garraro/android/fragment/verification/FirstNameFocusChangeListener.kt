/*
 * Gives first-name fields ValidatingIsNotEmptyOnFocusChange unchanged, forwarding only the
 * message.
 */
package com.garraro.android.fragment.verification

import com.garraro.android.util.ValidatingIsNotEmptyOnFocusChange

class FirstNameFocusChangeListener(missingNameMessageString: String) :
    ValidatingIsNotEmptyOnFocusChange(missingNameMessageString)
