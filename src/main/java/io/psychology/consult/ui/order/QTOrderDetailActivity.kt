/*
 * Shows one order's details, fetched by the serial number passed in the intent, and lets the user
 * cancel, appeal, evaluate, copy the number or finish paying. initData subscribes to three OrderVM
 * LiveData streams. Every refetch goes through getQTOrderDetail and the orderDetailResp observer
 * into fillInfomation, which rebuilds visibility and click handlers from scratch. payOrder hands
 * payment to Alipay on a worker thread, which reports back through mHandler, or to WeChat through
 * a PayReq; isCreateOrderSuccess then makes onResume refetch once. Each refresh also calls
 * setResult(RESULT_OK), so a caller that launched the screen through start4 learns that the order
 * may have changed.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.base.BaseVMActivity
import io.cxz.common.net.data.BaseResp
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityOrderDetailQtBinding
import io.psychology.consult.dialog.ConfirmDialog
import io.psychology.consult.dialog.qt.QTAppealInfoDialog
import io.psychology.consult.dialog.qt.QTOrderReturnTipDialog
import io.psychology.consult.dto.resp.ConsultPreOrderResp
import io.psychology.consult.dto.resp.OrderDetailResp
import io.psychology.consult.dto.resp.PayResult
import io.psychology.consult.ui.consult.adapter.MatchResultAdapter
import io.psychology.consult.vm.OrderVM
import image.ImageLoader
import callback.DialogAction

class QTOrderDetailActivity : BaseVMActivity<ActivityOrderDetailQtBinding, OrderVM>() {
    /**
     * Registered in initThis and passed to the evaluate screen; when that screen returns
     * RESULT_OK, the order is refetched.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    private var adapter: MatchResultAdapter? = null

    //判断是否创建订单成功，支付成功刷新页面数据
    private var isCreateOrderSuccess = false

    companion object {
        /**
         * Set as Message.what on the Alipay result posted to mHandler.
         */
        private const val SDK_PAY_FLAG = 1

        /**
         * Launches through the caller's launcher, so the caller receives the RESULT_OK this screen
         * sets after each refresh; sn is stored under SN and read back with !! on every refetch
         * path.
         */
        fun start4(context: Context, sn: String, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, QTOrderDetailActivity::class.java)
            intent.putExtra(SN, sn)
            launcher.launch(intent)
        }

        const val SN = "sn"
    }

    /**
     * Runs again on each refetch, so every optional control it may have shown before is first
     * hidden or overwritten before the current state is applied.
     */
    private fun fillInfomation(it: BaseResp<OrderDetailResp?>) {
        val data = it.data
        if (data != null) {
            vb.tvOrderState.text = data.statusStr
            vb.tvOrderState.setCompoundDrawablesWithIntrinsicBounds(data.statusIv, null, null, null)

            vb.tvTime.text =
                data.MMddStartTime + " " + data.HHmmStartTime + "~" + data.HHmmEndTime
            // Amounts are in cents, and the total is paid plus discount: pay_amount 9900 and
            // discounted 1000 give "¥109.0", while tvPayAmount shows "¥99.0".
            vb.tvAmount.text = "¥" + (data.pay_amount + data.discounted) / 100.0
            // The discount row appears only for payment_type above 3; for lower values it keeps
            // the visibility set by the layout or by an earlier call.
            if (data.payment_type > 3) {
                vb.titleSale.visibility = View.VISIBLE
                vb.tvSale.visibility = View.VISIBLE
            }
            vb.tvSale.text = data.discounted_2
            vb.tvPayAmount.text = "¥" + data.pay_amount / 100.0
            // Reset here because a previous status may have made these visible.
            vb.btnCancel.visibility = View.GONE
            vb.clReturn.visibility = View.GONE
            vb.btnApply.visibility = View.GONE
            // An appeal in progress takes precedence over status: the return panel is shown
            // without its refund rows, and tvRefundType is reused to hold the appeal time.
            if (data.appealing) {
                //申诉中
                vb.btnEvaluate.visibility = View.GONE
                vb.clReturn.visibility = View.VISIBLE
                vb.titleRefundType.visibility = View.GONE
                vb.tvRefundAppealTimeType.visibility = View.GONE
                vb.titleRefundNum.visibility = View.GONE
                vb.tvRefundNum.visibility = View.GONE
                vb.tvRefundType.text = data.appeal_info.appealAt
                vb.titleRefundAppealTimeType.text = "申诉时间"
            } else {

                // Only statuses 0, 1, 2, 4 and 5 have branches; any other value leaves the buttons
                // as reset above, and btnEvaluate keeps its earlier visibility, as it also does
                // under status 2.
                when (data.status) {
                    0 -> {
                        vb.btnEvaluate.visibility = View.GONE
                        vb.btnCancel.visibility = View.VISIBLE
                        // On confirm, cancelQTOrder is called with an empty second argument; its
                        // outcome arrives through the cancelResult observer in initData.
                        vb.btnCancel.setOnClickListener {
                            val dialog = ConfirmDialog.newInstance(
                                "提醒", "您是否确定取消订单",
                                "取消", "确定"
                            )
                            dialog.setDialogListener(object : DialogAction {
                                override fun onCancel() {

                                }

                                override fun onConfirm() {
                                    vm.cancelQTOrder(data.sn, "")
                                }
                            })
                            dialog.show(supportFragmentManager, "ConfirmDialog")

                        }
                    }
                    1 -> {
                        vb.btnCancel.visibility = View.VISIBLE
                        vb.btnEvaluate.visibility = View.GONE
                        // Status 1 relabels the button and confirms through
                        // QTOrderReturnTipDialog, whose callback runs the same cancel call as
                        // status 0.
                        vb.btnCancel.setText("取消")
                        vb.btnCancel.setOnClickListener {
                            val dialog = QTOrderReturnTipDialog {
                                vm.cancelQTOrder(data.sn, "")
                            }
                            dialog.show(supportFragmentManager, "OrderReturnTipDialog")
                        }
                    }
                    2 -> {
                        //申诉
                        vb.btnApply.visibility = View.VISIBLE
                        vb.btnApply.setOnClickListener {
                            // A successful appeal refetches the order, so the next fillInfomation
                            // call takes the appealing branch.
                            var dialog = QTAppealInfoDialog(data.sn, 0) { success, title ->
                                if (success) {
                                    vm.getQTOrderDetail(data.sn)
                                }
                            }
                            dialog.show(supportFragmentManager, "AppealInfoDialog")
                        }
                        //评价
                        vb.btnEvaluate.setOnClickListener {
                            // Launched with launcher, so an evaluation that returns RESULT_OK
                            // triggers a refetch in initThis; the amount is passed as text such as
                            // "99.0".
                            QTOrderEvaluateActivity.start(
                                mActivity,
                                data.sn,
                                data.consultant_photo,
                                (data.pay_amount / 100.0).toString(),
                                data.MMddStartTime + " " + data.HHmmStartTime + "~" + data.HHmmEndTime,
                                data.consultType,
                                launcher, data.y_space
                            )
                        }
                    }
                    4, 5 -> {
                        vb.btnEvaluate.visibility = View.GONE
                    }
                }
            }
            // This check runs after the status branches and overrides them: any refund id shows
            // the return panel and hides evaluation, whatever the status.
            val return_trade_id = data.return_trade_id
            if (!return_trade_id.isNullOrEmpty()) {
                vb.clReturn.visibility = View.VISIBLE
                vb.btnEvaluate.visibility = View.GONE
                if (data.appealing) {
                    vb.titleRefundAppealTimeType.text = "申诉时间"
                    vb.tvRefundType.text = data.appeal_info.appealAt
                } else {
                    vb.titleRefundAppealTimeType.text = "退款时间"
                    vb.tvRefundType.text = data.returnAt
                }
                vb.tvRefundNum.text = data.return_trade_id
            }
            vb.tvSn.text = data.sn
            vb.tvCreateTime.text = data.createAt
            vb.tvPayTime.text = data.payAt
            vb.tvPayType.text = data.paymentType
            vb.tvPaySn.text = data.tradeId

            // The rating is read with !!, so it must be non-null whenever the feedback content is
            // non-empty.
            if (!data.feedback?.content.isNullOrEmpty()){
                vb.clEvaluate.visibility = View.VISIBLE
                vb.clConsultFeeling.visibility = View.VISIBLE
                vb.tvEvaluateTime.setText(data.feedback?.createdAt)
                vb.ratingBar.rating = data.feedback?.rating!!
                vb.tvConsultFeelingContet.setText(data.feedback!!.content)
            }

            // The addition message shares the evaluation container with feedback, so either one
            // makes clEvaluate visible.
            if (!data.addition_msg?.content.isNullOrEmpty()){
                vb.clEvaluate.visibility = View.VISIBLE
                vb.clYhk.visibility = View.VISIBLE
                vb.tvYhkTime.setText(data.addition_msg?.createdAt)
                vb.tvYhkContent.setText(data.addition_msg?.content)
                val consult_photo = data.consultant_photo
                ImageLoader.load(consult_photo, vb.ivYhkHead)
                vb.tvYhkName.setText(data.name)
            }
            // The usage span runs from the start time to the hang time, joined with "-", while
            // tvTime joins the start and end times with "~".
            if (data.start_at>0){
                vb.titleQTUse.visibility = View.VISIBLE
                vb.tvQTUse.visibility = View.VISIBLE
                vb.tvQTUse.setText(
                    data.MMddStartTime + " " + data.HHmmStartTime + "-"+
                    data.MMddHangTime + " " + data.HHmmHangTime
                )
            }
            //复制按钮事件
            vb.btnCopy.setOnClickListener {
                //获取剪贴板管理器：
                val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 创建普通字符型ClipData
                val mClipData: ClipData = ClipData.newPlainText("text label", data.sn)
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)
                ToastUtil.toastLongMessage("复制成功")
            }
        }
    }

    /**
     * The sn extra is read with !!, so opening this screen without it throws here; the first fetch
     * is issued before the observers are attached, and LiveData delivers the latest value to them
     * once the activity is active.
     */
    private fun initData() {
        var mName = intent.getStringExtra(SN)
        vm.getQTOrderDetail(mName!!)
        vm.orderDetailResp.observe(this) {
            fillInfomation(it)
            setResult(Activity.RESULT_OK)
        }
        //预下单成功之后发起支付
        vm.mConsultPreOrderResp.observe(this
        ) {
            //预下单接口返回结果
            if (it.data != null){
                // Payment starts only when the pre-order response carries data, but the result is
                // marked OK either way.
                payOrder(it.data!!)
            }

            setResult(Activity.RESULT_OK)
        }

        // Each cancelResult emission shows a toast and refetches, so the refund state comes from
        // the server and not from local data.
        vm.cancelResult.observe(this, Observer {
            ToastUtil.toastLongMessage("退款成功")
            vm.getQTOrderDetail(intent.getStringExtra(SN)!!)
            setResult(Activity.RESULT_OK)
        })
    }

    /**
     * payment_type 1 uses the Alipay token and 2 uses the WeChat parameters; any other value
     * starts nothing and leaves isCreateOrderSuccess unchanged.
     */
    private fun payOrder(it: ConsultPreOrderResp) {
        if (it.payment_type == 1) {
            var token = it.pay_params.token
            val runnable = Runnable {
                val payTask = PayTask(this)

                // payV2 blocks until the user finishes in the Alipay flow, which is why it runs on
                // a separate thread and returns its map through mHandler.
                val result = payTask.payV2(token, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }

            // 必须异步调用
            val payThread = Thread(runnable)
            payThread.start()
            // Set as soon as payment is dispatched, not when it succeeds, so the next onResume
            // refetches the order whatever the payment outcome.
            isCreateOrderSuccess = true
        } else if (it.payment_type == 2) {
            val api = WXAPIFactory.createWXAPI(this, null);
            api.registerApp("YOUR_WX_APP_ID");
            val req = PayReq();
            req.appId = it.pay_params.app_id
            req.partnerId = it.pay_params.partner_id
            req.prepayId = it.pay_params.prepay_id
            req.packageValue = "Sign=WXPay"
            req.nonceStr = it.pay_params.nonce_str
            req.timeStamp = it.pay_params.timestamp
            req.sign = it.pay_params.sign
            api.sendReq(req);
            // The WeChat result does not come back to this screen, so the refetch in onResume is
            // the only refresh after this path.
            isCreateOrderSuccess = true
        }
    }

    /**
     * Bound to the looper of the thread that builds the activity, which is the main thread, so
     * handleMessage can start activities; the !! requires that looper to exist.
     */
    private val mHandler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            @Suppress("UNCHECKED_CAST")
            val payResult = PayResult(msg.obj as Map<String?, String?>)
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            val resultInfo = payResult.result // 同步返回需要验证的信息
            // Only resultStatus decides which result page opens; any other status, including null,
            // is treated as unpaid.
            val resultStatus = payResult.resultStatus
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                //支付成功跳转到支付结果页面
                OrderPayResultActivity.start(this@QTOrderDetailActivity, true)
            } else {

                //没有支付成功
                OrderPayResultActivity.start(this@QTOrderDetailActivity, false)
            }
        }
    }



    /**
     * Scoped to the activity through mActivity, so all observers and calls on this screen share
     * one OrderVM.
     */
    override fun initVM(): OrderVM {
        return ViewModelProvider(mActivity).get(OrderVM::class.java)
    }

    /**
     * launcher must be registered here during creation, before the activity is started, and before
     * initData attaches the observers whose handlers may use it.
     */
    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                vm.getQTOrderDetail(intent.getStringExtra(SN)!!)
                setResult(Activity.RESULT_OK)
            }
        }
        setTitleLayout(R.string.orderDetail, onBack = { onBackPressed() })
        initData()
        initView()
    }

    /**
     * On the first resume the flag is still false, so this does not duplicate the fetch already
     * made in initData.
     */
    override fun onResume() {
        super.onResume()
        if (isCreateOrderSuccess) {
            //支付成功刷新详情页面
            var mName = intent.getStringExtra(SN)
            vm.getQTOrderDetail(mName!!)
            // Cleared so that the refetch runs only once per payment attempt, not on every later
            // resume.
            isCreateOrderSuccess = false
            setResult(Activity.RESULT_OK)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
    }

    /**
     * Supplies the layout that ActivityOrderDetailQtBinding is generated from.
     */
    override fun setLayoutRes(): Int {
        return R.layout.activity_order_detail_qt
    }

}
