/*
 * Screen shown after a purchase. It reuses the consult order list layout and binding, and obtains
 * ConsultVM from a ViewModelProvider scoped to the activity. Its title bar's back action calls
 * onBackPressed.
 */
package io.psychology.consult.ui.order

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityConsultOrderListBinding
import io.psychology.consult.ui.consult.adapter.MatchResultAdapter
import io.psychology.consult.vm.ConsultVM

class BuyResultActivity : BaseVMActivity<ActivityConsultOrderListBinding, ConsultVM>() {

    companion object {}

    override fun setLayoutRes() = R.layout.activity_consult_order_list

    override fun initVM(): ConsultVM = ViewModelProvider(mActivity).get(ConsultVM::class.java)

    /**
     * super runs first so the base setup is done before the title, initData and initView are
     * applied.
     */
    override fun initThis(bundle: Bundle?) {
        super.initThis(bundle)
        setTitleLayout(R.string.btnConsult) { onBackPressed() }

        initData()
        initView()
    }

    private var adapter: MatchResultAdapter? = null

    private fun initData() {
    }

    private fun initView() {
    }
}
