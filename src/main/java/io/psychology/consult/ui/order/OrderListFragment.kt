/*
 * Shows one tab of the order list. The tab's index argument picks a type filter and a slot in the
 * activity-scoped OrderVM's per-tab pages and orderLists. Pull-to-refresh, search-key changes,
 * load-more, onResume and a RESULT_OK from a launched screen each set the page and call
 * getOrderList, and the orderListData observer then stops both loading indicators. Pay buttons
 * open a payment-type dialog that asks the view model for a pay token. The emitted
 * mConsultPreOrderResp then reaches payOrder, which starts Alipay on a worker thread (result
 * returned through mHandler) or sends a WeChat pay request.
 */
package io.psychology.consult.ui.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import app.account.AccountInfo
import io.cxz.common.base.BaseVMFragment
import io.psychology.consult.R
import io.psychology.consult.databinding.FragmentOrderListBinding
import io.psychology.consult.dialog.order.AppealInfoDialog
import io.psychology.consult.dialog.qa.QAPaymentTypBottomDialog
import io.psychology.consult.dto.resp.ConsultPreOrderResp
import io.psychology.consult.dto.resp.PayResult
import io.psychology.consult.ui.consult.ConsultHomeActivity
import io.psychology.consult.ui.consult.ConsultInfoActivity
import io.psychology.consult.ui.consult.ConsultResultActivity
import io.psychology.consult.ui.order.adapter.OrderListAdapter
import io.psychology.consult.ui.qingting.QingtingActivity
import io.psychology.consult.ui.upload.UploadStartActivity
import io.psychology.consult.ui.ycure.YCureInfoActivity
import io.psychology.consult.vm.OrderVM
import loadmore.EmptyLoadMoreView
import callback.DialogAction

class OrderListFragment : BaseVMFragment<FragmentOrderListBinding, OrderVM>() {

    private var isCreateOrderSuccess = false
    /**
     * Built in initView on this tab's list from vm.orderLists, which the click handlers also index
     * with the adapter position.
     */
    lateinit var adapter: OrderListAdapter
    /**
     * Read from arguments in initData. It selects the types entry and this fragment's slot in
     * vm.pages and vm.orderLists.
     */
    var index = 0
    /**
     * The filter passed to getOrderList depends on index: 0 gives "", 1 gives "0" and 2 gives
     * "3,5", so newInstance(2) queries with "3,5". Any index above 2 throws in initData.
     */
    private val types = arrayListOf("", "0", "3,5")
    private lateinit var type: String

    private lateinit var launcher: ActivityResultLauncher<Intent>


    private fun initData() {
        // The !! throws if the fragment has no arguments, so instances must come from newInstance.
        index = arguments?.getInt(INDEX)!!
        type = types[index]
        // The view model is shared with the activity. A null data leaves things unchanged, and any
        // non-null pre-order response starts a payment.
        vm.mConsultPreOrderResp.observe(this) {
            when (val data = it.data) {
                null -> {}
                else -> payOrder(data)
            }
        }
    }

