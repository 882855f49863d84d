package com.garraro.android.groupie.fastForms.field

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.garraro.android.model.fastForms.FastFormsField
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * Groupie UI item for shared functionality between all input fields. They may have an error
 * message that is shown when the field is marked invalid.
 */
abstract class FfuiInputField<T : ViewBinding>(
    templateValues: Map<String, String>,
    field: FastFormsField,
    protected val invalidMessage: String?,
) : FfuiField<T>(templateValues, field) {

    private var textWatcher: TextWatcher? = null

    protected var userInputTextView: TextView? = null
        set(value) {
            // Each new view gets its own watcher. The previous view's watcher is detached only in
            // unbind, so unbind must run before the view changes.
            textWatcher = if (value != null) {
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Every edit posts the whole current text, not the changed range.
                        _fieldState.postValue(State.ValueChanged(content = s.toString()))
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                }.also {
                    value.addTextChangedListener(it)
                }
            } else null
            field = value
        }

    /**
     * Starts from the component's saved value; a null value becomes an empty string.
     */
    protected val _fieldState = LiveStateProcessor<State>(
        State.Default(content = field.component.value ?: ""),
    )

    val fieldState = _fieldState.asLiveState()

    abstract var valid: Boolean

    abstract fun getContent(): CharSequence

    override fun unbind(viewHolder: GroupieViewHolder<T>) {
        super.unbind(viewHolder)

        // Detaches from the view held at unbind time. Both references are cleared until the next
        // bind sets them again.
        textWatcher?.let {
            userInputTextView?.removeTextChangedListener(it)
        }
        userInputTextView = null
    }

    /**
     * Default carries the initial value; ValueChanged carries the user's latest text.
     */
    sealed class State {
        class Default(val content: String) : State()
        class ValueChanged(val content: String) : State()
    }
}
