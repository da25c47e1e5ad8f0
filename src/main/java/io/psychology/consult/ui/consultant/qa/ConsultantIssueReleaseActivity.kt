/*
 * Lets the user write a question, pick its tags, price and visibility, then save it as a draft,
 * publish it, or update an existing one when a positive id arrives in the intent. Input is read
 * from the views and sent through the view model. Its askResult observer either ends the draft
 * flow or passes the returned payment parameters to payOrder, which opens Alipay or WeChat
 * according to vm.payment_type. That type must be set on the view model before ask or askEdit
 * runs, because payOrder reads it only when the result comes back.
 */
package io.psychology.consult.ui.consultant.qa

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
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
import io.psychology.consult.vm.ConsultantQAVM
import callback.DialogAction

class ConsultantIssueReleaseActivity : BaseVMActivity<ActivityQAIssueReleaseBinding, ConsultantQAVM>() {

    companion object {
        const val ID = "id"
        /**
         * Set as msg.what on the Alipay result message; handleMessage does not check it.
         */
        const val SDK_PAY_FLAG = 1
    }

    /**
     * Opens the type selection screen; it is registered in initThis because result launchers must
     * be registered before the activity is started.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    private var isCreateOrderSuccess = false
    var price = 0.0
    /**
     * -1 means a new question; a positive value comes from the ID extra and switches loading and
     * submitting to edit mode.
     */
    var id = -1
    /**
     * Tags sent with every request; replaced wholesale by a selection result or by a loaded
     * question.
     */
    var tag = arrayListOf<String>()

