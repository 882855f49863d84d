/*
 * Debug screen for picking the web server URL. The field starts with the current server. Preset
 * buttons fill it with their own label and save at once, reset restores the default from
 * resources, and save stores the trimmed text. A save that changes the server first logs out, then
 * stores the custom server. It returns RESULT_OK with WEB_SERVER_CHANGED set on the activity's own
 * intent and finishes. An unchanged value leaves the screen open.
 */
package com.garraro.android.activity.debug

import android.os.Bundle
import android.view.View
import android.widget.Button

import com.garraro.android.R
import com.garraro.android.databinding.ChangeWebServerBinding
import com.garraro.android.domain.DebugSettingsUseCase
import com.garraro.android.domain.RedfinUrlUseCase
import com.garraro.android.util.extensions.nullOnDestroy

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ChangeWebServerActivity : Hilt_ChangeWebServerActivity(), View.OnClickListener {

    @Inject
    lateinit var debugSettingsUseCase: DebugSettingsUseCase

    @JvmField
    @Inject
    var redfinUrlUseCase: RedfinUrlUseCase? = null

    protected var binding: ChangeWebServerBinding by nullOnDestroy(this)

    override val trackingPageName = MOBILE_GA_PAGE_NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChangeWebServerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.webserverUrl.append(redfinUrlUseCase?.webServer)
        binding.redfinDotCom.setOnClickListener(this)
        binding.releaseRedfintestDotCom.setOnClickListener(this)
        binding.trunkRedfintestDotCom.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
        binding.reset.setOnClickListener(this)
        binding.save.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Identity checks for cancel, reset and save come before the generic Button branch, so
        // those three controls are never treated as server presets.
        if (v === binding.cancel) {
            finish()
        } else if (v === binding.reset) {
            val webserver = resources.getString(R.string.webserver)
            updateWebServerTextBox(webserver)
        } else if (v === binding.save) {
            handleSave()
        } else if (v is Button) {
            // For a preset button, its label text is taken as the server URL, written into the
            // field and saved straight away.
            val webserver = v.text.toString()
            updateWebServerTextBox(webserver)
            handleSave()
        }
    }

    private fun handleSave() {
        // trim whitespace and control characters from both ends
        val changed = binding.webserverUrl.text.toString().run {
            // Manual trim: st advances past leading chars <= ' ', then eof moves back past
            // trailing ones. For example, "  a.com\n" (length 8) ends with st=2 and eof=6, giving
            // "a.com". Empty or all-whitespace text yields an empty string.
            var st = 0
            var eof = length - 1
            var wasStartCheck = true // first trim the start, then the end
            while (st <= eof) {
                val index = if (wasStartCheck) st else eof
                val match = get(index) <= ' '
                if (wasStartCheck) {
                    if (match) st++ else wasStartCheck = false
                } else {
                    if (match) eof-- else break
                }
            }
            subSequence(st, eof + 1).toString()
        }
        // When the trimmed text equals the current server, nothing is stored and the screen stays
        // open.
        if (redfinUrlUseCase?.webServer != changed) {
            compositeDisposable.add(doLogout(this)
                .doFinally {
                    debugSettingsUseCase.setCustomWebServer(changed)
                    val intent = this@ChangeWebServerActivity.intent
                    intent.putExtra(WEB_SERVER_CHANGED, true)
                    setResult(RESULT_OK, intent)
                    finish()
                }
                .subscribe()
            )
        }
    }

    /**
     * Replaces the contents of the web server text box.
     */
    private fun updateWebServerTextBox(newValue: String) {
        binding.webserverUrl.setText("")
        binding.webserverUrl.append(newValue)
    }

    companion object {
        const val REQUEST_CODE = 1261
        const val WEB_SERVER_CHANGED = "webServerChanged"

        const val MOBILE_GA_PAGE_NAME = "Change_web_server"
    }
}
