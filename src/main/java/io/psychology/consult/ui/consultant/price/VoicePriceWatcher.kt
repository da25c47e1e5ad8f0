/*
 * Limits the voice price field to two decimal places during typing, shortening its text in place
 * when more than two decimal digits appear.
 */
package io.psychology.consult.ui.consultant.price

import android.text.Editable
import android.text.TextWatcher
import io.psychology.consult.databinding.ActivityConsultantPriceSetBinding

class VoicePriceWatcher(binding: ActivityConsultantPriceSetBinding) : TextWatcher {
        private val binding: ActivityConsultantPriceSetBinding
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val changeStr = s.toString()
            // Blank text and text with no dot are left as they are.
            if (!changeStr.isNullOrBlank()) {
                if (changeStr.contains(".")) {
                    val temp = changeStr.split(".")
                    if (temp[1].length > 2) {
                        // The kept length is the full length minus the excess digits, so "3.14159"
                        // has three extra and keeps "3.14". The rewrite re-enters this method, but
                        // the text no longer needs trimming.
                        val c = changeStr.substring(0, changeStr.length - (temp[1].length - 2))
                        binding.tvConsultVoicePrice.setText(c)
                        binding.tvConsultVoicePrice.setSelection(c.length)
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}

    init {
        this.binding = binding
    }
}
