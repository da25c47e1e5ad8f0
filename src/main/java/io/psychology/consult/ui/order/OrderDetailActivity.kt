/*
 * Shows one consultation order, fetched by the serial number passed in the intent, and turns its
 * status into the set of visible buttons and panels. initData asks OrderVM for the detail and
 * observes three LiveData results: the order detail redraws the screen through fillInfomation, a
 * pre-order response starts a payment through payOrder, and a cancel result reloads the order.
 * Payment and cancellation choices come from dialogs whose callbacks call back into the view
 * model. After a payment is launched, a flag makes onResume reload the order, and each reload
 * calls setResult(RESULT_OK) so a caller started through startDetailForResult receives RESULT_OK.
 */
package io.psychology.consult.ui.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qcloud.tuicore.util.ToastUtil

import io.cxz.common.base.BaseVMActivity
import io.cxz.common.net.data.BaseResp
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityOrderDetailBinding
import io.psychology.consult.dialog.ConfirmDialog
import io.psychology.consult.dialog.consult.PaymentTypBottomDialog
import io.psychology.consult.dialog.order.AppealInfoDialog
import io.psychology.consult.dialog.order.OrderReturnTipDialog
import io.psychology.consult.dto.resp.ConsultPreOrderResp
import io.psychology.consult.dto.resp.OrderDetailResp
import io.psychology.consult.dto.resp.PayResult
import io.psychology.consult.ui.consult.ConsultInfoActivity
import io.psychology.consult.ui.consult.adapter.MatchResultAdapter
import io.psychology.consult.ui.ycure.YCureInfoActivity
import io.psychology.consult.vm.OrderVM

import image.ImageLoader
import callback.DialogAction

class OrderDetailActivity : BaseVMActivity<ActivityOrderDetailBinding, OrderVM>() {

    companion object {
        const val SN = "sn"
        private const val SDK_PAY_FLAG = 1
        /**
         * The serial number under SN is required: initData, onResume and the result handlers all
         * read it back with !!, so an intent without it throws.
         */
        fun startDetail(context: Context, sn: String) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra(SN, sn)
            context.startActivity(intent)
        }

