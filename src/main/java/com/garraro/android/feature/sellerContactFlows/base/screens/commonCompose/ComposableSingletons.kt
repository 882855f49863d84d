/*
 * Builds stored composable lambdas for a five-entry FAQ list and a paragraph with a leading
 * cellphone icon, each shown inside a Material Surface. Body lambdas feed the list lambda, which
 * then feeds the Surface lambda.
 */
package com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garraro.android.R
import com.garraro.android.uikit.R as UikitR

/**
 * Lambdas 1 to 5 each render one FAQ body string and serve as the body slots that lambda-6 pairs
 * with titles.
 */
object `ComposableSingletons$ScfFaqListKt` {
  internal val `lambda-1`: @Composable () -> Unit = @Composable {
    ScfFaqItemBody(stringResource(id = R.string.syh_confirmation_faq_1_body))
  }

  internal val `lambda-2`: @Composable () -> Unit = @Composable {
    ScfFaqItemBody(stringResource(id = R.string.syh_confirmation_faq_2_body))
  }

  internal val `lambda-3`: @Composable () -> Unit = @Composable {
    ScfFaqItemBody(stringResource(id = R.string.syh_confirmation_faq_3_body))
  }

  internal val `lambda-4`: @Composable () -> Unit = @Composable {
    ScfFaqItemBody(stringResource(id = R.string.syh_confirmation_faq_4_body))
  }

  internal val `lambda-5`: @Composable () -> Unit = @Composable {
    ScfFaqItemBody(stringResource(id = R.string.syh_confirmation_faq_5_body))
  }

  /**
   * Title n is paired with lambda-n, so renumbering one side without the other mismatches titles
   * and bodies; list order sets display order.
   */
  internal val `lambda-6`: @Composable () -> Unit = @Composable {
    ScfFaqList(
      listOf(
        ScfFaqItem(
          stringResource(id = R.string.syh_confirmation_faq_1_title),
          `lambda-1`
        ),
        ScfFaqItem(
          stringResource(id = R.string.syh_confirmation_faq_2_title),
          `lambda-2`
        ),
        ScfFaqItem(
          stringResource(id = R.string.syh_confirmation_faq_3_title),
          `lambda-3`
        ),
        ScfFaqItem(
          stringResource(id = R.string.syh_confirmation_faq_4_title),
          `lambda-4`
        ),
        ScfFaqItem(
          stringResource(id = R.string.syh_confirmation_faq_5_title),
          `lambda-5`
        )
      )
    )
  }

  internal val `lambda-7`: @Composable () -> Unit = @Composable {
    // Surface supplies Material background and content colors around the list.
    Surface(content = `lambda-6`)
  }
}

object `ComposableSingletons$ScfParagraphWithIconKt` {
  internal val `lambda-1`: @Composable () -> Unit = @Composable {
    // Pairs a uikit drawable with the first confirmation step text.
    ScfParagraphWithLeadingIcon(
      UikitR.drawable.bp_detailed_cellphone,
      stringResource(id = R.string.syh_confirmation_step_1)
    )
  }

  internal val `lambda-2`: @Composable () -> Unit = @Composable {
    // Wraps the paragraph in a Surface, as lambda-7 does for the FAQ list.
    Surface(content = `lambda-1`)
  }
}
