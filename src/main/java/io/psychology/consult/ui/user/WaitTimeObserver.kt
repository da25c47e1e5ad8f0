package io.psychology.consult.ui.user

import io.psychology.consult.R
import app.util.ContextHolder

// Updates the verify-code button while the countdown is observed
class WaitTimeObserver(private val seconds : Long, private val fragment : ForgetPw1Fragment) : (Long?) -> Unit {

    /**
     * While the time left is positive the button is greyed and unclickable, so no new code can be
     * requested. At zero or below it is restored.
     */
    private fun updateCountdown(time:Long?) {
        if ((time ?: 0) > 0) {
            fragment.vb.btnCode.setTextColor(ContextHolder.getColor(R.color.text_color_grayC0))
            fragment.vb.btnCode.text = String.format(fragment.getString(R.string.format_wait_verify_code), time)
            fragment.vb.btnCode.isClickable = false
        } else {
            fragment.vb.btnCode.setTextColor(ContextHolder.getColor(R.color.text_color_black33))
            fragment.vb.btnCode.setText(R.string.get_verify_code)
            fragment.vb.btnCode.isClickable = true
        }
    }

    /**
     * Implementing the function type lets an instance be handed to observe as the callback.
     */
    override fun invoke(time: Long?) {
        this.updateCountdown(time)
    }
}
