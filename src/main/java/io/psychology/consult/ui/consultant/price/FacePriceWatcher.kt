/*
 * Trims the face-to-face price field to two decimal places as the user types, rewriting the field
 * whenever more than two digits follow the dot.
 */
package io.psychology.consult.ui.consultant.price

import android.text.Editable
import android.text.TextWatcher
import io.psychology.consult.databinding.ActivityConsultantPriceSetBinding

class FacePriceWatcher(binding: ActivityConsultantPriceSetBinding) : TextWatcher {
    private val binding: ActivityConsultantPriceSetBinding

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val changeStr = s.toString()
        if (!changeStr.isNullOrBlank()) {
            if (changeStr.contains(".")) {
                val temp = changeStr.split(".")
                if (temp[1].length > 2) {
                    // Cuts the extra digits off the end, so "12.345" becomes "12.34". setText
                    // fires this method again, which then finds two decimals and stops, and the
                    // cursor is moved to the end.
                    val c = changeStr.substring(0, changeStr.length - (temp[1].length - 2))
                    binding.tvConsultFacePrice.setText(c)
                    binding.tvConsultFacePrice.setSelection(c.length)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    init {
        this.binding = binding
    }
}
