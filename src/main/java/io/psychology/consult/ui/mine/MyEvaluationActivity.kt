/*
 * Shows the user's evaluations in a vertical list, using a MineVM scoped to this activity. On
 * start it registers the observer, then builds the adapter around vm.evaluateListData, then calls
 * vm.getEvaluations(). The observer only calls notifyDataSetChanged, so new rows appear only if
 * they are in the list object that was handed to the adapter.
 */
package io.psychology.consult.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityMyEvaluationBinding
import io.psychology.consult.ui.mine.adapter.MyEvaluationAdapter
import io.psychology.consult.vm.MineVM

class MyEvaluationActivity : BaseVMActivity<ActivityMyEvaluationBinding, MineVM>() {
    override fun initVM(): MineVM {
        return ViewModelProvider(mActivity)[MineVM::class.java]
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_my_evaluation
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MyEvaluationActivity::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var adapter: MyEvaluationAdapter

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        setTitleLayout(R.string.my_evaluation) {
            onBackPressed()
        }
        initData()
        initView()
        vm.getEvaluations()
    }

    private fun initData() {
        // The result value is ignored. Any emission just redraws the adapter from the shared list.
        vm.evaluateListResult.observe(this, Observer {
            adapter.notifyDataSetChanged()
        })
    }

    private fun initView() {
        // The adapter keeps the view model's list itself, so the observer can refresh the view
        // without passing new data.
        adapter = MyEvaluationAdapter(R.layout.item_my_evaluation, vm.evaluateListData)
        vb.rvContent.layoutManager = LinearLayoutManager(mContext)
        vb.rvContent.adapter = adapter
    }
}
