/*
 * Shows one Q&A order's details and drives paying for it or refunding it. The order id comes in
 * the ID extra. The detail is fetched on creation, on every resume, after a launched activity
 * returns OK and after a successful refund, and each result repaints the screen through
 * fillInfomation. Tapping pay opens a payment-type dialog, whose choice asks the view model for a
 * pay token. The returned pre-order then either starts Alipay on a worker thread, with the result
 * posted back through mHandler, or sends a WeChat pay request. The activity keeps setting
 * RESULT_OK so the caller of startForResult can refresh.
 */
package io.psychology.consult.ui.order

import android.annotation.SuppressLint
import android.app.Activity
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
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.base.BaseVMActivity
import io.cxz.common.net.data.BaseResp
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityOrderDetailQaBinding
import io.psychology.consult.dialog.qa.QAPaymentTypBottomDialog
import io.psychology.consult.dto.resp.ConsultPreOrderResp
import io.psychology.consult.dto.resp.OrderDetailQAResp
import io.psychology.consult.dto.resp.PayResult
import io.psychology.consult.ui.consult.adapter.MatchResultAdapter
import io.psychology.consult.vm.OrderVM

class QAOrderDetailActivity : BaseVMActivity<ActivityOrderDetailQaBinding, OrderVM>() {


    /**
     * Registered in initThis, before the activity starts, as AndroidX requires for
     * registerForActivityResult; an OK result reloads the order.
     */
    private lateinit var launcher:ActivityResultLauncher<Intent>

    private var adapter: MatchResultAdapter? = null
    /**
     * Set to true after a WeChat request is sent or when Alipay reports status "9000". Set to
     * false on any other Alipay status, and reset on every onResume.
     */
    private var isCreateOrderSuccess = false


