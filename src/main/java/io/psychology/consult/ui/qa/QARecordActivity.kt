/*
 * Dashboard of the user's Q&A activity: it shows the account avatar and nickname and fills
 * counters from QAVM's ask statistics. Statistics are requested in onResume, so the counts are
 * fetched again whenever the screen comes back into view, including after returning from any of
 * the lists it opens. Each counter area opens its own list screen, and the free and paid lists
 * share one activity that is told apart by a boolean.
 */
package io.psychology.consult.ui.qa

import app.account.AccountInfo
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import image.ImageLoader
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityQARecordBinding
import io.psychology.consult.vm.QAVM

class QARecordActivity: BaseVMActivity<ActivityQARecordBinding, QAVM>() {

    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun initThis(bundle: Bundle?) {
        super.initThis(bundle)
        val title = "问答记录"
        setTitleLayout(title){
            onBackPressed()
        }
        initView()
        initData()
    }

    /**
     * Refetching here, not in initThis, keeps counts current after a draft is deleted or an ask
     * changes in a child screen.
     */
    override fun onResume() {
        super.onResume()
        vm.getAskStatistics()
    }

    override fun setLayoutRes() = R.layout.activity_q_a_record

    override fun initVM(): QAVM = ViewModelProvider(mActivity)[QAVM::class.java]


    private fun initView(){
        // If getUserInfo returns null, the avatar and nickname are passed as null.
        ImageLoader.load(AccountInfo.getUserInfo()?.avatar, vb.ivHead, R.drawable.ic_head_def)
        vb.tvName.text = AccountInfo.getUserInfo()?.nickname
        vb.clTop.setOnClickListener {
            QARecordAllListActivity.start(mContext)
        }
        vb.llFreeNum.setOnClickListener {
            QARecordListActivity.start(mContext,true)
        }
        vb.llPayNum.setOnClickListener {
            QARecordListActivity.start(mContext,false)
        }
        vb.llDraftsNum.setOnClickListener {
            QADraftsListActivity.start(mContext)
        }
        vb.llNotAnswer.setOnClickListener {
            QAUnansweredListActivity.start(mContext)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initData(){
        // A response whose data is null leaves all counters as they were.
        vm.askStatisticsResult.observe(this){
            it.data?.let { data ->
                vb.tvQaNum.text = data.answered.toString()
                // Shown next to the answered count, for example "6" and "/10".
                vb.tvQaNum2.text = "/"+data.total
                vb.tvFreeNum.text = data.free.toString()
                // Paid is derived, not sent: total 10 with free 3 shows 7.
                vb.tvPayNum.text = (data.total - data.free).toString()
                vb.tvDraftsNum.text = data.draft.toString()
                // Unanswered is also derived: total 10 with answered 6 shows 4.
                vb.tvNotAnswer.text = (data.total - data.answered).toString()
            }
        }
    }

    companion object RecordLauncher {
        fun start(context: Context){
            context.startActivity(Intent(context,QARecordActivity::class.java))
        }
    }
}
