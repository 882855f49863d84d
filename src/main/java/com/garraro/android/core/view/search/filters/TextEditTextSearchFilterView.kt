/*
 * Feeds typed text into the filter value only after typing pauses for debouncePeriod milliseconds.
 * Each edit cancels the pending job and starts a new one in the view tree's lifecycle scope.
 * Losing focus cancels any pending job and applies the current text at once.
 */
package com.garraro.android.core.view.search.filters

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.garraro.android.core.databinding.EditTextSearchFilterBinding

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TextEditTextSearchFilterView(
    context: Context,
    attrs: AttributeSet,
) : AbstractBaseEditTextSearchFilterView<String>(context, attrs) {
    /**
     * Holds the pending delayed update; each new edit cancels the previous job.
     */
    private var debounceJob: Job? = null
    internal val debouncePeriod = 300L

    init {
        this.inputType = android.text.InputType.TYPE_CLASS_TEXT
    }

    override fun setupView(
        binding: EditTextSearchFilterBinding,
        attrs: AttributeSet,
    ) {
        super.setupView(binding, attrs)
        binding.filterText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                // intentionally do nothing
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // intentionally do nothing
            }

            // If no lifecycle owner is found, debounceJob becomes null and the edit is only
            // applied on focus loss. Typing "a" then "b" within 300 ms applies only "ab".
            override fun afterTextChanged(s: Editable?) {
                debounceJob?.cancel()
                val lifecycleOwner = this@TextEditTextSearchFilterView.findViewTreeLifecycleOwner()
                debounceJob = lifecycleOwner?.lifecycleScope?.launch {
                    delay(debouncePeriod)
                    processTextUpdate(s.toString())
                }
            }
        })
    }

    /**
     * Flushes at once so text typed just before leaving the field is not lost while waiting for
     * the delay.
     */
    override fun onFocusLost() {
        debounceJob?.cancel()
        processTextUpdate(binding.filterText.text.toString())
    }

    internal fun processTextUpdate(text: String) {
        // Blank text, such as "   ", becomes null rather than an empty or whitespace value.
        updateFilterValue(text.ifBlank { null }, true)
    }
}