    override fun onResume() {
        super.onResume()
        // Reloading on each resume brings the order status up to date after the user comes back
        // from the payment app. The ID extra is required, because a missing one throws here.
        val id = intent.getStringExtra(ID)!!
        vm.getQAOrderDetail(id)
        isCreateOrderSuccess = false
        setResult(Activity.RESULT_OK)
    }






    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)

        launcher =  registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if(it.resultCode == RESULT_OK){
                val id = intent.getStringExtra(ID)!!
                vm.getQAOrderDetail(id)
                setResult(Activity.RESULT_OK)
            }
        }

        setTitleLayout(R.string.orderDetail) {
            onBackPressed()
        }

        initData()
        initView()
    }


    override fun initVM()= ViewModelProvider(mActivity).get(OrderVM::class.java)

    @SuppressLint("SetTextI18n")
    private fun initView() {


    }


    private fun initData() {
        val id = intent.getStringExtra(ID)!!
        vm.getQAOrderDetail(id)

        // Each detail response repaints the whole screen, including the action button for the
        // current status.
        vm.orderDetailQAResp.observe(this) {
            fillInfomation(it)
            setResult(Activity.RESULT_OK)
        }


        // A response without data starts no payment but still sets the result to OK.
        vm.mConsultPreOrderResp.observe(this) {
            val order = it.data
            if (order != null) {
                payOrder(order)
            }
            setResult(Activity.RESULT_OK)
        }


        // Only code 0 counts as success, and other codes pass without a message. On success the
        // detail is reloaded so the new status replaces the refund button.
        vm.cancelResult.observe(this) {
            if (it.code == 0) {
                ToastUtil.toastLongMessage("退款成功")
                //刷新
                val id = intent.getStringExtra(ID)!!
                vm.getQAOrderDetail(id)
                setResult(Activity.RESULT_OK)
            }
        }


    }

    private fun fillInfomation(it: BaseResp<OrderDetailQAResp?>) {
        val resp = it.data;
        if (resp != null) {
            vb.tvOrderState.text = resp.statusStr
            vb.tvOrderState.setCompoundDrawablesWithIntrinsicBounds(
                resp.statusIv, null, null, null
            )
            vb.tvContent.text = resp.question
            // price is in hundredths: 1990 becomes 19.9 and shows as ¥19.9, since converting the
            // Double to text drops the trailing zero.
            vb.tvSale.text = "¥" + (resp.price.toDouble() / 100)
            vb.tvPayAmount.text = "¥" + (resp.price.toDouble() / 100)
            // Both views are hidden first, so a repaint after a status change does not leave the
            // previous status's button or refund block visible.
            vb.clReturn.visibility = View.GONE
            vb.btnRefund.visibility = View.GONE
            // Codes 1 to 8 replace statusStr with a fixed label, and any other code keeps
            // statusStr. Only code 1 (pay) and code 2 (refund) show the action button.
            when (resp.status) {
                1 -> {
                    vb.tvOrderState.text = "待支付"
                    vb.btnRefund.visibility = View.VISIBLE
                    vb.btnRefund.text = "支付"
                    vb.btnRefund.setOnClickListener {
                        val dialog = QAPaymentTypBottomDialog.newInstance(
                            resp.question,
                            (resp.price.toDouble() / 100).toString()
                        )
                        // The callback holds this activity and resp, and turns the chosen method
                        // into vm.getQAPayToken for resp.id.
                        dialog.setAction(PayTypeSelectCallback(activity = this, resp = resp))
                        dialog.show(
                            supportFragmentManager,
                            "PaymentTypBottomDialog"
                        )
                    }
                }
                2 -> {
                    vb.tvOrderState.text = "待答题"
                    vb.btnRefund.visibility = View.VISIBLE
                    vb.btnRefund.text = "退款"
                    vb.btnRefund.setOnClickListener {
                        // The outcome arrives in the cancelResult observer set up in initData.
                        vm.cancelQAOrder(resp.id)
                    }
                }
                3 -> {
                    vb.tvOrderState.text = "交易完成"

                }

                4 -> {
                    vb.tvOrderState.text = "交易完成"

                }
                5 -> {
                    vb.tvOrderState.text = "已退款"

                }
                6 -> {
                    vb.tvOrderState.text = "审核不通过"

                }
                7 -> {
                    vb.tvOrderState.text = "交易完成"

                }
                8 -> {
                    vb.tvOrderState.text = "订单取消"

                }
            }



            val ask_sn = resp.ask_sn
            // A null ask_sn leaves tvSn as it was.
            if (ask_sn != null) {
                vb.tvSn.text = ask_sn
            }
            if (resp.refund_info != null) {
                vb.clReturn.visibility = View.VISIBLE
                vb.tvRefundNum.text = resp.refund_info!!.return_trade_id
            }


            vb.tvCreateTime.text = resp.createAt
            vb.tvPayTime.text = resp.pay_info!!.payAt
            vb.tvPayType.text = resp.pay_info!!.paymentType
            vb.tvPaySn.text = resp.pay_info!!.trade_id



            vb.btnCopy.setOnClickListener {
                val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                ToastUtil.toastLongMessage("复制成功")
            }

        }
    }


    private fun payOrder(resp: ConsultPreOrderResp) {
        // Type 1 is Alipay and type 2 is WeChat, matching the codes that PayTypeSelectCallback
        // sends; any other value does nothing.
        if (vm.payment_type == 1) {
            val orderInfo = resp.pay_params.token
            // payV2 blocks until the Alipay flow ends, so it runs on its own thread and hands the
            // result map to mHandler on the main looper.
            val aliRunnable = Runnable {
                val alipay = PayTask(this)
                val result = alipay.payV2(orderInfo, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            val payThread = Thread(aliRunnable)
            payThread.start()
        } else if (vm.payment_type == 2) {
            //微信支付
            var msgApi = WXAPIFactory.createWXAPI(this, null);
            msgApi.registerApp("YOUR_WX_APP_ID")
            val request = PayReq()
            val response = resp.pay_params
            // If pay_params is null, the request is still sent with its fields unset.
            response?.let {
                request.appId = it.app_id
                request.partnerId = it.partner_id
                request.prepayId = it.prepay_id
                // A fixed package value that the WeChat pay API expects for app payments.
                request.packageValue = "Sign=WXPay"
                request.nonceStr = it.nonce_str
                request.timeStamp = it.timestamp
                request.sign = it.sign
            }
            msgApi.sendReq(request);
            isCreateOrderSuccess = true


        }
    }


    //支付宝支付回调
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    /**
     * Created while the activity is constructed on the main thread, so myLooper is the main looper
     * and handleMessage runs there.
     */
    object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            // payV2 returns a Map of result fields, and PayResult reads resultStatus from it.
            val result = msg.obj as Map<String?, String?>
            val payResult1 = PayResult(result)
            // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
            val resultInfo = payResult1.result // 同步返回需要验证的信息
            val resultStatus = payResult1.resultStatus
            if (TextUtils.equals(resultStatus, "9000")) {
                isCreateOrderSuccess = true;
            } else {
                isCreateOrderSuccess = false
            }
        }
    }


    override fun setLayoutRes(): Int = R.layout.activity_order_detail_qa

    companion object {
        private const val SDK_PAY_FLAG = 1

        const val ID = "id"

        /**
         * sn is stored under ID and read back by onResume, initData, the launcher callback and the
         * refund observer.
         */
        fun startForResult(context: Context, sn:String, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(context,QAOrderDetailActivity::class.java).apply {
                putExtra(ID, sn)
            })
        }
    }
}
