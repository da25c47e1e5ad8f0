/*
 * Shows one order's consultant photo, type, price and time from the launch extras, collects a star
 * rating and a written feedback, and sends both through the view model's feedbackConsult. initThis
 * runs initData before initView, because initView reads the lateinit fields that initData fills
 * from the Intent. The submit button opens a confirm dialog, and its callback checks the rating
 * and the text before sending. The observer set up in initData then closes the screen, and it
 * returns RESULT_OK to the caller's launcher only when the request succeeds.
 */
package io.psychology.consult.ui.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.tencent.qcloud.tuicore.util.ToastUtil
import image.ImageLoader
import io.cxz.common.base.BaseVMActivity
import io.cxz.common.net.state.RespState
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityOrderQtEvaluateBinding
import io.psychology.consult.dialog.order.OrderEvaluateTipDialog
import io.psychology.consult.dto.req.FeedBackReq
import io.psychology.consult.vm.QingtingVM

class QTOrderEvaluateActivity :
    BaseVMActivity<ActivityOrderQtEvaluateBinding, QingtingVM>() {
    /**
     * The order id passed to feedbackConsult; it and the fields below are read from the Intent
     * extras whose keys sit in the companion object.
     */
    lateinit var sn: String
    private lateinit var photo: String
    private lateinit var payAmount: String
    private lateinit var time: String
    private lateinit var consultType: String
    private var isYCure = false
    private fun initData() {//数据初始化
        // Each !! throws at startup if its extra is missing; start puts all five strings, so any
        // other way of launching this screen must do the same.
        sn = intent.getStringExtra(SN)!!
        photo = intent.getStringExtra(PHOTO)!!
        payAmount = intent.getStringExtra(PAY_AMOUNT)!!
        time = intent.getStringExtra(TIME)!!
        consultType = intent.getStringExtra(CONSULT_TYPE)!!
        isYCure = intent.getBooleanExtra(IS_Y_CURE, false)

        // Both branches close the screen, but only success sets RESULT_OK, so the caller's
        // launcher sees RESULT_CANCELED after a failure or a back press.
        vm.feedbackResult.observe(this) {
            if (it.state == RespState.STATE_SUCCESS) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ToastUtil.toastLongMessage(it.msg)
                finish()
            }

        }
    }

    /**
     * Refreshes the counter label after every edit, so typing 12 characters shows "最多可写 12/70 字";
     * the 70 is only label text, and this watcher does not limit the input.
     */
    private class ContentLengthWatcher(private val binding: ActivityOrderQtEvaluateBinding) :
        TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable?) {
            binding.tvContentLength.text =
                String.format("最多可写 %d/70 字", editable.toString().length)
        }
    }

    /**
     * Last value from the rating bar; 0F means nothing has been rated yet, and submit refuses to
     * send while it stays at 0F.
     */
    var rating = 0F

    @SuppressLint("SetTextI18n")
    private fun initView() {//视图初始化
        // Pads the back button down by the status bar height so the button sits below the status
        // bar.
        vb.btnBack.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        vb.btnBack.setOnClickListener { finish() }
        vb.tvReleaseFeelings.setOnClickListener {
            // The lambda runs when the dialog confirms; a failed check returns only from the
            // lambda, so the screen stays open for the user to fix the input.
            OrderEvaluateTipDialog {

                if (rating == 0F) {
                    ToastUtil.toastLongMessage("请先评分后再提交")
                    return@OrderEvaluateTipDialog
                }
                val content = vb.etConsultContent.text.toString()
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.toastLongMessage("请先填写咨询感受")
                    return@OrderEvaluateTipDialog
                }
                // toInt truncates, so a rating of 3.5 is sent as 3.
                val feedBackReq = FeedBackReq(content, rating.toInt())
                vm.feedbackConsult(sn, feedBackReq)
            }.show(supportFragmentManager, "OrderEvaluateTipDialog")
        }
        vb.ratingBar.setOnRatingChangeListener { ratingBar, v, i ->
            rating = v

        }
        vb.etConsultContent.addTextChangedListener(ContentLengthWatcher(vb))
        ImageLoader.load(photo, vb.ivHead)
        vb.tvType.text = consultType
        vb.tvPrice.text = "¥$payAmount"
        vb.tvTime.text = time
        // The tvYCure tag shows only when the launch flag was true; otherwise it takes no space.
        if (isYCure) {
            vb.tvYCure.visibility = View.VISIBLE
        } else {
            vb.tvYCure.visibility = View.GONE
        }
    }

    override fun initThis(bundle: Bundle?) {
        super.initThis(bundle)
        initData()
        initView()
    }

    override fun initVM(): QingtingVM =
        ViewModelProvider(mActivity)[QingtingVM::class.java]

    override fun setLayoutRes(): Int = R.layout.activity_order_qt_evaluate

    companion object {
        private const val SN = "sn"
        private const val PHOTO = "photo"
        private const val PAY_AMOUNT = "payAmount"
        private const val TIME = "time"
        private const val CONSULT_TYPE = "ConsultType"
        private const val IS_Y_CURE = "is_y_cure"

        /**
         * Puts all six extras on the Intent and launches it through the caller's launcher, so the
         * caller's registered callback receives the result set by the observer.
         */
        fun start(
            context: Activity, sn: String,
            photo: String,
            payAmount: String, time: String, consultType: String,
            launcher: ActivityResultLauncher<Intent>,
            isYCure: Boolean
        ) {
            context.let {
                val starter =
                    Intent(it, QTOrderEvaluateActivity::class.java)
                starter.putExtra(SN, sn)
                starter.putExtra(PAY_AMOUNT, payAmount)
                starter.putExtra(PHOTO, photo)
                starter.putExtra(TIME, time)
                starter.putExtra(CONSULT_TYPE, consultType)
                starter.putExtra(IS_Y_CURE, isYCure)
                launcher.launch(starter)
            }
        }
    }
}