    @SuppressLint("Handlerleak")
    @SuppressWarnings("deprecation")
    private val mHandler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            // msg.obj is the map returned by payV2, cast without a check.
            val payResult = PayResult(msg.obj as Map<String?, String?>)
            val resultInfo = payResult.result
            val resultStatus = payResult.resultStatus
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // Both branches open the same result screen; only the success flag differs, so a
                // cancelled payment also counts as failure.
                OrderPayResultActivity.start(this@ConsultantIssueReleaseActivity, true)
            } else {
                OrderPayResultActivity.start(this@ConsultantIssueReleaseActivity, false)
            }
        }
    }

    override fun initThis(bundle: Bundle?) {
        // Only RESULT_OK with a "tag" extra changes anything: the list becomes that single tag,
        // and a cancelled selection keeps the previous tags.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.getStringExtra("tag")?.let { str->
                    tag.clear()
                    tag .add(str)
                    vb.tvTag.text = str
                }
            }
        }
        super.initThis(bundle)
        // Pushes the content below the status bar by its height.
        vb.llRoot.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        vb.ivBack.setOnClickListener { finish() }
        id = intent.getIntExtra(ID, -1)
        initView()
        initData()
    }

    private fun initData() {
        // Only code 0 is handled; other codes produce no reaction here.
        vm.askResult.observe(this) {
            if (it.code == 0) {
                if (vm.draft) {
                    ToastUtil.toastLongMessage("保存成功")
                    ConsultantQADraftsListActivity.start(mContext)
                    finish()
                } else {
                    // A response without data starts no payment.
                    it.data?.let { it1 -> payOrder(it1) }
                }
            }
        }
        vm.getAskResult.observe(this) {
            it?.let { it1 ->
                it1.data?.let { it->
                    vb.tvTitle.setText(it.question)
                    vb.tvContent.setText(it.description)
                    // Loaded prices are stored times 100: 1500 becomes 15.0 and checks rb3. A
                    // value matching none of the six options leaves the radio group unchanged
                    // while price still holds it.
                    price = it.price / 100.0
                    when (price) {
                        0.0 -> {
                            vb.rb1.isChecked = true
                        }
                        5.0 -> {
                            vb.rb2.isChecked = true
                        }
                        15.0 -> {
                            vb.rb3.isChecked = true
                        }
                        30.0 -> {
                            vb.rb4.isChecked = true
                        }
                        45.0 -> {
                            vb.rb5.isChecked = true
                        }
                        99.0 -> {
                            vb.rb6.isChecked = true
                        }
                    }
                    // Tag names are joined without a separator, so ["A","B"] shows "AB", while the
                    // list keeps each name separately.
                    var str = ""
                    this@ConsultantIssueReleaseActivity.tag.clear()
                    it.tags?.forEach { tag->
                        str += tag.tag
                        this@ConsultantIssueReleaseActivity.tag.add(tag.tag)
                    }
                    vb.tvTag.text = str
                    vb.cbPublic.isChecked = it.public
                }
            }
        }
        // Existing content is loaded only in edit mode.
        if (id > 0) {
            vm.getAskWithId(id)
        }

    }

    private fun initView() {
        vb.tvTag.setOnClickListener {
            ConsultantQATypeSelectActivity.start(mContext, launcher)
        }
        // These prices must match the values in the loading when block, or a loaded question would
        // not check its button.
        vb.rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb1 -> {
                    price = 0.0
                }
                R.id.rb2 -> {
                    price = 5.0
                }
                R.id.rb3 -> {
                    price = 15.0
                }
                R.id.rb4 -> {
                    price = 30.0
                }
                R.id.rb5 -> {
                    price = 45.0
                }
                R.id.rb6 -> {
                    price = 99.0
                }
            }
        }
        vb.tvDraft.setOnClickListener {
            // The flag is set before saving so the askResult observer routes success to the drafts
            // list instead of payment.
            vm.draft = true
            saveDraft()
        }
        vb.tvIssue.setOnClickListener {
            // Public questions first need the confirmation dialog; its right button runs the same
            // price and id branching through ConfirmListener.
            if (vb.cbPublic.isChecked) {
                ConfirmDialog
                    .newInstance(
                        "公开问题",
                        "点击公开您的问题将有可能公开出现在问答模块，帮助更多有相同问题的人",
                        "取消",
                        "知道了",
                    )
                    .setDialogListener(ConfirmListener(this))
                    .show(supportFragmentManager, "ConfirmDialog")
            } else {
                // Paid questions are sent only after a payment type is chosen; free ones are sent
                // at once with no payment type.
                if(price > 0){
                    showPayDialog()
                }else{
                    if(id > 0){
                        askEdit()
                    }else{
                        ask()
                    }
                }
            }
        }
    }

    /**
     * Holds the activity so the dialog can trigger submission; the left button does nothing beyond
     * closing.
     */
    class ConfirmListener(private val activity: ConsultantIssueReleaseActivity) : DialogAction {
        override fun onLeftClick() {}
        override fun onRightClick() {
           if(activity.price > 0){
               activity.showPayDialog()
           }else{
               if(activity.id > 0){
                   activity.askEdit()
               }else{
                   activity.ask()
               }
           }
        }
    }



    /**
     * 提交发布
     */
    private fun ask(payment_type:Int? = null){
        // Content is not validated and may be empty.
        val content = vb.tvContent.text.toString()
        val title = vb.tvTitle.text?:""
        val public = vb.cbPublic.isChecked
        // The title is checked before the tags, so a form missing both reports only the title.
        if(title.isEmpty()){
            ToastUtil.toastLongMessage("请输入您想了解的的问题")
            return
        }
        if(tag.isEmpty()){
            ToastUtil.toastLongMessage("请选择问题类型")
            return
        }
        // toInt truncates: 5.0 becomes 500.
        val req = AskReq(content,(price * 100).toInt(),public,title.toString(),tag,payment_type = payment_type)
        vm.ask(req)
    }

    private fun askEdit(payment_type: Int? = null){
        val content = vb.tvContent.text.toString()
        val title = vb.tvTitle.text?:""
        val public = vb.cbPublic.isChecked
        if(title.isEmpty()){
            ToastUtil.toastLongMessage("请输入您想了解的的问题")
            return
        }
        if(tag.isEmpty()){
            ToastUtil.toastLongMessage("请选择问题类型")
            return
        }
        val req = AskReq(content,(price * 100).toInt(),public,title.toString(),tag,payment_type = payment_type)
        // Same checks as ask, but the request updates the question with this id.
        vm.askEdit(req,id)
    }


    private fun payOrder(askResp: AskResp){
        // Type 1 is Alipay: payV2 blocks, so it runs on a new thread and its result is handed back
        // through mHandler.
        if(vm.payment_type == 1){
            val payInfo = askResp.pay_params?.token
            val alipay = Thread {
                val alipay = PayTask(this@ConsultantIssueReleaseActivity)
                val result = alipay.payV2(payInfo, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            alipay.start()
            isCreateOrderSuccess = true
        }else if(vm.payment_type == 2){
            // Type 2 is WeChat: the API is registered and a PayReq is filled from pay_params
            // before sending.
            val  mWxApi  =  WXAPIFactory.createWXAPI(this, null );
            //  将该app注册到微信
            mWxApi.registerApp("YOUR_WECHAT_APP_ID")

            val request = PayReq()

            askResp.pay_params?.apply {
                request.appId = app_id
                request.partnerId = partner_id
                request.prepayId = prepay_id
                // The package value is fixed rather than taken from pay_params.
                request.packageValue = "Sign=WXPay"
                request.nonceStr = nonce_str
                request.timeStamp = timestamp
                request.sign = sign
            }
            mWxApi.sendReq(request)
            isCreateOrderSuccess = true
        }
    }

    /**
     * 保存草稿
     */
    private fun saveDraft(){
        val content = vb.tvContent.text.toString()
        val title = vb.tvTitle.text?:""
        val public = vb.cbPublic.isChecked

        if(title.isEmpty()){
            ToastUtil.toastLongMessage("请输入您想了解的的问题")
            return
        }
        if(tag.isEmpty()){
            ToastUtil.toastLongMessage("请选择问题类型")
            return
        }
        // Drafts carry no payment type and always go through vm.ask, even when id is positive.
        val req = AskReq(content,(price * 100).toInt(),public,title.toString(),tag,null,draft = true)
        vm.ask(req)
    }

    //展示支付方式选择
    fun showPayDialog(){
        // The dialog shows the title and the price as text, for example "15.0".
        val dialog = QAPaymentTypBottomDialog.newInstance(vb.tvTitle.text.toString(), price.toString())
        dialog.setAction(object : DialogAction {
            // Left means WeChat (2) and right means Alipay (1); the type is stored on the view
            // model before submitting so payOrder picks the matching SDK.
            override fun onLeftClick() {
                vm.payment_type = 2
                if(id > 0){
                    askEdit(2)
                }else{
                    ask(2)
                }
            }

            override fun onRightClick() {
                vm.payment_type = 1
                if(id > 0){
                    askEdit(1)
                }else{
                    ask(1)
                }
            }
        })
        dialog.show(supportFragmentManager, "PaymentTypBottomDialog")
    }



    override fun setLayoutRes(): Int {
        return R.layout.activity_q_a_issue_release
    }

    override fun initVM(): ConsultantQAVM {
        // The view model is scoped to mActivity.
        return ViewModelProvider(mActivity)[ConsultantQAVM::class.java]
    }

}
