package app.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.StringRes

object EmptyFieldChecker {
    /**
     * True when the field holds nothing but whitespace; the message is then toasted and the field
     * takes focus, so the caller returns.
     */
    fun check(et: EditText, msg: String): Boolean {
        if (et.text.toString().trim().isNotEmpty()) return false
        Toast.makeText(et.context, msg, Toast.LENGTH_SHORT).show()
        et.requestFocus()
        return true
    }

    fun check(et: EditText, @StringRes msg: Int): Boolean = check(et, et.context.getString(msg))

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
