/*
 * Keeps a confirm button's clickability and background in step with whether every bound EditText
 * holds non-blank text, and can trim decimal places. bind adds a watcher to each field passed in
 * and makes the validator that field's focus listener. Each text change rechecks all fields bound
 * so far, then passes the text to the TextChangeListener and applies a decimal limit read from the
 * field's tag. Focus changes go to the FocusListener. Setters return the same instance for
 * chaining.
 */
package app.im

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import ext.text
import io.psychology.consult.R

/**
 * 输入框校验器工具类
 * <p>
 * 使用场景：绑定多个 EditText（例如账号、验证码等），并在文本变化时自动更新绑定的按钮（启用/禁用、背景图等）。<br>
 * 支持链式调用。
 * 
 * <p>主要功能：
 * <ul>
 *     <li>监听多个 EditText 的 TextChanged 事件</li>
 *     <li>根据是否有空输入自动改变“提交按钮”状态</li>
 *     <li>支持聚焦事件监听</li>
 *     <li>可限制输入最多小数位数</li>
 *     <li>链式调用</li>
 * </ul>
 * </p>
 */
class InputValidator : View.OnFocusChangeListener {

    /**
     * Each bind call adds to this list and attaches one watcher only to the fields passed in
     * that call.
     */
    private val editTexts = mutableListOf<EditText>()
    /**
     * Only one button is held; a later bind call replaces it, even with null, and a new button is
     * judged against the fields from earlier calls as well.
     */
    private var confirmButton: TextView? = null

    private var focusListener: FocusListener? = null
    private var textListener: TextChangeListener? = null

    /**
     * Both resources are read on each update, so a change takes effect at the next text change or
     * bind, not at once.
     */
    var disabledBgRes: Int = R.drawable.btn_login_off
    var enabledBgRes: Int = R.drawable.btn_login_on

    private var enabled: Boolean = true

    /**
     * 绑定输入框
     *
     * @param btnConfirm 确认按钮，可以为空
     * @param texts      要校验的 EditText 数组
     * @return 当前 InputValidator 实例，支持链式调用
     */
    fun bind(btnConfirm: TextView?, vararg texts: EditText): InputValidator {
        // Fields are not deduplicated; binding the same EditText twice lists it twice and attaches
        // two watchers.
        editTexts += texts
        this.confirmButton = btnConfirm

        // 为本次传入的输入框注册监听
        texts.forEach { editText ->
            editText.addTextChangedListener(EditTextWatcher(editText))
            // Replaces any focus listener the field already had.
            editText.onFocusChangeListener = this
        }

        if (btnConfirm != null) {
            updateButtonState()
        }
        return this
    }

    /**
     * 设置按钮的启用状态外观
     */
    private fun updateButtonState() {
        if (!enabled) return
        confirmButton?.apply {
            // Text is trimmed first, so whitespace-only input counts as empty; with no bound
            // fields, all returns true and the button is shown as enabled.
            val allFilled = editTexts.all { !TextUtils.isEmpty(it.text().trim().toString()) }

            // 判断是否有未填的输入框
            if (allFilled) {
                // Only clickable, focusable and the background change; the view's enabled state is
                // left as it is.
                isClickable = true
                isFocusable = true
                setBackgroundResource(enabledBgRes)
            } else {
                isClickable = false
                isFocusable = false
                setBackgroundResource(disabledBgRes)
            }
        }
    }

    /**
     * 文本变化监听器
     */
    private inner class EditTextWatcher(private val editText: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // 文本变化前（可选）
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // 每次文本变化都更新按钮状态
            confirmButton?.let { updateButtonState() }
            // Runs after the button update, so the button reflects the text before any trimming
            // below; the trimming's own setText fires this watcher again and updates it.
            applyDecimalLimit(editText, s)
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * 焦点变化监听器
     *
     * @param v        触发焦点变化的 View
     * @param hasFocus 是否获得焦点
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        focusListener?.onFocusChange(v, hasFocus)
    }

    /**
     * 对输入文本应用最大小数位数限制
     *
     * @param editText 输入框
     * @param s        输入文本
     */
    private fun applyDecimalLimit(editText: EditText, s: CharSequence?) {
        // Any exception is dropped here, including one thrown by the TextChangeListener or by a
        // tag that is not an Int.
        try {
            textListener?.onTextChanged(editText, s)
            // The limit applies only to fields whose tag is set; the tag must be an Int giving the
            // maximum number of decimal places.
            if (editText.tag != null && s != null && s.isNotEmpty()) {
                val currentStr = s.toString()
                val pointIndex = currentStr.indexOf(".")

                // 特殊情况：以 . 开头则补全 0
                if (pointIndex == 0) {
                    // For example, typing "." gives "0." with the cursor after the point. setText
                    // re-enters this watcher, which then finds the point at index 1 and no excess
                    // decimals, so it stops.
                    editText.setText("0.")
                    editText.setSelection(2)
                    return
                }

                if (pointIndex > 0) {
                    val decimals = currentStr.length - pointIndex - 1
                    val allowed = editText.tag as Int
                    if (decimals > allowed) {
                        // With tag 2 and text "3.456": pointIndex is 1 and decimals is 3, which is
                        // more than 2, so substring(0, 4) gives "3.45". The re-entered watcher
                        // then finds exactly two decimals and leaves the text alone.
                        val limited = currentStr.substring(0, pointIndex + (editText.tag as Int) + 1)
                        editText.setText(limited)
                        editText.setSelection(limited.length)
                    }
                }
            }
        } catch (_: Exception) {
            // 忽略异常
        }
    }

    /**
     * 设置焦点变化监听器
     */
    fun setFocusListener(listener: FocusListener): InputValidator {
        this.focusListener = listener
        return this
    }

    /**
     * 设置文本变化监听器
     */
    fun setTextListener(listener: TextChangeListener): InputValidator {
        this.textListener = listener
        return this
    }

    /**
     * 焦点变化监听器接口
     */
    interface FocusListener {
        fun onFocusChange(view: View, hasFocus: Boolean)
    }

    /**
     * 文本变化监听器接口
     */
    interface TextChangeListener {
        fun onTextChanged(editText: EditText, s: CharSequence?)
    }

    /**
     * 文本变化后监听器接口
     */
    interface AfterTextChangeListener


    /**
     * 工厂类：用于统一创建 InputValidator 实例
     */
    companion object Factory {

        /**
         * Each call returns a new validator with its own field list, button and listeners.
         */
        fun instance(): InputValidator {
            return InputValidator()
        }
    }
}