        /**
         * Builds the same intent as startDetail but launches it through the caller's launcher, so
         * the caller's callback receives this activity's result.
         */
        fun startDetailForResult(context: Context, sn: String, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra(SN, sn)
            launcher.launch(intent)
        }
    }

    override fun setLayoutRes(): Int = R.layout.activity_order_detail

    private var adapter: MatchResultAdapter? = null

    override fun initVM(): OrderVM = ViewModelProvider(mActivity).get(OrderVM::class.java)
    /**
     * Passed to OrderEvaluateActivity.start from the evaluate button; when that screen returns
     * RESULT_OK the order is fetched again.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        // registerForActivityResult has to be called before the activity is started, so the
        // launcher is created during setup rather than on click.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val stringExtra = intent.getStringExtra(SN)
                vm.getOrderDetail(stringExtra!!)
                setResult(Activity.RESULT_OK)
            }
        }
        setTitleLayout(R.string.orderDetail) { onBackPressed() }
        initData()
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
    }


    /**
     * Set right after a payment is handed to Alipay or WeChat; the next onResume consumes it,
     * reloads the order once and clears it.
     */
    private var isCreateOrderSuccess = false

    override fun onResume() {
        super.onResume()
        if (isCreateOrderSuccess) {
            val stringExtra = intent.getStringExtra(SN)
            vm.getOrderDetail(stringExtra!!)
            isCreateOrderSuccess = false
            setResult(Activity.RESULT_OK)
        }
    }

    /**
     * A response with null data leaves the screen untouched. Four buttons are first hidden, then
     * the appeal state, the status and the return trade id each switch parts back on, in that
     * order, so later blocks override earlier ones.
     */
    private fun fillInfomation(it: BaseResp<OrderDetailResp?>) {
        it.data?.let {
            vb.tvOrderState.text = it.statusStr
            vb.tvOrderState.setCompoundDrawablesWithIntrinsicBounds(it.statusIv, null, null, null)
            ImageLoader.load(it.consultant_photo, vb.ivHead)
            vb.tvName.text = it.name
            vb.tvConsultState.text = it.isConsult()
            vb.tvConsultType.text = it.consultType
            vb.tvTime.text = "${it.MMddStartTime} ${it.HHmmStartTime}~${it.HHmmEndTime}"
            // Amounts are in hundredths and the original price adds the discount back: pay_amount
            // 8000 with discounted 2000 shows ¥100.0 here and ¥80.0 as the paid amount.
            vb.tvAmount.text = "¥${(it.pay_amount + it.discounted) / 100.0}"
            vb.tvSale.text = it.discounted_2
            vb.tvPayAmount.text = "¥${it.pay_amount / 100.0}"
            // Only these four are reset; btnEvaluate, btnBuyAgain and line2 are set only in some
            // branches below, so otherwise they keep their layout or previous visibility.
            vb.btnCancel.visibility = View.GONE
            vb.clReturn.visibility = View.GONE
            vb.btnPayNow.visibility = View.GONE
            vb.btnApply.visibility = View.GONE
            // 是否展示y咨询信息
            if (it.y_space) {
                vb.tvYCure.visibility = View.VISIBLE
            } else {
                vb.tvYCure.visibility = View.GONE
            }
            // 是否申诉中
            if (it.appealing) {
                // While an appeal is open the status is ignored: no action buttons are set up and
                // the return panel shows only the appeal time.
                vb.line2.visibility = View.GONE
                vb.btnEvaluate.visibility = View.GONE
                vb.btnBuyAgain.visibility = View.GONE
                vb.clReturn.visibility = View.VISIBLE
                vb.titleRefundType.visibility = View.GONE
                vb.tvRefundAppealTimeType.visibility = View.GONE
                vb.titleRefundNum.visibility = View.GONE
                vb.tvRefundNum.visibility = View.GONE

                vb.tvRefundType.text = it.appeal_info.appealAt
                vb.titleRefundAppealTimeType.text = "申诉时间"
            } else {
                // Status values other than 0, 1, 2, 4 and 5 fall through and change nothing.
                when (it.status) {
                    0 -> {
                        // 待支付
                        vb.btnEvaluate.visibility = View.GONE
                        vb.btnPayNow.visibility = View.VISIBLE
                        vb.btnCancel.visibility = View.VISIBLE
                        vb.btnBuyAgain.visibility = View.GONE
                        vb.line2.visibility = View.GONE
                        // The listener captures the order object; each redraw replaces it with one
                        // holding the newest order.
                        vb.btnPayNow.setOnClickListener { _ ->
                            PaymentTypBottomDialog.newInstance().apply {
                                setAction(PaymentChoiceCallback(this@OrderDetailActivity, it))
                            }.show(supportFragmentManager, "PaymentTypBottomDialog")
                        }
                        // Only the dialog's second button cancels, through
                        // CancelConfirmCallback.onSecond.
                        vb.btnCancel.setOnClickListener { _ ->
                            ConfirmDialog.newInstance(
                                "提醒",
                                "您是否确定取消订单",
                                "取消", "确定"
                            ).setDialogListener(CancelConfirmCallback(this, it)).show(supportFragmentManager, "ConfirmDialog")
                        }
                    }
                    1 -> {
                        vb.btnCancel.visibility = View.VISIBLE
                        vb.btnEvaluate.visibility = View.GONE
                        vb.btnBuyAgain.visibility = View.GONE
                        vb.line2.visibility = View.GONE
                        vb.btnCancel.text = "退款"
                        // Reuses btnCancel with a refund label; confirming the tip dialog calls
                        // cancelOrder, whose result arrives on cancelResult and triggers a reload.
                        vb.btnCancel.setOnClickListener { _ ->
                            OrderReturnTipDialog { _ ->
                                vm.cancelOrder(it.sn, "")
                            }.show(supportFragmentManager, "OrderReturnTipDialog")
                        }
                    }
                    2 -> {
                        vb.btnApply.visibility = View.VISIBLE
                        // The appeal dialog reloads the order only when it reports success; the
                        // reason it returns is not used here.
                        vb.btnApply.setOnClickListener { _ ->
                            AppealInfoDialog(it.sn, 0) { isSucc, reason ->
                                if (isSucc) {
                                    vm.getOrderDetail(it.sn)
                                }
                            }.show(supportFragmentManager, "AppealInfoDialog")
                        }
                        // Rebooking opens the YCure page by y_space_id for orders with y_space
                        // set, otherwise the consultant's page by consultant_uid.
                        vb.btnBuyAgain.setOnClickListener { _ ->
                            if (it.y_space) {
                                YCureInfoActivity.start(this, it.y_space_id.toString())
                            } else {
                                ConsultInfoActivity.start(this, it.consultant_uid.toString())
                            }
                        }
                        // Price and time are built the same way as the header, so the evaluation
                        // screen shows matching text; its result comes back through the launcher
                        // registered in initThis.
                        vb.btnEvaluate.setOnClickListener { _ ->
                            val time = "${it.MMddStartTime} ${it.HHmmStartTime}~${it.HHmmEndTime}"
                            val price = (it.pay_amount / 100.0).toString()
                            OrderEvaluateActivity.start(
                                mActivity, it.sn, it.consultant_photo,
                                price, time, it.consultType, launcher, it.y_space
                            )
                        }
                    }
                    // Only rebooking is wired up; btnApply stays hidden from the reset.
                    4, 5 -> {
                        vb.btnEvaluate.visibility = View.GONE
                        vb.btnBuyAgain.setOnClickListener { _ ->
                            if (it.y_space) {
                                YCureInfoActivity.start(this, it.y_space_id.toString())
                            } else {
                                ConsultInfoActivity.start(this, it.consultant_uid.toString())
                            }
                        }
                    }
                }
            }
            // Runs after the status branch, so any order with a return trade id shows the return
            // panel and hides evaluation whatever its status.
            if (!it.return_trade_id.isNullOrEmpty()) {
                vb.clReturn.visibility = View.VISIBLE
                vb.btnEvaluate.visibility = View.GONE
                if (it.appealing) {
                    vb.titleRefundAppealTimeType.text = "申诉时间"
                    vb.tvRefundType.text = it.appeal_info.appealAt
                } else {
                    vb.titleRefundAppealTimeType.text = "退款时间"
                    vb.tvRefundType.text = it.returnAt
                }
                vb.tvRefundNum.text = it.return_trade_id
            }
            vb.tvSn.text = it.sn
            vb.tvCreateTime.text = it.createAt
            vb.tvPayTime.text = it.payAt
            vb.tvPayType.text = it.paymentType
            vb.tvPaySn.text = it.tradeId
            it.remark?.let { remark ->
                vb.remark.text = remark
            }
            // The evaluation and follow-up panels share clEvaluate; either non-empty content makes
            // it visible, and each fills only its own sub-panel.
            if (!it.feedback?.content.isNullOrEmpty()) {
                vb.clEvaluate.visibility = View.VISIBLE
                vb.clConsultFeeling.visibility = View.VISIBLE
                vb.tvEvaluateTime.text = it.feedback?.createdAt
                vb.ratingBar.rating = it.feedback?.rating!!
                vb.tvConsultFeelingContet.text = it.feedback.content
            }
            if (!it.addition_msg?.content.isNullOrEmpty()) {
                vb.clEvaluate.visibility = View.VISIBLE
                vb.clYhk.visibility = View.VISIBLE
                vb.tvYhkTime.text = it.addition_msg?.createdAt
                vb.tvYhkContent.text = it.addition_msg?.content
                ImageLoader.load(it.consultant_photo, vb.ivYhkHead)
                vb.tvYhkName.text = it.name
            }
            // Copies the order serial number, not the payment trade id.
            vb.btnCopy.setOnClickListener { _ ->
                val myClipboard: ClipboardManager =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val myClip: ClipData = ClipData.newPlainText("text label", it.sn)
                myClipboard.setPrimaryClip(myClip)
                ToastUtil.toastLongMessage("复制成功")
            }
        }
    }

    /**
     * Bound to the looper of the thread that creates the activity, so the result posted from the
     * background payment thread is handled there.
     */
    private val mHandler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            // The Alipay thread posts the map returned by payV2; PayResult reads resultStatus from
            // it.
            val resultMap = msg.obj as Map<String?, String?>
            val payResult = PayResult(resultMap)
            payResult.result
            // Only the status string "9000" opens the result screen with true; every other status,
            // including a missing one, opens it with false.
            if (TextUtils.equals(payResult.resultStatus, "9000")) {
                OrderPayResultActivity.start(this@OrderDetailActivity, true)
            } else {
                OrderPayResultActivity.start(this@OrderDetailActivity, false)
            }
        }
    }

    /**
     * Dispatches on payment_type from the pre-order response; any other value starts nothing and
     * leaves the reload flag unset.
     */
    private fun payOrder(resp: ConsultPreOrderResp) {
        when (resp.payment_type) {
            1 -> {
                val payInfo = resp.pay_params.token
                // payV2 blocks until the payment flow ends, so it runs on a new thread and hands
                // its result to mHandler instead of touching views.
                val runnable = Runnable {
                    // 构造PayTask 对象
                    val alipay = PayTask(this)
                    // 调用支付接口，获取支付结果
                    val result: Map<String, String> = alipay.payV2(payInfo, true)
                    val msg = Message().apply {
                        what = SDK_PAY_FLAG
                        obj = result
                    }
                    mHandler.sendMessage(msg)
                }
                Thread(runnable).start()
                // Set without waiting for the outcome, so returning to this screen reloads the
                // order whether the payment succeeded, failed or was abandoned.
                isCreateOrderSuccess = true
            }
            // Fills a PayReq from the server's pay parameters, with packageValue as the only fixed
            // field. No outcome is received here; the order is only reloaded on the next onResume.
            2 -> {

                val api: IWXAPI = WXAPIFactory.createWXAPI(this, null)
                api.registerApp("YOUR_WECHAT_APP_ID")
                val request = PayReq()
                request.appId = resp.pay_params.app_id
                request.partnerId = resp.pay_params.partner_id
                request.prepayId = resp.pay_params.prepay_id
                request.packageValue = "Sign=WXPay"
                request.nonceStr = resp.pay_params.nonce_str
                request.timeStamp = resp.pay_params.timestamp
                request.sign = resp.pay_params.sign
                api.sendReq(request)
                isCreateOrderSuccess = true
            }
        }
    }

    /**
     * The first fetch is issued before the observers are attached; LiveData still hands an
     * observer its latest value once it becomes active.
     */
    private fun initData() {
        val stringExtra = intent.getStringExtra(SN)
        vm.getOrderDetail(stringExtra!!)
        vm.orderDetailResp.observe(this) {
            fillInfomation(it)
            setResult(Activity.RESULT_OK)
        }
        // A pre-order response without data starts no payment but still sets the result.
        vm.mConsultPreOrderResp.observe(this) {
            it.data?.let { resp ->
                payOrder(resp)
            }
            setResult(Activity.RESULT_OK)
        }
        // Every cancel result, whatever it holds, shows the same toast and reloads the order.
        vm.cancelResult.observe(this) {
            ToastUtil.toastLongMessage("退款成功")
            val stringExtra = intent.getStringExtra(SN)
            vm.getOrderDetail(stringExtra!!)
            setResult(Activity.RESULT_OK)
        }
    }

    /**
     * Holds the activity and the order shown when the dialog opened; the first button does
     * nothing, the second calls cancelOrder with an empty second argument.
     */
    private class CancelConfirmCallback(private val activity: OrderDetailActivity, private val resp: OrderDetailResp) : DialogAction {
        override fun onFirst() {
        }

        override fun onSecond() {
            activity.vm.cancelOrder(resp.sn, "")
        }

    }

    /**
     * Maps the payment dialog's buttons to a type code passed to getPayToken, the first to 2 and
     * the second to 1; the resulting pre-order response reaches payOrder, which branches on the
     * payment_type the response carries.
     */
    private class PaymentChoiceCallback(private val activity: OrderDetailActivity, private val resp: OrderDetailResp) : DialogAction {
        override fun onFirst() {
            activity.vm.getPayToken(resp.sn, 2)
        }

        override fun onSecond() {
            activity.vm.getPayToken(resp.sn, 1)
        }

    }
}
