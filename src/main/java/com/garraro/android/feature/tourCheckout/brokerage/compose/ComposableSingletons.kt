/*
 * Keeps fixed composable lambdas in nested objects, one per screen file, and each val is built
 * once when its object is first used. Some draw small pieces such as the help label, the close
 * icon and the resend row. The others call the screen composables with empty callbacks and fixed
 * sample data, so nothing in them reacts to taps.
 */
package com.garraro.android.feature.tourCheckout.brokerage.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garraro.android.R
import com.garraro.android.feature.tourCheckout.base.model.TcHaveWeMetContentData
import com.garraro.android.uikit.R as uikitR
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction

// Shared composable lambdas for the brokerage tour checkout screens and their previews.
object ComposableSingletons {
    object BtcAppBarKt {
        /**
         * The RowScope receiver means this lambda can only be called inside a row scope, such as a
         * Row's content slot.
         */
        internal val `lambda-1`: @Composable RowScope.() -> Unit =
            @Composable {
                Text(
                    text = stringResource(R.string.btc_help),
                    style = bpFontBodyBaseBoldAction,
                )
            }

        internal val `lambda-2`: @Composable () -> Unit =
            @Composable {
                BtcAppBar()
            }
    }

    object BtcCannotVerifyPhoneNumberContentKt {
        internal val `lambda-1`: @Composable () -> Unit =
            @Composable {
                // The three empty lambdas fill the screen's callback parameters.
                BtcCannotVerifyPhoneNumberContent({}, {}, {})
            }

        internal val `lambda-2`: @Composable () -> Unit =
            @Composable {
                // The drawable and string resource ids are passed by position, so swapping them
                // changes their meaning.
                IconTextClickable(
                    com.garraro.android.R.drawable.ic_reload,
                    com.garraro.android.R.string.btc_resend_code,
                )
            }
    }

    object BtcHaveWeMetContentKt {
        internal val `lambda-1`: @Composable () -> Unit =
            @Composable {
                Icon(
                    painter = painterResource(id = uikitR.drawable.bp_close),
                    contentDescription = null,
                )
            }

        internal val `lambda-2`: @Composable () -> Unit =
            @Composable {
                BtcHaveWeMetContent(
                    {}, {}, {}, {},
                    TcHaveWeMetContentData.Email("sample.user@mail.example"),
                )
            }

        internal val `lambda-3`: @Composable () -> Unit =
            @Composable {
                // Uses the Phone variant, holding a masked string with bullet characters instead
                // of a digit sequence.
                BtcHaveWeMetContent(
                    {}, {}, {}, {},
                    TcHaveWeMetContentData.Phone("sam\u2022\u2022\u2022\u2022\u2022\u2022\u2022@mail.example"),
                )
            }

        internal val `lambda-4`: @Composable () -> Unit =
            @Composable {
                // Passes an empty Phone value.
                BtcHaveWeMetContent(
                    {}, {}, {}, {},
                    TcHaveWeMetContentData.Phone(""),
                )
            }
    }
}
