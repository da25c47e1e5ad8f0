/*
 * Collects a consultant's written feedback on an order and submits it. start opens the screen
 * through the caller's ActivityResultLauncher with the order sn plus ready-made display strings,
 * and initData reads them all and observes consultSendMsg. Pressing release shows
 * OrderEvaluateTipDialog, whose callback checks the text and sends a ConsultantFeedBackReq. A
 * successful reply finishes with RESULT_OK for the caller; any other state shows the message and
 * finishes without setting a result.
 */
package io.psychology.consult.ui.consultant.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.tencent.qcloud.tuicore.util.ToastUtil
import image.ImageLoader
import io.cxz.common.base.BaseVMActivity
import io.cxz.common.net.state.RespState
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityConsultantOrderEvaluateBinding
import io.psychology.consult.dialog.order.OrderEvaluateTipDialog
import io.psychology.consult.dto.req.ConsultantFeedBackReq
import io.psychology.consult.vm.ConsultantOrderVM

class ConsultantOrderEvaluateActivity :
    BaseVMActivity<ActivityConsultantOrderEvaluateBinding, ConsultantOrderVM>() {

    private lateinit var sn: String
    private lateinit var photo: String
    private lateinit var payAmount:String
    private lateinit var time:String
    private lateinit var consultType:String

    companion object {

        private const val SN = "sn"
        private const val PHOTO = "photo"
        private const val PAY_AMOUNT = "payAmount"
        private const val TIME = "time"
        private const val CONSULT_TYPE = "ConsultType"

        /**
         * Launching through the given launcher routes this screen's result to that launcher's
         * callback. payAmount and time are shown as given, without reformatting.
         */
        fun start(
            context: Activity,
            sn: String,
            photo: String,
            payAmount: String,
            time: String,
            consultType:String,
            launcher: ActivityResultLauncher<Intent>
            ) {
            val intent = Intent(context, ConsultantOrderEvaluateActivity::class.java)
            intent.putExtra(SN, sn)
            intent.putExtra(PAY_AMOUNT, payAmount)
            intent.putExtra(PHOTO, photo)
            intent.putExtra(TIME, time)
            intent.putExtra(CONSULT_TYPE, consultType)
            launcher.launch(intent)
        }
    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        initData()
        initView()
    }

    private fun initData() {
        // All five extras are required; starting without any one of them throws here.
        sn = intent.getStringExtra(SN)!!
        photo = intent.getStringExtra(PHOTO)!!
        payAmount = intent.getStringExtra(PAY_AMOUNT)!!
        time = intent.getStringExtra(TIME)!!
        consultType = intent.getStringExtra(CONSULT_TYPE)!!

        // On failure the screen finishes without setResult, so the caller receives the Android
        // default, RESULT_CANCELED.
        vm.consultSendMsg.observe(this){
            if(it.state == RespState.STATE_SUCCESS) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                ToastUtil.toastLongMessage(it.msg)
                finish()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {

        // Pads the back button by the status bar height so it starts below that area.
        vb.btnBack.setPadding(0, BarUtils.getStatusBarHeight(),0,0)
        vb.btnBack.setOnClickListener {
            finish()
        }

        vb.tvReleaseFeelings.setOnClickListener {
            // The request is sent only when the dialog invokes this callback. Empty text shows a
            // toast and sends nothing, but whitespace-only text passes because isEmpty checks
            // length only.
            OrderEvaluateTipDialog {
                val consultContent = vb.etConsultContent.text.toString()
                if (TextUtils.isEmpty(consultContent)) {
                    ToastUtil.toastLongMessage("请先填写咨询感受")
                    return@OrderEvaluateTipDialog
                }
                val req = ConsultantFeedBackReq(consultContent)
                vm.consultSendMsg(sn, req)
            }.show(supportFragmentManager, "OrderEvaluateTipDialog")
        }

        vb.etConsultContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only displays the count and does not cut the text; for example, 12 characters shows
            // 12/70.
            override fun afterTextChanged(s: Editable?) {
                vb.tvContentLength.text = String.format(
                    "最多可写 %d/70 字",
                    s.toString().length
                )
            }
        })

        ImageLoader.load(photo, vb.ivHead)
        vb.tvType.text = consultType;
        // payAmount is prefixed with the currency sign exactly as received, so a value of "9900"
        // shows as "¥9900".
        vb.tvPrice.text = "¥$payAmount";
        vb.tvTime.text = time;


    }

    override fun initVM(): ConsultantOrderVM =
        ViewModelProvider(mActivity)[ConsultantOrderVM::class.java]

    override fun setLayoutRes(): Int = R.layout.activity_consultant_order_evaluate
}
