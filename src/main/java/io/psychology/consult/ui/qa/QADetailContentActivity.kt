/*
 * Shows one question-and-answer record fetched by id and lets the user pay for it, delete it, or
 * open the answerer's profile. Each onResume asks QAVM for the record, and the getAskResult
 * observer fills the views and wires the pay button when the status is 1. Paying goes from
 * PayClickListener to the payment dialog, then to PayTypeListener, which requests a pay token. The
 * mConsultPreOrderResp observer then calls payOrder, which starts the Alipay or WeChat SDK.
 * Deleting goes through ConfirmDialog and DeleteConfirmListener to vm.delAsk, and the delResult
 * observer closes the page with RESULT_OK.
 */
package io.psychology.consult.ui.qa

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import app.util.DateUtil
import image.ImageLoader
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityQADetailContentBinding
import io.psychology.consult.dialog.ConfirmDialog
import callback.DialogAction
import io.psychology.consult.dialog.qa.QAPaymentTypBottomDialog
import io.psychology.consult.dto.resp.AskResp
import io.psychology.consult.dto.resp.ConsultPreOrderResp
import io.psychology.consult.dto.resp.PayResult
import io.psychology.consult.ui.consult.ConsultInfoActivity
import io.psychology.consult.ui.order.OrderPayResultActivity
import io.psychology.consult.vm.QAVM

/**
 * 问答详情
 */
class QADetailContentActivity : BaseVMActivity<ActivityQADetailContentBinding, QAVM>() {

