/*
 * Non-cancellable bottom dialog for the consultant side of matching. It has a searching state
 * (start), an offer state (matchSuccess) and a waiting state (interrupt). showWaitTime attaches an
 * observer to a countdown LiveData from DateUtil that rewrites the tip on each value and falls
 * back to start at zero. The interval and observer fields are shared by accept, interrupt, start
 * and showWaitTime, and each of them detaches the current observer so a single countdown drives
 * the tip. Accept and decline go to the DialogAction3 from setAction, and neither button dismisses
 * the dialog.
 */
package io.psychology.consult.dialog.qt

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import callback.DialogAction3
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogMateConsultantBinding
import db.AppLogger
import app.util.DateUtil

class MateConsultantDialog : BaseDialogFragment<DialogMateConsultantBinding>() {

    companion object {
        fun create(): MateConsultantDialog {
            val args = Bundle().apply {
            }
            return MateConsultantDialog().apply { arguments = args }
        }

        @JvmStatic
        fun newInstance(): MateConsultantDialog {
            return create()
        }
    }

    override fun setGravity(): Int = Gravity.BOTTOM

    override fun setLayoutRes(): Int = R.layout.dialog_mate_consultant

    override fun initView(savedInstanceState: Bundle?) {
        // Decline leaves any countdown running and the dialog open; the caller decides what to
        // show next.
        bd.btnCancel.setOnClickListener {
            //decline
            action?.onDecline()
        }
        // The countdown stops before reporting, so a later zero value cannot reset the dialog to
        // searching after an accept.
        bd.btnAccept.setOnClickListener {
            //accept
            observer?.let {
                interval?.removeObserver(it)
            }
            action?.onAccept()
        }
        start()
    }

    fun interrupt() {
        observer?.let { interval?.removeObserver(it) }
        bd.tvTip.visibility = View.VISIBLE
        bd.tvTip.text = "等待用户发起咨询"
        bd.btnAccept.visibility = View.GONE
        bd.interrupt.visibility = View.VISIBLE
        bd.success.visibility = View.GONE
        bd.calling.visibility = View.GONE
    }

    /**
     * Sets a fixed tip text and starts no countdown; only showWaitTime replaces the text with a
     * live count.
     */
    fun matchSuccess() {
        bd.tvTip.visibility = View.VISIBLE
        bd.tvTip.text = "请在30s内确定接受咨询"
        bd.btnAccept.visibility = View.VISIBLE
        bd.success.visibility = View.VISIBLE
        bd.calling.visibility = View.GONE
        bd.interrupt.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(false) //设置点击外部不可取消
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK } //屏蔽返回的点击事件
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @SuppressLint("SetTextI18n")
    fun showWaitTime(waitTime: Long) {
        // Detaching the old observer first stops two countdowns from writing the tip when this is
        // called again.
        observer?.let { interval?.removeObserver(it) }
        interval = DateUtil.instance.countdown(waitTime)
        // Each value above zero is written into the tip. A value of zero or below calls start,
        // which also detaches this observer.
        observer = Observer<Long> { time ->
            AppLogger.log("请在${time}s内确定接受咨询")
            if (time > 0) {
                bd.tvTip.text = "请在${time}s内确定接受咨询"
            } else {
                //无响应，回到匹配中状态
                start()
            }
        }
        // The fragment is the lifecycle owner, so values arrive only while it is started and
        // observation ends when it is destroyed.
        interval!!.observe(this, observer!!)
    }

    /**
     * Public and shared by every method that stops the countdown.
     */
    var interval: MutableLiveData<Long>? = null
    var observer: Observer<Long>? = null

    fun start() {
        bd.tvTip.visibility = View.VISIBLE
        bd.tvTip.text = "匹配中..."
        bd.btnAccept.visibility = View.GONE
        bd.calling.visibility = View.VISIBLE
        bd.success.visibility = View.GONE
        bd.interrupt.visibility = View.GONE
        // Detaching here stops a stale value from overwriting the searching text.
        interval?.removeObserver(observer!!)
    }

    private var action: DialogAction3? = null
    fun setAction(action: DialogAction3?) { this.action = action }


}
