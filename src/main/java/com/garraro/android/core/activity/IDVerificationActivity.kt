/*
 * Runs a multi-step identity check in one fragment container: a description screen, a basic-info
 * form, a set of server-supplied questions and a success screen, each step replacing the one
 * before. The activity is the callback for these fragments and for the basic-info task, so control
 * comes back here after each step. The basic-info response is kept in resultData and decides which
 * questions appear, whether a skip is offered and how many answers end the quiz. Answers build up
 * in answers until that count is reached, then SubmitQuestionsTask sends them and SubmitCallback
 * shows either success or an error dialog.
 */
package com.garraro.android.core.activity

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentTransaction
import com.garraro.android.core.R
import com.garraro.android.core.databinding.IdVerificationActivityBinding
import com.garraro.android.core.fragment.idology.IDologyBasicQuestionsFragment
import com.garraro.android.core.fragment.idology.IDologyDescriptionFragment
import com.garraro.android.core.fragment.idology.IDologyQuestionFragment
import com.garraro.android.core.fragment.idology.IDologySuccessFragment
import com.garraro.android.core.model.IDVerificationMethod
import com.garraro.android.core.model.idverification.IdologyBasicInfoResult
import com.garraro.android.core.model.idverification.IdologyBasicQuestionsData
import com.garraro.android.core.model.idverification.SubmitQuestionsResult
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.task.core.Callback
import com.garraro.android.core.task.idverification.IdologyBasicInfoTask
import com.garraro.android.core.task.idverification.SubmitQuestionsTask
import com.garraro.android.core.util.Util
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.UnsupportedEncodingException

