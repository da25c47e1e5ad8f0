/*
 * Shows a counsellor's summary and a pending consultation request, collects contact details and a
 * payment choice, and drives order creation and payment through OrderVM. Pressing confirm runs
 * createOrder, which first asks the view model for fresh counsellor details. The
 * consultDetailResult observer compares prices and either shows a notice or requests the order,
 * and the consultPreOrder observer then starts Alipay or WeChat payment. isReminded lets a later
 * press skip the price check, and isCreateOrderSuccess makes onResume open the order detail for sn
 * and close this screen. initData must run before initView, because showInfo reads the two
 * lateinit fields that initData fills.
 */
package io.psychology.consult.ui.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import app.util.DpUtil
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qcloud.tuicore.util.ToastUtil
import db.AppLogger.Logger
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityOrderCreateBinding
import io.psychology.consult.dialog.CenterTipDialog
import io.psychology.consult.dialog.consult.ConsultDialog
import io.psychology.consult.dto.req.MentalOrderReq
import io.psychology.consult.dto.resp.ConsultDetailResp
import io.psychology.consult.dto.resp.PayResult
import io.psychology.consult.ui.consult.adapter.MatchResultAdapter
import io.psychology.consult.vm.OrderVM
import image.ImageLoader
import callback.DialogAction

class OrderCreateActivity : BaseVMActivity<ActivityOrderCreateBinding, OrderVM>() {
    override fun initVM(): OrderVM {
        return ViewModelProvider(mActivity)[OrderVM::class.java]
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_order_create;
    }

    private lateinit var consultDetailData: ConsultDetailResp
    /**
     * Set true when the WeChat request is sent or when Alipay reports status 9000; onResume then
     * leaves for the order detail page.
     */
    private var isCreateOrderSuccess: Boolean = false
    /**
     * Becomes true once the price-change notice is closed by either button, so the next
     * createOrder call goes straight to createConsultOrder without comparing prices again.
     */
    var isReminded = false;
    /**
     * Order serial taken from the pre-order response and passed to OrderDetailActivity in
     * onResume.
     */
    private var sn = ""

    private lateinit var orderReq: MentalOrderReq

    private var adapter: MatchResultAdapter? = null

    companion object {
        private const val CONSULT_DETAIL_DATA = "consultDetailData"
        private const val ORDER_REQ = "orderReq"
        private const val SDK_PAY_FLAG = 1
        /**
         * Launches through an ActivityResultLauncher so the caller receives RESULT_OK when
         * tvModify finishes this screen; initData reads both extras back under these keys and
         * casts them to non-null types.
         */
        fun start3(
            context: Context,
            orderReq: MentalOrderReq,
            consultDetailData: ConsultDetailResp?,
            launcher: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(context, OrderCreateActivity::class.java)
            val bundle = Bundle().apply {
                putSerializable(ORDER_REQ, orderReq)
                putSerializable(CONSULT_DETAIL_DATA, consultDetailData)
            }
            intent.putExtras(bundle)
            launcher.launch(intent)
        }
    }

    /**
     * Checks fields in a fixed order: name, gender, phone, payment. The first missing one shows a
     * toast and returns, leaving orderReq partly filled. Gender maps woman to 1 and man to 2, and
     * payment maps Alipay to 1 and WeChat to 2. Example: a full form with WeChat checked and
     * isReminded false sets payment_type 2 and calls consultDetail rather than creating the order.
     */
    private fun createOrder() {

        val name = vb.etName.text.toString()
        if (name.isNotEmpty()) {
            orderReq.contact_name = name
        } else {
            ToastUtil.toastLongMessage("请填写您的姓名")
            return
        }

        if (vb.rbWoman.isChecked) {
            orderReq.contact_gender = 1
        } else if (vb.rbMan.isChecked) {
            orderReq.contact_gender = 2
        } else {
            ToastUtil.toastLongMessage("请选择您的性别")
            return
        }

        val phone = vb.etPhone.text.toString()
        if (phone.isNotEmpty()) {
            orderReq.contact_phone = phone
        } else {
            ToastUtil.toastLongMessage("请填写您的电话")
            return
        }

        if (vb.cbAli.isChecked) {
            orderReq.payment_type = 1
        } else if (vb.cbWechat.isChecked) {
            orderReq.payment_type = 2
        } else {
            ToastUtil.toastLongMessage("请选择您的支付方式")
            return
        }

        orderReq.remark = vb.etMark.text.toString()

        if (isReminded) {
            vm.createConsultOrder(orderReq)
        } else {
            vm.consultDetail(consultDetailData.uid)
        }
    }

