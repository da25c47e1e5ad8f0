/*
 * Shows the outcome of a payment for three seconds and then closes itself. The companion object
 * chooses the case: start passes a success or failure flag, and startWxResult marks a WeChat
 * purchase. initData reads those extras and sets the title, icon and status text. It then starts a
 * countdown that rewrites the remaining-seconds text on each tick and finishes the activity when
 * the countdown ends. initView then restyles the back button and the title.
 */
package io.psychology.consult.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import app.util.ContextHolder
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityOrderPayResultBinding
import io.psychology.consult.vm.OrderVM
import androidx.lifecycle.ViewModelProvider

class OrderPayResultActivity : BaseVMActivity<ActivityOrderPayResultBinding, OrderVM>() {
    /**
     * Defaults to true when PAY_STATE is absent, as it is for launches from startWxResult.
     */
    private var paysState = true
    private var isWx:Int = 0

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        initData()
        initView()
    }

    override fun initVM() = ViewModelProvider(mActivity).get(OrderVM::class.java)

    /**
     * 页面跳转状态处理
     */
    private fun initData() {
        paysState = intent.getBooleanExtra(PAY_STATE, true)
        isWx = intent.getIntExtra(IS_WX, 0)
        // Seconds shown before the first timer tick; it matches the 3000 ms total of the timer
        // below.
        val second :Int= 3;
        // Only startWxResult sets IS_WX to 1, and that branch wins over paysState. Launches from
        // start read 0 here.
        if(isWx==1){
            setTitleLayout("购买完成",
                onBackListener = {onBackPressed()})
            vb.ivPayResultState.setImageResource(R.drawable.img_purchase_successful)
            vb.tvState.text = "购买完成"
            vb.tvPayResultIme.text = String.format(ContextHolder.instance.getString(R.string.pay_result_time), second)
        }else{
            if (paysState) {
                setTitleLayout(R.string.pay_success)
                {onBackPressed()}
                vb.ivPayResultState.setImageResource(R.drawable.img_purchase_successful)
                vb.tvPayResultIme.text = String.format(ContextHolder.instance.getString(R.string.pay_result_time), second)
            } else {
                setTitleLayout(R.string.pay_fail)
                {onBackPressed()}
                vb.ivPayResultState.setImageResource(R.drawable.img_purchase_failed)
                // Only the failure branch overwrites tvState; the success branches keep whatever
                // text the layout gives it.
                vb.tvState.text = ContextHolder.instance.getString(R.string.pay_fail)
                vb.tvPayResultIme.text = String.format(ContextHolder.instance.getString(R.string.pay_result_time), second)
            }

        }



        // The timer runs 3000 ms in 1000 ms ticks, and onTick receives the time left, so integer
        // division shows whole seconds: with 2400 ms left it shows 2. onFinish closes the screen
        // without any user action.
        object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                vb.tvPayResultIme.text = String.format(ContextHolder.instance.getString(R.string.pay_result_time), millisUntilFinished / 1000)
            }

            override fun onFinish() {
                this@OrderPayResultActivity.finish()
            }
        }.start()
    }

    /**
     * 视图初始化
     */
    private fun initView() {
        // Runs after initData, so these overrides apply on top of the title bar that
        // setTitleLayout set up.
        btnBack?.setImageResource(R.drawable.ic_back)
        tvTitle?.setTextColor(ContextHolder.instance.getColor(R.color.text_color_black22))

    }


    override fun setLayoutRes(): Int = R.layout.activity_order_pay_result

    companion object {
        private const val PAY_STATE = "pay_state"
        private const val IS_WX = "is_wx"

        fun startWxResult(context: Context, requestCode: Int){
            context.startActivity(
                Intent(
                    context,
                    OrderPayResultActivity::class.java
                ).apply {
                    putExtra(IS_WX, 1)
                }
            )
        }

        /**
         * Used for results other than WeChat; a payState of false shows the failure icon and text.
         */
        fun start(context: Context,payState:Boolean){
            context.startActivity(
                Intent(context, OrderPayResultActivity::class.java).apply {
                    putExtra(PAY_STATE, payState)
                }
            )
        }
    }
}
