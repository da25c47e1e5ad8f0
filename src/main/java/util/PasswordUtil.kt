package util

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText

/** Shows the password in plain text or masks it, keeping the cursor at the end. */
fun showPassword(show: Boolean, et: EditText) {
    et.transformationMethod =
        if (show) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
    et.setSelection(et.text.length)
}