    private fun initData() {
        orderReq = intent.getSerializableExtra(ORDER_REQ) as MentalOrderReq
        consultDetailData = intent.getSerializableExtra(CONSULT_DETAIL_DATA) as ConsultDetailResp

        // Each response carrying data stores its sn and starts payment for the type in orderReq; a
        // payment_type other than 1 or 2 leaves the response unused.
        val respLiveData = vm.consultPreOrder

        // Runs on a worker thread because payV2 blocks until the Alipay flow ends; the result map
        // is posted as an SDK_PAY_FLAG message so that mHandler handles it on the activity's
        // thread.
        fun pay(value: String?, it:OrderCreateActivity) {
            Logger.debug("支付到这里了 ")
            val alipay = PayTask(it)
            val result = alipay.payV2(value, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result

            Logger.debug("支付到这里了 Runnable")
            it.mHandler.sendMessage(msg)
        }

        respLiveData.observe(this) {
            val any = it.data ?: return@observe
            sn = any.sn


            if (orderReq.payment_type != null && orderReq.payment_type == 1) {
                val value = any.pay_params.token

                Thread {
                    pay(value, this)
                }.start()

            } else if (orderReq.payment_type == 2) {
                val api = WXAPIFactory.createWXAPI(
                    this,
                    null
                )
                api.registerApp("YOUR_WECHAT_APP_ID")

                // Fields come straight from pay_params. isCreateOrderSuccess is set before
                // sendReq, so returning to this activity opens the order detail whatever the
                // WeChat result was.
                val req = PayReq()
                req.appId = any.pay_params.app_id
                req.partnerId = any.pay_params.partner_id
                req.prepayId = any.pay_params.prepay_id
                req.packageValue = "Sign=WXPay"
                req.nonceStr = any.pay_params.nonce_str
                req.timeStamp = any.pay_params.timestamp
                req.sign = any.pay_params.sign
                isCreateOrderSuccess = true
                api.sendReq(req)
            }
        }

        vb.tvModify.setOnClickListener {

            ConsultDialog {
                showInfo()
            }.show(supportFragmentManager, "ConsultDialog")
        }

        val liveData = vm.consultDetailResult
        // Compares the price for counsel_type in the data passed at launch with the freshly
        // fetched price; both !! calls throw when counsel_type is null. Equal prices create the
        // order at once. A difference shows a notice and creates nothing, so the user must press
        // confirm again.
        liveData.observe(this) {
            val data = it.data ?: return@observe
            if (consultDetailData.getPrice(orderReq.counsel_type!!) != data.getPrice(orderReq.counsel_type!!)) {

                val dialog = CenterTipDialog.newInstance(
                    "温馨提示:当前咨询价格发生了变化",
                )
                dialog.setAction(object : DialogAction {
                    override fun onConfirm() {
                        this@OrderCreateActivity.isReminded = true
                        dialog.dismiss()
                    }

                    override fun onCancel() {
                        this@OrderCreateActivity.isReminded = true
                        dialog.dismiss()
                    }
                })
                dialog.show(supportFragmentManager, "CenterTipDialog")
            } else {
                vm.createConsultOrder(orderReq)
            }
        }
    }

    @Suppress("DEPRECATION")
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    /**
     * Built on the looper of the thread constructing the activity. Only resultStatus 9000 counts
     * as success; any other status opens the result page with false and leaves
     * isCreateOrderSuccess unchanged.
     */
    object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            val payResult = PayResult(msg.obj as Map<String?, String?>)
            val resultInfo = payResult.result
            val resultStatus = payResult.resultStatus
            if (TextUtils.equals(resultStatus, "9000")) {
                isCreateOrderSuccess = true
                OrderPayResultActivity.start(this@OrderCreateActivity, true)
            } else {
                OrderPayResultActivity.start(this@OrderCreateActivity, false)
            }
        }
    }

    private fun initView() {

        showInfo()

        vb.etMark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Shows the remark length against 25; the watcher itself does not cap the length.
                vb.tvMarkCount.text = "${s.length}/25"
            }
        })

        vb.btnConform.setOnClickListener {
            createOrder()
        }

        vb.tvModify.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    fun showInfo() {
        // Price and discounted price are looked up by orderReq.counsel_type, so this must run
        // after initData. The same method also serves as the refresh callback for ConsultDialog.
        val detailData = consultDetailData;

        val view = vb.ivHead
        val url = detailData.photo
        ImageLoader.loadRound(url, DpUtil.dpToPx(5), view)
        vb.tvName.text = detailData.name
        vb.tvLevel.text = detailData.lv_2
        vb.tvTag.text = detailData.tagStr
        vb.tvSupportType.text = detailData.supportType

        vb.tvTime2.text = orderReq.time
        vb.tvType.text = orderReq.counselTypeInfo
        vb.tvAmount.text = detailData.getPrice(orderReq.counsel_type!!)
        vb.tvSale.text = detailData.getPriceDiscounted(orderReq.counsel_type!!)
    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)

        setTitleLayout(R.string.btnConsult) {
            onBackPressed()
        }
        initData()
        initView()
    }

    /**
     * Runs on return from the WeChat app or from OrderPayResultActivity; finishing here keeps this
     * screen out of the back stack once the success flag is set.
     */
    override fun onResume() {
        super.onResume()
        if (isCreateOrderSuccess) {
            OrderDetailActivity.startDetail(this, sn)
            finish()
        }
    }
}