@AndroidEntryPoint
class IDVerificationActivity : Hilt_IDVerificationActivity(),
    IDologyDescriptionFragment.DescriptionButtonCallback,
    IDologyBasicQuestionsFragment.BasicQuestionsCallback,
    Callback<ApiResponse<IdologyBasicInfoResult>>,
    IDologyQuestionFragment.QuestionCallback,
    IDologySuccessFragment.SuccessCallback {

    private lateinit var binding: IdVerificationActivityBinding

    companion object {
        private const val LOG_TAG = "IDVerificationActivity"
    }

    override val trackingPageName = "ID_verification"

    /**
     * One slot per server question, indexed by question number minus one; it is rebuilt with empty
     * strings each time a new question set arrives.
     */
    private var answers = mutableListOf<String>()
    private lateinit var submitCallback: SubmitCallback
    private var progressDialog: ProgressDialog? = null
    /**
     * Basic-info response holding the questions and skip settings; it stays null until a
     * successful basic-info callback has a payload.
     */
    private var resultData: IdologyBasicInfoResult? = null
    /**
     * Set once the user picks the skip option, which hides the skip choice on later questions, so
     * only one skip is allowed per question set.
     */
    private var skippedAnswer = false
    /**
     * Counts answers that are not the skip option; submission starts when this equals
     * numberOfQuestionsToAnswer.
     */
    private var numQuestionsAnswered = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IdVerificationActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setEdgeToEdge()
        setTitle(R.string.id_verification_title)
        submitCallback = SubmitCallback()
        // Default result, so backing out or closing from an error dialog reports cancellation;
        // only showSuccessFragment switches it to RESULT_OK.
        setResult(Activity.RESULT_CANCELED)

        // First step is added; later steps use replace on the same container, so one step fragment
        // shows at a time.
        val descriptionFragment = IDologyDescriptionFragment.Factory.newInstance()
        supportFragmentManager.beginTransaction().apply {
            add(R.id.fragment_container, descriptionFragment)
            commit()
        }
    }

    private fun setEdgeToEdge() {
        // Lets content draw behind the system bars; the insets listener below pads the root so
        // views are not hidden under them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.setBackgroundDrawableResource(R.color.default_background)
        supportActionBar?.elevation = resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge).toFloat()

        binding.actionBarGradient.let {
            it.isVisible = true
            // Ties disposal of the composed gradient to the lifecycle of the view tree it sits in.
            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            it.setContent { IDVerificationActionBarMaskLight() }
        }

        // Pads only top and bottom from the system bars and returns CONSUMED, so child views do
        // not receive these insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                top = systemBars.top,
                bottom = systemBars.bottom,
            )
            WindowInsetsCompat.CONSUMED
        }

        // Before API 35, navigation bar icons are set to contrast with the app theme: a light
        // theme gets a light bar appearance with dark icons.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
        }
    }

    private fun showBasicQuestions() {
        val questionsFragment = IDologyBasicQuestionsFragment.newInstance()
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container, questionsFragment)
            commit()
        }
    }

    private fun showSpecificQuestions(resultData: IdologyBasicInfoResult) {
        this.resultData = resultData
        // A null question list gives zero answer slots, and showQuestion then passes a null
        // question for position 0.
        val numQuestions = resultData.questions?.size ?: 0
        answers = MutableList(numQuestions) { "" }
        // Resets the skip and count state so a new response starts fresh.
        skippedAnswer = false
        numQuestionsAnswered = 0
        // Positions are zero-based; the fragment receives position + 1 as its question number.
        showQuestion(0)
    }

    override fun onClickAnswerQuestionsButton() {
        showBasicQuestions()
    }

    fun showQuestion(position: Int) {
        // getOrNull returns null for a position past the end of the list, so the fragment may get
        // a null question.
        val question = resultData?.questions?.getOrNull(position)

        // Skip is offered only when the server enables it and no question in this set has been
        // skipped yet.
        val isSkipEnabled = resultData != null && resultData!!.isSkipEnabled && !skippedAnswer

        // The fourth argument is the one-based question number that the fragment reports back to
        // onAnswerQuestion.
        val questionFragment = IDologyQuestionFragment.newInstance(
            question,
            isSkipEnabled,
            if (resultData != null) resultData!!.skipQuestionOption else null,
            position + 1,
        )
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
            replace(R.id.fragment_container, questionFragment)
            commit()
        }
    }

    fun showSuccessFragment() {
        // The result is set before the success screen appears, so the caller sees RESULT_OK even
        // if the user leaves without tapping its button.
        setResult(Activity.RESULT_OK)
        val successFragment = IDologySuccessFragment.newInstance()
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container, successFragment)
            commit()
        }
    }

    override fun onSubmitBasicInfo(data: IdologyBasicQuestionsData) {
        try {
            // The task is built and started before the dialog is shown, so an
            // UnsupportedEncodingException skips the dialog and shows an error instead.
            IdologyBasicInfoTask(data, this, this).execute()
            // The dialog is created once and reused, including when onAnswerQuestion submits the
            // answers.
            if (progressDialog == null) {
                progressDialog = ProgressDialog(this@IDVerificationActivity).also {
                    it.setMessage("Submitting request...")
                    it.setCanceledOnTouchOutside(false)
                }
            }
            progressDialog!!.show()
        } catch (e: UnsupportedEncodingException) {
            Logger.exception(LOG_TAG, "Error encoding Basic ID info request", e)
            Util.showDialog(
                this,
                resources.getString(R.string.id_verification_error_title),
                resources.getString(R.string.id_verification_error_generic),
            )
        }
    }

    override fun onAnswerQuestion(answer: String, questionNumber: Int) {
        // questionNumber is one-based, so question 1 fills answers[0].
        answers[questionNumber - 1] = answer
        // When skipping is enabled, an answer equal to the skip option marks the skip instead of
        // counting; in every other case the answer counts.
        if (resultData != null && resultData!!.isSkipEnabled) {
            if (answer == resultData!!.skipQuestionOption) {
                skippedAnswer = true
            } else {
                numQuestionsAnswered++
            }
        } else {
            numQuestionsAnswered++
        }

        // Example: with numberOfQuestionsToAnswer 3, skipping question 1 and answering 2, 3 and 4
        // leaves the count at 3 after question 4, which submits; before that,
        // showQuestion(questionNumber) opens the zero-based position of the next question.
        if (resultData == null || numQuestionsAnswered != resultData!!.numberOfQuestionsToAnswer) {
            showQuestion(questionNumber)
        } else {
            // Reuses the dialog created in onSubmitBasicInfo; the ?. call shows nothing if that
            // dialog was never created.
            progressDialog?.show()

            try {
                // Sends the whole answers list, including the skip option text for a skipped
                // question; SubmitCallback handles the response.
                val task = SubmitQuestionsTask(resultData, answers, this, submitCallback)
                task.execute()
            } catch (e: UnsupportedEncodingException) {
                Logger.exception(LOG_TAG, "Error encoding Basic ID info request", e)
                Util.showDialog(
                    this,
                    resources.getString(R.string.id_verification_error_title),
                    resources.getString(R.string.id_verification_error_generic),
                )
            }
        }
    }

    override fun onSuccessButtonClick() {
        finish()
    }

    /**
     * Handles the basic-info response: success with a payload moves on to the questions,
     * INVALID_ARGUMENT either ends the flow or asks for a retry, and any other outcome, including
     * a null result, shows a generic error that closes the activity.
     */
    override fun handleCallback(
        result: ApiResponse<IdologyBasicInfoResult>?,
        e: Throwable?,
    ) {
        // Dismissed first for every outcome, because it was shown when the request started.
        progressDialog?.dismiss()
        if (result?.resultCode == ApiResponse.Code.NO_ERROR) {
            result.payload?.let { showSpecificQuestions(it) }
        } else {
            if (result?.resultCode == ApiResponse.Code.INVALID_ARGUMENT) {
                // When the allowed method is UPLOAD, the failure message is shown and OK closes
                // the activity; otherwise the server's error message is shown and the user stays
                // on the form to try again.
                if (IDVerificationMethod.UPLOAD.id == result.payload?.allowedIdVerificationMethod) {
                    AlertDialog.Builder(this@IDVerificationActivity, R.style.DialogTheme)
                        .setTitle(R.string.id_verification_error_title)
                        .setMessage(R.string.id_verification_fail_message)
                        .setPositiveButton("OK") { dialog, which ->
                            dialog.dismiss()
                            finish()
                        }
                        .create()
                        .show()
                } else {
                    AlertDialog.Builder(this@IDVerificationActivity, R.style.DialogTheme)
                        .setTitle("Try Again")
                        .setMessage(result.errorMessage)
                        .setPositiveButton("OK") { dialog, which -> dialog.dismiss() }
                        .create()
                        .show()
                }
            } else {
                AlertDialog.Builder(this@IDVerificationActivity, R.style.DialogTheme)
                    .setTitle(R.string.id_verification_error_title)
                    .setMessage(R.string.id_verification_error_generic)
                    .setPositiveButton("OK") { dialog, which ->
                        dialog.dismiss()
                        finish()
                    }
                    .create()
                    .show()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returns true without inflating any items, so the options menu is empty.
        return true
    }

    /**
     * Separate class because the activity already implements Callback for the basic-info response
     * type and cannot implement it again for the submit response type.
     */
    private inner class SubmitCallback : Callback<ApiResponse<SubmitQuestionsResult?>?> {
        override fun handleCallback(result: ApiResponse<SubmitQuestionsResult?>?, e: Throwable?) {
            progressDialog?.dismiss()
            val resultAlert = AlertDialog.Builder(
                this@IDVerificationActivity,
                R.style.DialogTheme,
            )
            // Only NO_ERROR reaches the success screen; SERVER_ERROR shows the failure message and
            // any other code or a null result shows the generic error, and both dialogs finish
            // with RESULT_CANCELED.
            if (result?.resultCode == ApiResponse.Code.NO_ERROR) {
                showSuccessFragment()
            } else if (result?.resultCode == ApiResponse.Code.SERVER_ERROR) {
                resultAlert.setTitle(R.string.id_verification_error_title)
                    .setMessage(R.string.id_verification_fail_message)
                    .setPositiveButton("OK") { dialog, which ->
                        dialog.dismiss()
                        finish()
                    }
                    .create()
                    .show()
            } else {
                resultAlert.setTitle(R.string.id_verification_error_title)
                    .setMessage(R.string.id_verification_error_generic)
                    .setPositiveButton("OK") { dialog, which ->
                        dialog.dismiss()
                        finish()
                    }
                    .create()
                    .show()
            }
        }
    }
}
