/*
 * Lets the user pay for a Qingting order. It shows the price and rule lines from QingtingVM, takes
 * Alipay (payment_type 1) or WeChat (payment_type 2) from a radio group, and asks the VM to create
 * the order when the user confirms. The qtPreOrder response then starts payment: Alipay runs on a
 * worker thread and posts its result to mHandler, while WeChat gets a PayReq built from
 * pay_params. isCreateOrderSuccess ties both paths to onResume, which closes the screen once the
 * flag is set.
 */
package io.psychology.consult.ui.qingting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import db.AppLogger.Logger
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityQingtingOrderCreateBinding
import io.psychology.consult.dto.req.QTCreateOrderReq
import io.psychology.consult.dto.resp.PayResult
import io.psychology.consult.ui.order.OrderListActivity
import io.psychology.consult.vm.QingtingVM

class QingtingOrderCreateActivity : BaseVMActivity<ActivityQingtingOrderCreateBinding, QingtingVM>() {
    /**
     * Only payment_type is changed in this activity, and its starting value 0 counts as no method
     * chosen. The same object is sent on every confirm.
     */
    private var qtCreateOrderReq = QTCreateOrderReq()
    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Set after Alipay reports success, or right after the WeChat request is sent; onResume then
     * finishes the activity.
     */
    private var isCreateOrderSuccess = false
    private fun createOrder() {
        val vb = this.vb
        // Stops before any request while no payment button has been picked.
        if (qtCreateOrderReq.payment_type == 0) {
            ToastUtils.showShort("请选择支付方式")
            return
        }
        vm.createQTOrder(qtCreateOrderReq)
    }

    private var sn: String = ""
    private fun payWithAlipay(orderInfo: String, activity: QingtingOrderCreateActivity) {
        val runnable = Runnable {
            Logger.log("支付到这里了")
            // 构造PayTask 对象
            // 调用支付接口，获取支付结果
            val result: Map<String, String> = PayTask(activity).payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            Logger.log("支付到这里了 Runnable")
            mHandler.sendMessage(msg)
        }
        // 支付在后台线程进行，结果经 mHandler 回到当前线程
        Thread(runnable).start()
    }

    /**
     * Bound to the Looper of the thread that builds the activity, so handleMessage and its
     * finish() run there and not on the payment thread.
     */
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            // Every message is read as an Alipay result map; msg.what is not checked, and only
            // SDK_PAY_FLAG messages are sent here.
            val payResult = PayResult(msg.obj as Map<String?, String?>)
            // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
            @SuppressLint("SuspiciousIndentation") val payResultBeanResultInfo = payResult.result
            // Only resultStatus "9000" counts as paid and sets the flag; any other status closes
            // the screen without setting it.
            when {
                TextUtils.equals(payResult.resultStatus, "9000") -> {
                    isCreateOrderSuccess = true
                    ToastUtils.showShort("支付成功")
                    finish()
                }
                else -> finish()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        vm.getRules()
        vm.getQTPrice()
       // The price is read as cents: 1990 shows as 19.9. A response without data changes nothing.
       vm.priceResult.observe(this){
           val data = it.data ?: return@observe
           vb.tvAmount.text=(data.price/100.0).toString()
       }
        vm.qtPreOrder.observe(this) {
            // A response with code 10110 skips payment: the order list opens and this screen
            // closes.
            if (it.code == 10110) {
                OrderListActivity.start(this)
                finish()
                return@observe
            }
            // A response with no data does nothing, so the user stays on this screen and can
            // confirm again.
            it.data?.apply {
                this@QingtingOrderCreateActivity.sn = sn
                // The branch follows payment_type when the response arrives, not when confirm was
                // tapped; any other value starts no payment.
                when {
                    qtCreateOrderReq.payment_type == 1 -> {
                        payWithAlipay(pay_params.token, this@QingtingOrderCreateActivity)
                    }
                    qtCreateOrderReq.payment_type == 2 -> {
                        val api = WXAPIFactory.createWXAPI(this@QingtingOrderCreateActivity, null)
                        api.registerApp("YOUR_WECHAT_APP_ID")
                        val datumWx = this.pay_params

                        val request = PayReq().apply {
                            appId = datumWx.app_id
                            partnerId = datumWx.partner_id
                            prepayId = datumWx.prepay_id
                            packageValue = "Sign=WXPay"
                            nonceStr = datumWx.nonce_str
                            timeStamp = datumWx.timestamp
                            sign = datumWx.sign

                        }
                        // Set before sendReq so that when control comes back and onResume runs,
                        // the activity closes whatever the payment outcome.
                        isCreateOrderSuccess = true
                        api.sendReq(request)
                    }
                }
            }
        }
        // Each rule line gets a trailing newline, so ["a", "b"] shows as "a\nb\n"; null or empty
        // data leaves tvTip unchanged.
        vm.ruleResult.observe(this) {
            if (it.data?.isNullOrEmpty() == false) {
                var sb = ""
                it.data?.forEach { s ->
                    sb += s + "\n"
                }
                vb.tvTip.text = sb
            }
        }
    }

    private var isReminded = false
    private fun initView() {
        vb.btnConform.setOnClickListener {
            createOrder()
        }
        vb.btnAgreement.text = Html.fromHtml(getString(R.string.html_payment))
        vb.cbQingting.setOnClickListener {

            QingtingCouponActivity.start(this@QingtingOrderCreateActivity, launcher)
        }
        vb.rgPayment.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.cbAli -> {
                    qtCreateOrderReq.payment_type = 1
                }
                R.id.cbWechat -> {
                    qtCreateOrderReq.payment_type = 2

                }
            }
        }
    }

    override fun initThis(bundle: Bundle?) {
        // Registered before super.initThis and initView, because the coupon click passes this
        // launcher on; RESULT_OK from that screen closes this one, and other codes do nothing.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                android.app.Activity.RESULT_OK -> {
                    finish()
                }
            }
        }
        super.initThis(bundle)
        setTitleLayout(R.string.btnConsult) {
            onBackPressed()
        }
        initData()
        initView()
    }

    companion object {
        private const val SDK_PAY_FLAG = 1

        /**
         * Launches through the caller's launcher, so the caller receives this activity's result;
         * the bundle it adds is empty.
         */
        fun start(context: Context, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, QingtingOrderCreateActivity::class.java)
            val bundle = Bundle()
            intent.putExtras(bundle)
            launcher.launch(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isCreateOrderSuccess) {
            finish()
        }
    }

    /**
     * The ViewModel is scoped to mActivity, so it is shared with others using that same
     * owner.
     */
    override fun initVM() = ViewModelProvider(mActivity).get(QingtingVM::class.java)
    override fun setLayoutRes() = R.layout.activity_qingting_order_create
}
