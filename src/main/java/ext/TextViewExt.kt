package ext

import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes

/** The field's text without surrounding whitespace. */
fun EditText.text(): String = text.toString().trim()

/** Puts the icon on the left of the text. */
fun setIcon(tv: TextView, @DrawableRes res: Int) = tv.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)

/** Removes the icons around the text. */
fun TextView.clearIcon() = setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
