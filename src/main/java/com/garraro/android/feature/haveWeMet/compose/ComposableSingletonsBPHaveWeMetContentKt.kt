/*
 * Holds fixed composable lambdas, each created once when the object is first used, that draw
 * either a close icon or BPHaveWeMetContent filled with sample data. The three content lambdas
 * differ only in the HaveWeMetContentData they pass, one Email case and two Phone cases. Every
 * callback they give is an empty lambda, so clicks on the dismiss icons, the call to action or the
 * tip link do nothing.
 */
package com.garraro.android.feature.haveWeMet.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.garraro.android.feature.haveWeMet.model.HaveWeMetContentData
import com.garraro.android.uikit.R

object ComposableSingletonsBPHaveWeMetContentKt {
    /**
     * Draws the bp_close drawable with a null contentDescription, so accessibility services treat
     * the icon as decorative.
     */
    internal val lambda_1: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.bp_close),
            contentDescription = null
        )
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        BPHaveWeMetContent(
            content = HaveWeMetContentData.Email(emailAddress = "jane.doe@mail.example"),
            onDismissLeftIconClick = {},
            onDismissRightIconClick = {},
            onCtaClick = {},
            onTipLinkClick = {}
        )
    }

    internal val lambda_3: @Composable () -> Unit = @Composable {
        BPHaveWeMetContent(
            content = HaveWeMetContentData.Phone(phoneNumber = "jan\u2022\u2022\u2022\u2022\u2022\u2022\u2022@mail.example"),
            onDismissLeftIconClick = {},
            onDismissRightIconClick = {},
            onCtaClick = {},
            onTipLinkClick = {}
        )
    }

    /**
     * Same as lambda_3, except that phoneNumber is an empty string.
     */
    internal val lambda_4: @Composable () -> Unit = @Composable {
        BPHaveWeMetContent(
            content = HaveWeMetContentData.Phone(phoneNumber = ""),
            onDismissLeftIconClick = {},
            onDismissRightIconClick = {},
            onCtaClick = {},
            onTipLinkClick = {}
        )
    }
}
