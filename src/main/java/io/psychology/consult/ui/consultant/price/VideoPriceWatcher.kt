/*
 * Keeps the video price field to at most two decimal places while it is edited.
 */
package io.psychology.consult.ui.consultant.price

import android.text.Editable
import android.text.TextWatcher
import io.psychology.consult.databinding.ActivityConsultantPriceSetBinding

class VideoPriceWatcher(binding: ActivityConsultantPriceSetBinding) : TextWatcher {
    private val binding: ActivityConsultantPriceSetBinding
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val changeStr = s.toString()
        if (!changeStr.isNullOrBlank()) {
            if (changeStr.contains(".")) {
                val temp = changeStr.split(".")
                // Only the part between the first and second dot is measured. For "8.999" one
                // digit is over, so the last character is dropped, giving "8.99".
                if (temp[1].length > 2) {
                    val c = changeStr.substring(0, changeStr.length - (temp[1].length - 2))
                    binding.tvConsultVideoPrice.setText(c)
                    // Puts the cursor after the rewritten text.
                    binding.tvConsultVideoPrice.setSelection(c.length)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    init {
        this.binding = binding
    }
}
