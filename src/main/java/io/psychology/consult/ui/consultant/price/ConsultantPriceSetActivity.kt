/*
 * Lets a consultant view and edit the voice, video and face-to-face consultation prices. On start
 * it registers observers on the view model's results and asks for the current prices, which are
 * shown as decimals. On save it checks all three fields and sends them in hundredths. The three
 * text watchers keep each field to at most two decimal places, and a successful save closes the
 * screen.
 */
package io.psychology.consult.ui.consultant.price

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.base.BaseVMActivity
import io.cxz.common.net.state.RespState
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityConsultantPriceSetBinding
import io.psychology.consult.dto.req.PriceReq
import io.psychology.consult.vm.ConsultantOrderVM
import kotlin.math.roundToInt

class ConsultantPriceSetActivity : BaseVMActivity<ActivityConsultantPriceSetBinding, ConsultantOrderVM>() {
    private fun initData() {
        // Every save result is toasted with its message, but only a successful one closes the
        // screen, so a failed save leaves the entered prices in place for another try.
        vm.setPriceResult.observe(this) {
            ToastUtil.toastLongMessage(it.msg)
            if (it.state == RespState.STATE_SUCCESS) finish()
        }
        vm.priceInfoResult.observe(this) {
            // Stored prices are in hundredths and are divided by 100 for display, so 1250 shows as
            // 12.5.
            vb.tvConsultFacePrice.setText((it.data?.face_price?.div(100f)).toString())
            vb.tvConsultVideoPrice.setText((it.data?.video_price?.div(100f)).toString())
            vb.tvConsultVoicePrice.setText((it.data?.voice_price?.div(100f)).toString())
        }
        // Fetches the saved prices; they arrive through priceInfoResult above.
        vm.getPrice()
    }

    private fun initView() {
        setTitleLayout(R.string.consult_price_set) { onBackPressed() }
        // Pads the title bar down by the status bar height so that it sits below the status bar.
        layoutTitle?.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        vb.tvConsultVoicePrice.addTextChangedListener(VoicePriceWatcher(vb))
        vb.tvConsultFacePrice.addTextChangedListener(FacePriceWatcher(vb))
        vb.tvConsultVideoPrice.addTextChangedListener(VideoPriceWatcher(vb))
        vb.btnSave.setOnClickListener {
            // A field that is blank or does not parse as a number becomes empty and stops the save
            // with a prompt. Fields are checked voice, then video, then face, and the first
            // failure ends the click.
            val voicePrice = vb.tvConsultVoicePrice.text.toString().trim().takeIf { it.toFloatOrNull() != null }.orEmpty().ifEmpty {
                ToastUtil.toastLongMessage("请输入语音咨询价格")
                return@setOnClickListener
            }
            // Zero is accepted; only negative values are rejected.
            if (voicePrice.toFloat() < 0) {
                ToastUtil.toastLongMessage("价格不能小于0")
                return@setOnClickListener
            }
            val videoPrice = vb.tvConsultVideoPrice.text.toString().trim().takeIf { it.toFloatOrNull() != null }.orEmpty().ifEmpty {
                ToastUtil.toastLongMessage("请输入视频咨询价格")
                return@setOnClickListener
            }
            if (videoPrice.toFloat() < 0) {
                ToastUtil.toastLongMessage("价格不能小于0")
                return@setOnClickListener
            }

            val facePrice = vb.tvConsultFacePrice.text.toString().trim().takeIf { it.toFloatOrNull() != null }.orEmpty().ifEmpty {
                ToastUtil.toastLongMessage("请输入面对面咨询价格")
                return@setOnClickListener
            }
            if (facePrice.toFloat() < 0) {
                ToastUtil.toastLongMessage("价格不能小于0")
                return@setOnClickListener
            }
            // The arguments go face, video, voice, unlike the check order. Each price is sent in
            // hundredths, rounded, so "12.5" becomes 1250 and "2.10" becomes 210.
            val priceReq = PriceReq(
                (facePrice.toFloat() * 100).roundToInt(),
                (videoPrice.toFloat() * 100).roundToInt(),
                (voicePrice.toFloat() * 100).roundToInt()
            )
            vm.setPrice(priceReq)
        }
    }

    override fun setLayoutRes() = R.layout.activity_consultant_price_set

    override fun initVM(): ConsultantOrderVM = ViewModelProvider(mActivity).get(ConsultantOrderVM::class.java)

    /**
     * Observers and the price fetch are set up before the views and watchers.
     */
    override fun initThis(bundle: Bundle?) {
        super.initThis(bundle)
        initData()
        initView()
    }

    companion object {
        /**
         * 跳转到当前Activity
         */
        fun start(context: Context) {
            val intent = Intent(context, ConsultantPriceSetActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }
}
