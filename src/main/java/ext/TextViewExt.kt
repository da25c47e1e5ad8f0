package ext

import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes

/** The field's text without surrounding whitespace. */
fun EditText.text(): String = text.toString().trim()

/** Removes the watcher this put on the field before, kept in its tag, and adds [watcher] instead, if any. */
fun EditText.replaceTextWatcher(watcher: TextWatcher?) {
    (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
    tag = watcher?.also { addTextChangedListener(it) }
}

/** Puts the icon on the left of the text. */
fun setIcon(tv: TextView, @DrawableRes res: Int) = tv.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)

/** Removes the icons around the text. */
fun TextView.clearIcon() = setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