    //消息处理器
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler(Looper.myLooper()!!) {
        // Runs on the looper that was current when the activity was built, so the result screen is
        // started there rather than on the worker thread in payOrder.
        override fun handleMessage(msg: Message) {
            // payOrder posts the map returned by payV2 as msg.obj, which makes this cast line up
            // with the sender.
            val payResult = PayResult(msg.obj as Map<String?, String?>)
            val resultInfo = payResult.result // 同步返回需要验证的信息
            val resultStatus = payResult.resultStatus
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                OrderPayResultActivity.start(this@QADetailContentActivity, true)
                //支付成功，跳转到付款成功页面
            } else {
                //支付失败，跳转到付款失败页面
                OrderPayResultActivity.start(this@QADetailContentActivity, false)
            }
        }
    }

    //id
    var id: Int = 0

    /**
     * 是否创建订单成功
     */
    private var isCreateOrderSuccess = false

    /**
     * 模块初始化
     */
    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        //加载数据
        id = intent.getIntExtra("id", 0)

        vb.btnBack.setOnClickListener { finish() }

        // The observers are registered here, before onResume first calls getAskWithId, so the
        // first response is not missed.
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the status and buttons are rebuilt after returning from the
        // payment or result screens.
        vm.getAskWithId(id)
    }

    override fun initVM(): QAVM = ViewModelProvider(mActivity)[QAVM::class.java]

    override fun setLayoutRes() = R.layout.activity_q_a_detail_content
    private fun initData() {
        vm.delResult.observe(this) {
            ToastUtil.toastLongMessage("删除成功")
            setResult(RESULT_OK)
            finish()
        }
        vm.getAskResult.observe(this) {
            it?.data?.let { data ->
                if (data.price > 0) {

                    // Price is in hundredths; for example, 1990 / 100.0 gives "[¥19.9]". A price
                    // of zero or less leaves the text as the layout sets it.
                    vb.tvPrice.text = "[¥${data.price / 100.0}]"
                }
                vb.tvTitle.text = data.question
                vb.tvTag.text = data.tag
                vb.tvContent.text = data.description
                vb.tvTime.text = DateUtil.formatTime(data.created_at, "yyyy-MM-dd HH:mm:ss")
                // A null or empty answers list hides the whole answer block.
                if (data.answers?.isNotEmpty() == true) {
                    vb.clAnswer.visibility = View.VISIBLE
                    data.answer_by?.let {
                        ImageLoader.load(it.photo, vb.ivHead, R.drawable.ic_head_def)
                        vb.ivName.text = it.name
                    }

                    // The first answer is always shown. The second block is filled only when there
                    // are exactly two answers; any other count hides it.
                    val answer = data.answers[0]
                    vb.tvTime2.text = DateUtil.formatTime(answer.created_at, "yyyy-MM-dd HH:mm:ss")
                    vb.tvAnswer.text = answer.answer
                    if (data.answers.size == 2) {
                        val answer2 = data.answers[1]
                        vb.tvTime3.text = DateUtil.formatTime(answer2.created_at, "yyyy-MM-dd HH:mm:ss")
                        vb.tvAnswer2.text = answer2.answer
                    } else {
                        vb.llAnswer2.visibility = View.GONE
                    }
                } else {
                    vb.clAnswer.visibility = View.GONE
                }

                //如果是待支付，提供支付按钮
                vb.tvPay.visibility = View.GONE
                // The button was just reset to GONE, so only status 1 shows it. A record that is
                // refreshed after payment loses the button.
                when (data.status) {
                    1 -> {//待支付
                        vb.tvPay.visibility = View.VISIBLE
                        // A new listener is set on each refresh so that it captures the current
                        // record and its price.
                        vb.tvPay.setOnClickListener(PayClickListener(this, data))
                    }
                    2 -> {

                    }
                    3 -> {

                    }
                    4 -> {

                    }
                    7 -> {

                    }
                    8 -> {

                    }
                    else -> {
                        vb.tvPay.visibility = View.GONE
                    }
                }
                if (data.price > 0) {
                    // Delete is hidden only for a paid-price record in status 3, 4, 7 or 8.
                    // Nothing here makes it visible again.
                    if ((data.status == 3) || (data.status == 4) || (data.status == 7) || (data.status == 8)) {
                        vb.tvDel.visibility = View.GONE
                    }
                }
            }
        }
        // Each pre-order response starts payment and marks the result OK, so a caller using
        // startForResult learns something changed.
        vm.mConsultPreOrderResp.observe(this) { data ->
            data.data?.let { v ->
                payOrder(v)
                setResult(RESULT_OK)
            }
        }
    }

    /**
     * 支付方式选择监听事件
     */
    class PayTypeListener(private val activity: QADetailContentActivity) : DialogAction {

        /**
         * 取消
         */
        override fun onCancel() {
            // The dialog's two buttons are the two channels. Cancel maps to type 2 (WeChat) and
            // confirm maps to type 1 (Alipay).
            payWechat()
        }

        /**
         * 确定
         */
        override fun onConfirm() {
            payAlipay()
        }

        //支付宝
        private fun payAlipay() {
            // Uses the id from the launching intent, not the id inside the loaded record.
            activity.vm.getQAPayToken(activity.id, 1)
        }

        //微信
        private fun payWechat() {
            activity.vm.getQAPayToken(activity.id, 2)
        }
    }

    //支付按钮点击监听事件
    class PayClickListener(private val activity: QADetailContentActivity, private val data: AskResp) :
        View.OnClickListener {
        /**
         * Same conversion as the price label; for example, 1990 becomes "19.9" for the dialog.
         */
        override fun onClick(v: View?) {
            //弹出支付方式选择弹窗
            val dialog = QAPaymentTypBottomDialog
                .newInstance(
                    activity.vb.tvTitle.text.toString(),
                    (data.price / 100.0).toString()
                )
            dialog.setAction(PayTypeListener(activity))
            dialog.show(activity.supportFragmentManager, "PaymentTypBottomDialog")
        }

    }

    private fun initView() {
        // Deletion only happens after the confirm dialog's onConfirm reaches
        // DeleteConfirmListener.
        vb.tvDel.setOnClickListener {
            //删除
            ConfirmDialog.newInstance("提示", "您是否确定删除？", "取消", "确定")
                .setDialogListener(DeleteConfirmListener(this))
                .show(supportFragmentManager, "ConfirmDialog")
        }
        vb.ivHead.setOnClickListener { toConsultInfo() }
        vb.ivName.setOnClickListener { toConsultInfo() }
    }

    private fun toConsultInfo() {
        // Works from the last cached record. It does nothing if the record has not loaded, has no
        // answers, or has no answer_by.
        vm.getAskResult.value?.data?.let { data ->
            if (data.answers?.isNotEmpty() == true) {
                vb.clAnswer.visibility = View.VISIBLE
                data.answer_by?.let {
                    ConsultInfoActivity.start(this, it.uid)
                }
            }
        }
    }

    class DeleteConfirmListener(private val activity: QADetailContentActivity) : DialogAction {
        override fun onCancel() {

        }

        override fun onConfirm() {
            // Deletes by the id of the loaded record. If nothing has loaded yet, it makes no call.
            activity.vm.getAskResult.value?.data?.let { data ->
                activity.vm.delAsk(data.id)
            }
        }
    }

    private fun payOrder(data: ConsultPreOrderResp) {
        // payment_type picks the channel, matching the 1 and 2 passed to getQAPayToken. Any other
        // value does nothing.
        if (vm.payment_type == 1) {
            val token = data.pay_params.token
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
            // goes back through mHandler.
            val payRunnable = Runnable {
                val alipay = PayTask(this@QADetailContentActivity)
                val result = alipay.payV2(token, true)
                val msg = Message()
                msg.what = 1
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            val payThread = Thread(payRunnable)
            payThread.start()
            isCreateOrderSuccess = true
        } else if (vm.payment_type == 2) {
            // 将该app注册到微信
            val wxapi = WXAPIFactory.createWXAPI(this, null)
            wxapi.registerApp("WECHAT_APP_ID");
            val mReq = PayReq()
            // The request fields are copied only when pay_params is present; otherwise an unfilled
            // PayReq is sent.
            data.pay_params?.let { params ->
                mReq.appId = params.app_id
                mReq.partnerId = params.partner_id
                mReq.prepayId = params.prepay_id
                // WeChat's app pay protocol expects this fixed package value.
                mReq.packageValue = "Sign=WXPay"
                mReq.nonceStr = params.nonce_str
                mReq.timeStamp = params.timestamp
                mReq.sign = params.sign
            }

            wxapi.sendReq(mReq)
            isCreateOrderSuccess = true
        }
    }

    companion object {
        /**
         * 启动问答详情页
         *
         * @param context 上下文
         */
        fun start(context: Context, id: Int) {
            val intent = Intent(context, QADetailContentActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }

        /**
         * Lets the caller receive RESULT_OK, which is set after a delete or after a pre-order
         * response.
         */
        fun startForResult(context: Context, id: Int, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, QADetailContentActivity::class.java)
            intent.putExtra("id", id)
            launcher.launch(intent)
        }
    }
}