    private fun initView() {

        // Pull-to-refresh goes back to page 1 and sends the current search key, or "" when it is
        // null or empty.
        vb.srl.setOnRefreshListener {
            vm.pages[index] = 1
            if (vm.searchKey.value.isNullOrEmpty()) {
                vm.getOrderList("", "", type, index, vm.sortType)
            } else {
                vm.getOrderList(vm.searchKey.value!!, "", type, index, vm.sortType)
            }
        }


        // One observer ends both the refresh spinner and load-more for this tab, then redraws
        // every row.
        vm.orderListData.observe(this) {
            adapter.loadMoreModule.loadMoreComplete()
            vb.srl.isRefreshing = false
            adapter.notifyDataSetChanged()
        }


        // Any new search key resets this tab to page 1 and reloads with that key.
        vm.searchKey.observe(this) {
            vm.pages[index] = 1
            vm.getOrderList(it, "", type, index, vm.sortType)
        }

        adapter = OrderListAdapter(vm.orderLists[index])
        adapter.addChildClickViewIds(
            R.id.tv_make_appointment,
            R.id.tv_consulting_feeling,
            R.id.tv_complaint_state,
            R.id.tv_to_pay,
            R.id.tv_qt_to_pay,
        )
        // The position indexes this tab's list in vm.orderLists, the same list given to the
        // adapter.
        adapter.setOnItemChildClickListener { _, view, position ->
            val orderListResp = vm.orderLists[index][position]
            when (view.id) {
                // Type 2 pays by numeric id and type 3 by sn. Every other order type does nothing.
                // The second argument is 2 for WeChat and 1 for Alipay, the same codes payOrder
                // reads from payment_type. The price is divided by 100.0, so 1990 shows as "19.9".
                // The question!! throws if it is null.
                R.id.tv_to_pay -> {
                    //去支付
                    if (orderListResp.order_type == 2) {
                        val payTyp = QAPaymentTypBottomDialog.create(
                            orderListResp.question!!,
                            (orderListResp.price / 100.0).toString()
                        )
                        payTyp.setAction(object : DialogAction {
                            override fun onWechatPaySelected() {
                                vm.getQAPayToken(orderListResp.id.toInt(), 2)
                            }

                            override fun onAlipaySelected() {
                                vm.getQAPayToken(orderListResp.id.toInt(), 1)
                            }
                        })
                        payTyp.show(childFragmentManager, "PaymentTypBottomDialog")
                    } else if (orderListResp.order_type == 3) {
                        val payTyp = QAPaymentTypBottomDialog.create(
                            orderListResp.question!!,
                            (orderListResp.price / 100.0).toString()
                        )
                        payTyp.setAction(object : DialogAction {
                            override fun onWechatPaySelected() {
                                vm.getQTPayToken(orderListResp.sn, 2)
                            }

                            override fun onAlipaySelected() {
                                vm.getQTPayToken(orderListResp.sn, 1)
                            }
                        })
                        payTyp.show(childFragmentManager, "PaymentTypBottomDialog")
                    }
                }

                // Type 3 opens QingtingActivity. Other types open the YCure page by y_space_id
                // when y_space is set, otherwise the consultant page by consultant_uid.
                R.id.tv_make_appointment -> {
                    if (orderListResp.order_type == 3) {
                        QingtingActivity.start(mContext)
                    } else {
                        if (orderListResp.y_space) {
                            YCureInfoActivity.start(mContext, orderListResp.y_space_id.toString())
                        } else {
                            ConsultInfoActivity.start(mContext, orderListResp.consultant_uid.toString())
                        }
                    }

                }

                // Only orders with status 2 that are not appealing can be evaluated. The amount
                // shown is (payment_amount - discounted) / 100.0, so 5000 and 1000 give "40.0".
                // Passing launcher makes a RESULT_OK reload page 1.
                R.id.tv_consulting_feeling -> {
                    if (orderListResp.status == 2 && !orderListResp.appealing) {
                        OrderEvaluateActivity.start(
                            mActivity,
                            orderListResp.sn,
                            orderListResp.consultant_photo,
                            "${(orderListResp.payment_amount - orderListResp.discounted) / 100.0}",
                            "${orderListResp.mMddStartTime} ${orderListResp.hHmmStartTime}~${orderListResp.hHmmEndTime}",
                            orderListResp.consultType,
                            launcher,orderListResp.y_space,
                        )
                    }

                }

                // After a successful appeal, the callback sets appealing on the cached item and
                // redraws only that row. Both this button and the evaluation button then stop
                // responding for it without a reload.
                R.id.tv_complaint_state -> {
                    if (orderListResp.status == 2 && !orderListResp.appealing) {
                        AppealInfoDialog(orderListResp.sn, position) { dialog, pos ->
                            //提交成功后改变相关item
                            orderListResp.appealing = true
                            adapter.notifyItemChanged(pos)
                        }.show(childFragmentManager, "AppealInfoDialog")
                    }
                }

                // The title is fixed, and getQTPayToken is called by sn whatever order_type the
                // row has.
                R.id.tv_qt_to_pay -> {
                    /**
                     * 倾听卡
                     */
                    val payTyp = QAPaymentTypBottomDialog.create(
                        "倾听卡",
                        (orderListResp.price / 100.0).toString()
                    )
                    payTyp.setAction(object : DialogAction {
                        override fun onWechatPaySelected() {
                            vm.getQTPayToken(orderListResp.sn, 2)
                        }

                        override fun onAlipaySelected() {
                            vm.getQTPayToken(orderListResp.sn, 1)
                        }
                    })
                    payTyp.show(childFragmentManager, "PaymentTypBottomDialog")
                }
            }
        }

        // Detail screens open through launcher: type 1 and type 3 by sn, type 2 by id. Other types
        // are ignored.
        adapter.setOnItemClickListener { adapter, view, position ->
            val orderListResp = vm.orderLists[index][position]
            if (orderListResp.order_type == 1) {
                OrderDetailActivity.startDetailForResult(mContext, orderListResp.sn, launcher)
            } else if (orderListResp.order_type == 2) {
                QAOrderDetailActivity.startForResult(mContext, orderListResp.id.toString(), launcher)
            } else if (orderListResp.order_type == 3) {
                QTOrderDetailActivity.start4(mContext, orderListResp.sn.toString(), launcher)
            }
        }

        val emptyView = LayoutInflater.from(mContext)
            .inflate(R.layout.layout_empty_order, null, false)
        // The empty-state button routes on the account status: 0 and 1 each have their own screen,
        // and any other value, including no user info, opens UploadStartActivity.
        emptyView.findViewById<TextView>(R.id.tv_to_buy).setOnClickListener {
            when (AccountInfo.userInfo?.status) {
                0 -> {
                    ConsultHomeActivity.start(mContext)
                }

                1 -> {
                    ConsultResultActivity.start(mContext)
                }

                else -> {
                    UploadStartActivity.start(mContext)
                }
            }
        }
        adapter.setEmptyView(emptyView)


        // Load-more does not fire when the first page does not fill the screen. Each trigger moves
        // this tab's page forward by one before fetching with the current search key.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.loadMoreView = EmptyLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            vm.pages[index] += 1
            if (vm.searchKey.value.isNullOrEmpty()) {
                vm.getOrderList("", "", type, index, vm.sortType)
            } else {
                vm.getOrderList(vm.searchKey.value!!, "", type, index, vm.sortType)
            }
        }
        vb.rvOrder.layoutManager = LinearLayoutManager(mContext)
        vb.rvOrder.adapter = adapter
    }

    /**
     * The handler is bound to the looper of the thread that constructs the fragment, so
     * handleMessage runs there and can start activities. The !! throws on a thread without a
     * looper.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {

            // The obj is the map returned by payV2 on the worker thread.
            val result = PayResult(msg.obj as Map<String?, String?>)
            val resultInfo = result.result // 同步返回需要验证的信息
            val resultStatus = result.resultStatus
            // Only the status "9000" opens the success result page. Any other value, including
            // null, opens the failure page.
            if (TextUtils.equals(resultStatus, "9000")) {
                //支付成功
                OrderPayResultActivity.start(mContext, true)
            } else {
                OrderPayResultActivity.start(mContext, false)
            }
        }
    }

    /**
     * payment_type 1 goes to Alipay and 2 to WeChat. Any other value starts nothing and leaves
     * isCreateOrderSuccess unchanged.
     */
    private fun payOrder(data: ConsultPreOrderResp) {
        if (data.payment_type == 1) {

            //支付宝
            val orderInfo = data.pay_params?.token
            // payV2 returns its result map only when the pay flow ends. The worker hands that map
            // to mHandler inside a Message so it is handled back on the handler's thread.
            val payRunnable = Runnable {
                val alipay = PayTask(activity)
                val result = alipay.payV2(orderInfo, true)
                val msg = Message()
                msg.what = 1
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            // 必须异步调用
            val payThread = Thread(payRunnable)
            payThread.start()
            isCreateOrderSuccess = true

        } else if (data.payment_type == 2) {
            //微信支付
            val wxApi = WXAPIFactory.createWXAPI(activity, null)
            wxApi.registerApp("YOUR_WECHAT_APP_ID")
            val payReq = PayReq()
            val payParams = data.pay_params
            if (payParams != null) {
                payReq.appId = payParams.app_id
                payReq.partnerId = payParams.partner_id
                payReq.prepayId = payParams.prepay_id
                payReq.packageValue = "Sign=WXPay"
                payReq.nonceStr = payParams.nonce_str
                payReq.timeStamp = payParams.timestamp
                payReq.sign = payParams.sign
            }
            wxApi.sendReq(payReq)
            isCreateOrderSuccess = true

        }
    }

    override fun setLayoutRes(): Int {
        return R.layout.fragment_order_list
    }

    /**
     * Scoping to mActivity gives every tab the same OrderVM, so per-tab state has to stay in the
     * index-keyed slots.
     */
    override fun initVM(): OrderVM {
        return ViewModelProvider(mActivity).get(OrderVM::class.java)
    }

    /**
     * The launcher is registered before initData and initView because the click handlers pass it
     * on. initData must also run first so that index and type are set before initView uses them.
     */
    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Any screen opened through launcher that returns RESULT_OK reloads page 1 with an
                // empty search key.
                if (it.resultCode == Activity.RESULT_OK) {
                    //刷新一下订单列表
                    vm.pages[index] = 1
                    vm.getOrderList("", "", type, index, vm.sortType)
                }
            }
        initData()
        initView()
    }

    /**
     * Each resume shows the spinner and reloads page 1, so returning from payment or other screens
     * refreshes this tab.
     */
    override fun onResume() {
        super.onResume()
        vm.pages[index] = 1
        vb.srl.isRefreshing = true
        if (vm.searchKey.value.isNullOrEmpty()) {
            vm.getOrderList("", "", type, index, vm.sortType)
        } else {
            vm.getOrderList(vm.searchKey.value!!, "", type, index, vm.sortType)
        }
    }

    companion object {
        private const val SDK_PAY_FLAG = 1
        private const val INDEX = "index"
        /**
         * The index goes into the arguments bundle here, which is where initData reads it from.
         */
        fun newInstance(index: Int): OrderListFragment {
            val args = Bundle()
            args.putInt(INDEX, index)
            val fragment = OrderListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
