/*
 * Shows a tip screen that any caller can open with startCozyTip. It has two exits: one to the
 * consult home and one back to the main screen. Each exit starts the next screen first and then
 * finishes this one. The companion also checks text against a fixed keyword list, so callers can
 * decide whether to open this screen.
 */
package io.psychology.consult.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.App
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityCozyTipBinding
import io.psychology.consult.ui.consult.ConsultHomeActivity
import io.psychology.consult.vm.MainVM

class CozyTipActivity :
    BaseVMActivity<ActivityCozyTipBinding, MainVM>() {
    var isFinish = false

    override fun setLayoutRes(): Int = R.layout.activity_cozy_tip

    override fun initVM(): MainVM {
        return ViewModelProvider(this)[MainVM::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        setTitleLayout("") { onBackPressed() }

        vb.tvToConsult.setOnClickListener {
            ConsultHomeActivity.start(this@CozyTipActivity)
            finish()
        }

        vb.tvToHome.setOnClickListener {
            MainActivity.start(this@CozyTipActivity)
            finish()
            // The home exit also notifies App that the user returned home, after the main screen
            // has started and this one is finishing.
            App.instance
                .onReturnHome()
        }
    }

    companion object {
        private val cozyKey = listOf("自杀", "自尽")

        /**
         * Returns true on the first keyword found as a case-sensitive substring. An empty input
         * never matches, since every keyword is non-empty.
         */
        fun containsCozyKeyword(key: String): Boolean {
            for (item in cozyKey) {
                if (key.contains(item, false)) {
                    return true
                }
            }
            return false
        }

        fun startCozyTip(context: Context) {
            context.startActivity(Intent(context, CozyTipActivity::class.java))
        }
    }


}
