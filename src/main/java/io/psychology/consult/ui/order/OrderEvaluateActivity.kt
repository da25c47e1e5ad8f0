/*
 * Lets the user rate a finished consult order and write feedback about it, then submits both.
 * `start` puts the order details into an Intent and launches it through the caller's launcher, and
 * `initThis` then runs `initData` before `initView`. `initData` reads the extras and registers the
 * result observer, while `initView` fills the views and wires up the listeners. The submit button
 * opens a confirm dialog, and only its callback validates the input and calls
 * `vm.feedbackConsult`. The observer closes the screen whatever the outcome, but sets RESULT_OK
 * only on success.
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
import image.ImageLoader
import com.blankj.utilcode.util.BarUtils
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.base.BaseVMActivity
import io.cxz.common.net.state.RespState
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityOrderEvaluateBinding
import io.psychology.consult.dialog.order.OrderEvaluateTipDialog
import io.psychology.consult.dto.req.FeedBackReq
import io.psychology.consult.vm.OrderVM

/**
 * 订单咨询评论
 */
class OrderEvaluateActivity : BaseVMActivity<ActivityOrderEvaluateBinding, OrderVM>() {

    companion object {
        private const val SN = "sn"
        private const val PHOTO = "photo"
        private const val PAY_AMOUNT = "payAmount"
        private const val TIME = "time"
        private const val CONSULT_TYPE = "ConsultType"
        private const val IS_Y_CURE = "is_y_cure"

        /**
         * Launching through an ActivityResultLauncher lets the caller see the RESULT_OK that is
         * set after a successful submission.
         */
        fun start(
            context: Activity,
            sn: String,
            photo: String,
            payAmount: String,
            time: String,
            consultType: String,
            launcher: ActivityResultLauncher<Intent>,
            isYCure: Boolean
        ) {
            val intent = Intent(context, OrderEvaluateActivity::class.java)
            intent.putExtra(SN, sn)
            intent.putExtra(PAY_AMOUNT, payAmount)
            intent.putExtra(PHOTO, photo)
            intent.putExtra(TIME, time)
            intent.putExtra(CONSULT_TYPE, consultType)
            intent.putExtra(IS_Y_CURE, isYCure)
            launcher.launch(intent)
        }
    }

    /**
     * This stays at 0f until the rating bar reports a change, and 0f is treated as "not rated",
     * which blocks submission.
     */
    var rating = 0f
    lateinit var sn: String

    private lateinit var photo: String
    private lateinit var payAmount: String
    private lateinit var time: String
    private lateinit var consultType: String
    private var isYCure = false

    private fun initData() {
        // The `!!` calls throw if the activity is started without these extras, so every launch
        // path must supply them the way `start` does.
        sn = intent.getStringExtra(SN)!!
        photo = intent.getStringExtra(PHOTO)!!
        payAmount = intent.getStringExtra(PAY_AMOUNT)!!
        time = intent.getStringExtra(TIME)!!
        consultType = intent.getStringExtra(CONSULT_TYPE)!!
        isYCure = intent.getBooleanExtra(IS_Y_CURE, false)

        // The observer is registered before any submit can happen. On failure it shows the server
        // message and finishes without calling setResult, so the caller gets no RESULT_OK.
        vm.feedbackResult.observe(this) {
            if (it.state == RespState.STATE_SUCCESS) {
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtil.toastLongMessage(it.msg)
                finish()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Pads the back button down by the status bar height so that its content sits below the
        // status bar.
        vb.btnBack.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        vb.btnBack.setOnClickListener {
            finish()
        }
        vb.tvReleaseFeelings.setOnClickListener {
            // Both checks run inside the dialog's confirm callback, so the user is only told about
            // a missing rating or missing text after confirming.
            OrderEvaluateTipDialog {
                if (rating == 0f) {
                    ToastUtil.toastLongMessage("请先评分后再提交")
                } else {
                    val text = vb.etConsultContent.text.toString()
                    if (TextUtils.isEmpty(text)) {
                        ToastUtil.toastLongMessage("请先填写咨询感受")
                    } else {
                        // Calling `toInt()` truncates the rating: for example, 4.5 stars is sent
                        // as 4.
                        vm.feedbackConsult(sn, FeedBackReq(text, rating.toInt()))
                    }
                }
            }.show(supportFragmentManager, "OrderEvaluateTipDialog")
        }

        // The lambda parameter `rating` shadows the field, which is why the assignment needs
        // `this.rating`.
        vb.ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            this.rating = rating
        }

        vb.etConsultContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // The counter shows the current length against a fixed 70, but nothing in this method
            // stops input beyond 70 characters.
            override fun afterTextChanged(p0: Editable?) {
                val length = p0.toString().length
                //TODO 这个提示和限制长度是写死的
                vb.tvContentLength.setText(String.format("最多可写 %d/70 字", length))
            }

        })

        ImageLoader.load(photo, vb.ivHead)
        vb.tvType.setText(consultType)
        vb.tvPrice.setText("¥${payAmount}")
        vb.tvTime.setText(time)
        // The tvYCure label is shown only when the launcher passed `isYCure = true`, and it is
        // removed from the layout otherwise.
        if (isYCure) {
            vb.tvYCure.visibility = View.VISIBLE
        } else {
            vb.tvYCure.visibility = View.GONE
        }
    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        initData()
        initView()

    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_order_evaluate
    }

    override fun initVM(): OrderVM {
        return ViewModelProvider(mActivity).get(OrderVM::class.java)
    }
}
