/*
 * Gives last-name fields ValidatingIsNotEmptyOnFocusChange unchanged, forwarding only the message.
 */
package com.garraro.android.fragment.verification

import com.garraro.android.util.ValidatingIsNotEmptyOnFocusChange

class LastNameFocusChangeListener(missingNameMessageString: String) :
    ValidatingIsNotEmptyOnFocusChange(missingNameMessageString)
