/*
 * Shows one consultation order's details to the consultant and lets them start feedback for it.
 * start passes the order sn and type as extras, initData reads them and asks ConsultantOrderVM to
 * load the order, and initView observes orderDetailResp and fills the layout each time a response
 * carrying data arrives. The layout branches on order type, the appeal flag and the status. At
 * status 2 a button opens ConsultantOrderEvaluateActivity through the launcher registered in
 * initThis. initData must run before the observer so that orderType is already set when it reads
 * it.
 */
package io.psychology.consult.ui.consultant.order

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.tencent.qcloud.tuicore.util.ToastUtil
import image.ImageLoader
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityConsultantOrderDetailBinding
import io.psychology.consult.ui.consult.adapter.MatchResultAdapter
import io.psychology.consult.vm.ConsultantOrderVM

class ConsultantOrderDetailActivity :
    BaseVMActivity<ActivityConsultantOrderDetailBinding, ConsultantOrderVM>() {

    private lateinit var adapter: MatchResultAdapter

    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        // Registered during creation because the AndroidX result API requires registration before
        // the activity is started. The evaluate screen is launched through this launcher, and its
        // callback only reads the result code.
        launcher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.resultCode
        }
        setTitleLayout(R.string.orderDetail) { v ->
            onBackPressed()
        }
        initData()
        initView()
    }

    private fun initData() {
        // A missing extra gives null here, and the `!!` calls below then throw.
        val sn = intent.getStringExtra(SN)
        // Defaults to 1 when absent. Only 3 selects the separate endpoint and layout; any other
        // value is handled as a regular order.
        orderType = intent.getIntExtra(ORDER_TYPE, 1)

        if (orderType == 3) {
            vm.getOrderDetail3(sn!!)
        } else {
            vm.getOrderDetail(sn!!)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {

        val orderDetail = vm.orderDetailResp

        // Runs on every emission. A response whose data is null is ignored, so the views keep
        // whatever they showed before.
        orderDetail.observe(this) { detail ->
            detail.data?.let { data ->
                vb.tvOrderState.text = data.statusStr
                vb.tvOrderState.setCompoundDrawablesWithIntrinsicBounds(data.statusIv, null, null, null)

                // Type 3 orders have no contact, so a fixed icon and name are shown and the
                // consult fields are blanked.
                if (orderType == 3) {
                    vb.ivHead.setImageResource(R.drawable.ic_home_talk)
                    vb.tvName.text = "倾听服务"
                    vb.tvConsultState.text = ""
                    vb.tvConsultType.text = ""
                    // Amounts are in hundredths, and the list price adds the discount back. For
                    // example, pay_amount 9900 and discounted 1000 show "¥109.0" and "¥99.0".
                    if(data.pay_amount > 0){
                        vb.tvAmount.text = "¥"+ (data.pay_amount + data.discounted)/100.0
                        vb.tvSale.text = data.discounted_2
                        vb.tvPayAmount.text = "¥"+ (data.pay_amount)/100.0
                    } else {
                        vb.titleSale.text = "倾听卡"
                        vb.tvSale.text = "一张"
                    }
                } else {
                    ImageLoader.load(data.contact_avatar, vb.ivHead)
                    vb.tvName.text = data.contact_name
                    vb.tvConsultState.text = data.isConsult
                    vb.tvConsultType.text = data.consultType
                    vb.tvAmount.text = "¥"+ (data.pay_amount + data.discounted)/100.0
                    vb.tvSale.text = data.discounted_2
                    vb.tvPayAmount.text = "¥"+ (data.pay_amount)/100.0
                }

                vb.tvTime.text = data.mMddStartTime + " "+ data.hHmmStartTime + "~" + data.hHmmEndTime

                // Runs for every order type after the branch above, so these values are the ones
                // left displayed in the amount rows.
                if(data.pay_amount > 0){
                    vb.tvAmount.text = "¥"+ (data.pay_amount + data.discounted)/100.0
                    vb.tvSale.text = data.discounted_2
                    vb.tvPayAmount.text = "¥"+ (data.pay_amount)/100.0
                } else {
                    vb.titleSale.text = "倾听卡"
                    vb.tvSale.text = "一张"
                }

                // An appeal takes precedence over status: the refund panel is reused to show only
                // the appeal time, with the refund type and count rows hidden.
                if(data.appealing){
                    vb.line2.visibility = View.GONE
                    vb.clReturn.visibility = View.VISIBLE
                    vb.titleRefundType.visibility = View.GONE
                    vb.tvRefundAppealTimeType.visibility = View.GONE
                    vb.titleRefundNum.visibility = View.GONE
                    vb.tvRefundNum.visibility = View.GONE
                    vb.tvRefundType.text = data.appeal_info?.appealAt
                    vb.titleRefundAppealTimeType.text = "申诉时间"
                } else {
                    // Only statuses 2 and 3 change views here; any other status leaves the button
                    // and refund panel in their layout defaults.
                    when(data.status) {
                        2 -> {
                            vb.btnConsultSendMsg.visibility = View.VISIBLE
                            vb.line2.visibility = View.VISIBLE
                            // pay_amount is passed as its raw number string, not divided by 100,
                            // and the time uses the same format as tvTime.
                            vb.btnConsultSendMsg.setOnClickListener {
                                ConsultantOrderEvaluateActivity.start(mActivity,data.sn,data.contact_avatar, data.pay_amount.toString(), "${data.mMddStartTime} ${data.hHmmStartTime}~${data.hHmmEndTime}", data.consultType, launcher)
                            }
                        }
                        3 -> {
                            vb.clReturn.visibility = View.VISIBLE
                            if(data.appealing) {
                                vb.titleRefundAppealTimeType.text = "申诉时间"
                                vb.tvRefundType.text = data.appeal_info?.appealAt
                            } else {
                                vb.titleRefundAppealTimeType.text = "退款时间"
                                vb.tvRefundType.text = data.returnAt
                            }
                        }
                    }
                }

                vb.tvSn.text = data.sn
                vb.tvCreateTime.text = data.createAt
                vb.tvPayTime.text = data.payAt
                vb.tvPayType.text = data.paymentType
                vb.tvPaySn.text = data.tradeId
                // The remark is only overwritten when non-null, so the layout's default text stays
                // otherwise.
                data.remark?.let {
                    vb.remark.text = data.remark
                }

                // Shown only when the feedback content is non-empty. The rating is then forced
                // with `!!`, so content with a null rating throws.
                if (data.feedback?.content.isNullOrEmpty().not()) {
                    vb.clEvaluate.visibility = View.VISIBLE
                    vb.clConsultFeeling.visibility = View.VISIBLE
                    vb.tvEvaluateTime.text = data.feedback?.createdAt
                    vb.ratingBar.rating = data.feedback?.rating!!
                    vb.tvConsultFeelingContet.text = data.feedback?.content
                }

                // Both this and the feedback block make clEvaluate visible, so either one alone is
                // enough to reveal it.
                if (data.addition_msg?.content.isNullOrEmpty().not()) {
                    vb.clEvaluate.visibility = View.VISIBLE
                    vb.clYhk.visibility = View.VISIBLE
                    vb.tvYhkTime.text = data.addition_msg?.createdAt
                    vb.tvYhkContent.text = data.addition_msg?.content
                    ImageLoader.load(data.contact_avatar, vb.ivYhkHead)
                    vb.tvYhkName.text = data.contact_name
                }

                // The listener is replaced on each emission, so the copy always uses the most
                // recently shown sn.
                vb.btnCopy.setOnClickListener {
                    val clipboard: ClipboardManager =
                        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData =
                        ClipData.newPlainText("text label", data.sn)
                    clipboard.setPrimaryClip(clip)
                    ToastUtil.toastLongMessage("复制成功")
                }

            }
        }
    }

    override fun initVM(): ConsultantOrderVM =
        ViewModelProvider(mActivity)[ConsultantOrderVM::class.java]

    companion object {

        const val SN = "sn"
        const val ORDER_TYPE = "order_type"

        /**
         * Use orderType 3 for the orders shown with the fixed icon and name; any other value uses
         * the regular endpoint.
         */
        fun start(context: Context, sn: String, orderType: Int) {
            val intent = Intent(context, ConsultantOrderDetailActivity::class.java)
            intent.putExtra(SN, sn)
            intent.putExtra(ORDER_TYPE, orderType)
            context.startActivity(intent)
        }
    }

    /**
     * Stays 0 until initData reads the extra, and the observer reads it on every emission.
     */
    var orderType = 0
    override fun setLayoutRes(): Int = R.layout.activity_consultant_order_detail
}
