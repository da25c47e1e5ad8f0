/*
 * Lets the user write a new question or edit an existing one, pick its category on a separate
 * screen, set a price tier, and then publish it or save it as a draft. An id extra selects edit
 * mode: the view model loads that question and the observer fills the form. Without an id, the
 * category picker opens at once. Publishing checks the form, then either sends the question
 * directly when it is free or first asks for a payment method. The askResult observer then
 * finishes the screen or passes the payment parameters to the Alipay thread or the WeChat request.
 * The view model's draft and payment_type flags carry state from each request to its result
 * observer.
 */
package io.psychology.consult.ui.qa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import callback.DialogAction
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.BarUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityQAIssueReleaseBinding
import io.psychology.consult.dialog.ConfirmDialog
import io.psychology.consult.dialog.qa.QAPaymentTypBottomDialog
import io.psychology.consult.dto.req.AskReq
import io.psychology.consult.dto.resp.AskResp
import io.psychology.consult.dto.resp.PayResult
import io.psychology.consult.ui.order.OrderPayResultActivity
import io.psychology.consult.vm.QAVM

class IssueReleaseActivity : BaseVMActivity<ActivityQAIssueReleaseBinding, QAVM>() {
    /**
     * Held in yuan and sent in cents: 15.0 becomes 1500 in every AskReq built here.
     */
    var price: Double = 0.0
    /**
     * -1 means a new question; any positive value sends both publish and draft through askEdit
     * instead of ask.
     */
    var id = -1
    /**
     * Set once a payment has been handed to a payment SDK; onResume then redirects to the record
     * list and closes this screen.
     */
    private var isCreateOrderSuccess = false

    override fun setLayoutRes(): Int {
        return R.layout.activity_q_a_issue_release
    }

    override fun initVM(): QAVM {
        return ViewModelProvider(mActivity).get(QAVM::class.java)
    }


