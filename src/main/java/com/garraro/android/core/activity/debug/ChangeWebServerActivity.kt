/*
 * A debug screen for choosing which web server the app talks to. onCreate lays the window out edge
 * to edge, puts the current server in a text box and routes all six buttons to onClick. onClick
 * cancels, resets the box to a build-dependent default, saves, or takes a preset button's label
 * and saves at once. Saving a different trimmed value logs out first. Once that stream ends, the
 * server is stored through debugSettingsUseCase, RESULT_OK is returned with WEB_SERVER_CHANGED set
 * on the launching intent, and the screen finishes.
 */
package com.garraro.android.core.activity.debug

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type.systemBars
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import com.garraro.android.core.BuildConfigData
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ChangeWebServerBinding
import com.garraro.android.core.domain.DebugSettingsUseCase
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangeWebServerActivity : Hilt_ChangeWebServerActivity(), View.OnClickListener {
    override val trackingPageName: String get() = MOBILE_GA_PAGE_NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        super.onCreate(savedInstanceState)

        binding = ChangeWebServerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars =
                !ThemeManager(this).isAppDarkThemeForNonComposable()
        }
        supportActionBar?.elevation = resources.getDimensionPixelSize(
            R.dimen.actionbar_elevation_size_edge_to_edge,
        ).toFloat()

        JavaActionBarGradientHelper.showCompose(binding.actionBarGradient)
        binding.actionBarGradient.isVisible = true

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(systemBars())
            view.setPadding(0, insets.top, 0, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // Prefills the box with the current server, so saving without edits is a no-op in
        // handleSave.
        binding.webserverUrl.append(redfinUrlUseCase?.webServer)
        binding.redfinDotCom.setOnClickListener(this)
        binding.releaseRedfintestDotCom.setOnClickListener(this)
        binding.trunkRedfintestDotCom.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
        binding.reset.setOnClickListener(this)
        binding.save.setOnClickListener(this)
    }

    /**
     * Views are matched by identity in a fixed order and each match returns early. The final
     * Button branch therefore sees only views not matched above, that is, the three preset server
     * buttons.
     */
    override fun onClick(view: View) {
        if (view === binding.cancel) {
            finish()
            return
        }

        if (view === binding.reset) {
            // Reset only refills the box: with the debug server string outside production builds
            // and the webserver string in production. Nothing is saved until Save or a preset is
            // tapped.
            if (!buildConfigData.isProduction) {
                updateWebServerTextBox(this.resources.getString(R.string.debugWebServer))
            } else {
                updateWebServerTextBox(this.resources.getString(R.string.webserver))
            }
            return
        }

        if (view === binding.save) {
            handleSave()
            return
        }

        if (view is Button) {
            // A preset's visible label is taken as the server value and saved right away, without
            // pressing Save.
            updateWebServerTextBox(view.text.toString())
            handleSave()
        }
    }

    private fun handleSave() {
        val newWebServer = binding.webserverUrl.text.trim().toString()
        val curWebServer = redfinUrlUseCase?.webServer
        // If the trimmed text equals the current server, nothing happens and the screen stays
        // open. A null current server never equals the text, so that case always goes through
        // logout and save.
        if (curWebServer != newWebServer) {
            // This local name shadows the activity's compositeDisposable, hence the explicit this.
            // where it is added below.
            val compositeDisposable =
                doLogout(this)
                    .doFinally {
                        debugSettingsUseCase?.setCustomWebServer(newWebServer)
                        // The extra is put on the intent that started this activity, and that same
                        // intent is handed back as the result for the caller to read.
                        val resultIntent: Intent = intent
                        resultIntent.putExtra(WEB_SERVER_CHANGED, true)
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    }
                    .subscribe()
            this.compositeDisposable.add(compositeDisposable)
        }
    }

    private fun updateWebServerTextBox(value: String) {
        // Clear and append so the cursor ends up after the new text
        binding.webserverUrl.setText("")
        binding.webserverUrl.append(value)
    }

    /**
     * The use cases are nullable injected fields and every use goes through ?., so a null use case
     * makes that call skip.
     */
    @Inject
    @JvmField
    var debugSettingsUseCase: DebugSettingsUseCase? = null

    @Inject
    @JvmField
    var redfinUrlUseCase: RedfinUrlUseCase? = null

    @Inject
    lateinit var buildConfigData: BuildConfigData

    protected var binding: ChangeWebServerBinding by nullOnDestroy()

    companion object {
        const val REQUEST_CODE = 1261
        const val WEB_SERVER_CHANGED = "webServerChanged"
        const val MOBILE_GA_PAGE_NAME = "Change_web_server"
    }
}