    private lateinit var launcher: ActivityResultLauncher<Intent>
    override fun initThis(savedInstanceState: Bundle?) {
        // The picker's result replaces the whole tag list with the single returned "tag" extra, so
        // only one category is kept even if the loaded question had several.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                // Handle the Intent
                if (intent != null) {
                    val s: String? = intent.getStringExtra("tag")
                    if (s != null) {
                        tag.clear()
                        tag.add(s)
                        vb.tvTag.text = s
                    }
                }
            }
        }
        super.initThis(savedInstanceState)
        vb.llRoot.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        vb.ivBack.setOnClickListener {
            finish()
        }
        // A missing extra yields -1, which is treated as a new question.
        id = intent.getIntExtra(ID, -1)
        initView()
        initData()
    }

    private fun initData() {
        vm.getAskResult.observe(this) {
            if (it != null) {
                if (it.data != null) {
                    vb.tvTitle.setText(it.data.question)
                    vb.tvContent.setText(it.data.description)
                    // The server price is in cents: 1500 gives 15.0 and checks rb3. A value
                    // outside the six tiers checks no button, but price still keeps that value.
                    price = it.data.price / 100.0
                    when (price) {
                        0.0 -> {
                            vb.rb1.setChecked(true)
                        }

                        5.0 -> {
                            vb.rb2.setChecked(true)
                        }

                        15.0 -> {
                            vb.rb3.setChecked(true)
                        }

                        30.0 -> {
                            vb.rb4.setChecked(true)
                        }

                        45.0 -> {
                            vb.rb5.setChecked(true)
                        }

                        99.0 -> {
                            vb.rb6.setChecked(true)
                        }
                    }
                    vb.tvPrice.setText("价格：¥" + it.data.price / 100.0)
                    var s = ""
                    // Tag names are joined with no separator for display and appended to the list,
                    // which is not cleared first.
                    it.data.tags?.forEach { tag ->
                        s += tag.tag;
                        this.tag.add(tag.tag)
                    }
                    vb.tvTag.setText(s)
                    vb.cbPublic.setChecked(it.data.public)
                }
            }

        }
        // Receives the responses of both ask and askEdit; vm.draft tells a draft save apart from a
        // publish.
        vm.askResult.observe(this) {
            if (it.code == 0) {
                if (vm.draft) {
                    ToastUtil.toastLongMessage("保存成功")
                    QADraftsListActivity.start(mContext)
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    // A non-draft response with pay_params goes to payment; without pay_params the
                    // free publish is complete.
                    it.data?.let { reps ->
                        if (reps.pay_params != null) {
                            payOrder(reps)
                        } else {
                            ToastUtil.toastLongMessage("发布成功")
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
            }
            // Reset whatever the response code, so a later publish is not handled as a draft.
            vm.draft = false
        }
        if (id > 0) {
            vm.getAskWithId(id)
        } else {
            QATypeSelectActivity.start(mContext, launcher)
        }
    }

    var tag: ArrayList<String> = ArrayList()
    private fun initView() {
        vb.tvTag.setOnClickListener {
            QATypeSelectActivity.start(mContext, launcher)


        }
        // Each radio button maps to a fixed price tier, and the label is updated at once.
        vb.rg.setOnCheckedChangeListener { group, checkedId ->
            run {
                when (checkedId) {
                    R.id.rb1 -> price = 0.0
                    R.id.rb2 -> price = 5.0
                    R.id.rb3 -> price = 15.0
                    R.id.rb4 -> price = 30.0
                    R.id.rb5 -> price = 45.0
                    R.id.rb6 -> price = 99.0
                }
                vb.tvPrice.setText("价格：¥" + price)
            }

        }

        vb.tvDraft.setOnClickListener {
            saveDraft()
        }

        // Checks run in the order tag, title, content, and the first missing field stops the
        // publish with a toast.
        vb.tvIssue.setOnClickListener {
            val s = vb.tvContent.text.toString()
            val title = vb.tvTitle.text
            if (tag.isEmpty()) {
                ToastUtil.toastLongMessage("请选择问题类型")
                return@setOnClickListener
            }
            if (title.isNullOrEmpty()) {
                ToastUtil.toastLongMessage("请输入您想了解的的问题")
                return@setOnClickListener
            }
            if (s.isEmpty()) {
                ToastUtil.toastLongMessage("请详细描述您的问题")
                return@setOnClickListener
            }
            // Paid questions go through the payment dialog, which then calls ask or askEdit with a
            // payment type.
            if (price > 0) {
                showPayDialog()
            } else {
                if (id > 0) {
                    askEdit()
                } else {
                    ask()
                }
            }
        }
        vb.ivQuestion.setOnClickListener {
            showPublicDialog();
        }
    }

    /**
     * payment_type stays null for free questions; converting to cents truncates, so 5.0 gives 500.
     */
    private fun ask(payment_type: Int? = null) {
        val s = vb.tvContent.text.toString()
        val title = vb.tvTitle.text
        val public = vb.cbPublic.isChecked
        val token = AskReq(
            s, (price * 100).toInt(), public,
            title.toString(), tag, payment_type
        )
        vm.ask(token)
    }

    private fun askEdit(payment_type: Int? = null) {
        val s = vb.tvContent.text.toString()
        val title = vb.tvTitle.text
        val public = vb.cbPublic.isChecked
        val token = AskReq(
            s, (price * 100).toInt(), public,
            title.toString(), tag, payment_type
        )
        vm.askEdit(token, id)
    }

    companion object {
        private const val SDK_PAY_FLAG = 1
        const val ID = "id"
        /**
         * The id goes under the same key as ID. With a null launcher nothing is started.
         */
        fun start(context: Context, id: Int?, launcher: ActivityResultLauncher<Intent>?) {
            val i = Intent(context, IssueReleaseActivity::class.java)
            if (id != null) {
                i.putExtra("id", id)
            }
            launcher?.launch(i)
        }

    }

    private fun payOrder(resp: AskResp) {
        // 1 and 2 are the values set by showPayDialog for Alipay and WeChat.
        if (vm.payment_type == 1) {
            // payV2 runs on a separate thread and posts its result map back through mHandler for
            // the main looper to handle.
            val payRunnable = Runnable {
                val alipay = PayTask(this)
                val result = alipay.payV2(resp.pay_params?.token, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            // 必须异步调用
            val payThread = Thread(payRunnable)
            payThread.start()
            // Set right after the thread starts, before the payment result arrives.
            isCreateOrderSuccess=true;
        } else if (vm.payment_type == 2) {
            val api = WXAPIFactory.createWXAPI(this, null)
            api.registerApp("YOUR_WECHAT_APP_ID")
            val request = PayReq()
            // If pay_params is null, the request is still sent with empty fields.
            resp.pay_params?.let { params ->
                request.appId = params.app_id
                request.partnerId = params.partner_id
                request.prepayId = params.prepay_id
                request.packageValue = "Sign=WXPay"
                request.nonceStr = params.nonce_str
                request.timeStamp = params.timestamp
                request.sign = params.sign
            }
            api.sendReq(request)
            isCreateOrderSuccess=true;
        }

    }

    private fun saveDraft() {
        val s = vb.tvContent.text.toString()
        val title = vb.tvTitle.text
        val public = vb.cbPublic.isChecked
        // A draft needs a title and a tag but not content, and the checks run title first, unlike
        // publish.
        if (title.isNullOrEmpty()) {
            ToastUtil.toastLongMessage("请输入您想了解的的问题")
            return
        }
        if (tag.isEmpty()) {
            ToastUtil.toastLongMessage("请选择问题类型")
            return
        }
        // Set before the request so that the observer treats the response as a draft save.
        vm.draft = true
        // A draft carries no payment type and passes true as the final flag.
        val token = AskReq(
            s, (price * 100).toInt(), public,
            title.toString(), tag, null, true
        )

        if (id > 0) {
            vm.askEdit(token, id)
        } else {
            vm.ask(token)
        }
    }

    // 处理支付宝支付结果
    private val mHandler: Handler = object : Handler(Looper.myLooper()!!) {
        // Uses the looper of the thread that builds the activity, so this runs there. msg.obj is
        // the map from payV2, and a status of "9000" opens the success result screen while any
        // other status opens the failure screen.
        override fun handleMessage(msg: Message) {
            val payResult = PayResult(msg.obj as Map<String?, String?>)
            payResult.result // 同步返回需要验证的信息
            val resultStatus: String? = payResult.resultStatus
            if (TextUtils.equals(resultStatus, "9000")) {
                OrderPayResultActivity.start(this@IssueReleaseActivity, true)
            } else {
                OrderPayResultActivity.start(this@IssueReleaseActivity, false)
            }
        }
    }

    private fun showPayDialog() {
        // The dialog gets the title and the price as display text.
        val dialog = QAPaymentTypBottomDialog.newInstance(
            vb.tvTitle.text.toString(),
            price.toString()
        )
        dialog.setAction(object : DialogAction {
            // The first action selects type 2 and the second selects type 1. The type is stored on
            // the view model before the request so that payOrder can read it when the response
            // arrives.
            override fun onFirstAction() {
                vm.payment_type = 2
                if (id > 0) {
                    askEdit(2)
                } else {
                    ask(2)
                }
            }

            override fun onSecondAction() {
                vm.payment_type = 1
                if (id > 0) {
                    askEdit(1)
                } else {
                    ask(1)
                }
            }

        })
        dialog.show(
            supportFragmentManager,
            "PaymentTypBottomDialog"
        );
    }

    private fun showPublicDialog() {
        var dialog = ConfirmDialog.newInstance(
            "提示",
            "点击公开您的问题将有可能公开出现在问答模块，帮助更多有相同问题的人", "取消",
            "知道了"
        );
        // Both buttons do nothing beyond what the dialog itself does.
        dialog.setDialogListener(NoOpDialogListener())
        dialog.show(
            getSupportFragmentManager(),
            "ConfirmDialog"
        )
    }

    override fun onResume() {
        super.onResume()
        // The flag passed to the record list is true only when the price is zero.
        if (isCreateOrderSuccess) {
            if (price > 0) {
                QARecordListActivity.start(mContext, false)
            } else {
                QARecordListActivity.start(mContext, true)
            }
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
