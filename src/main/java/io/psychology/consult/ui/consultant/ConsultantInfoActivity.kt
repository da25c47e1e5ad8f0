/*
 * Shows a consultant's detail screen. Startup subscribes to the view model's detail data, builds
 * the four lists, and only then requests the detail. Each response clears the pull-to-refresh
 * spinner. A successful response with data is stored in info and spread over the text views, the
 * three service-option buttons and the list adapters. An error shows a toast and closes the
 * screen. Pull-to-refresh and first load both go through the same vm.consultDetail() call and the
 * same observer.
 */
package io.psychology.consult.ui.consultant

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.base.BaseVMActivity
import io.cxz.common.net.data.BaseResp
import io.cxz.common.net.state.RespState
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityConsultantInfoBinding
import io.psychology.consult.dto.resp.ConsultDetailResp
import io.psychology.consult.ui.consult.adapter.AppointmentTimeAdapter
import io.psychology.consult.ui.consult.adapter.PicAdapter
import io.psychology.consult.ui.consult.adapter.TagAdapter
import io.psychology.consult.ui.consult.adapter.TranAdapter
import io.psychology.consult.vm.ConsultantMainVM
import image.ImageLoader
import app.util.DpUtil

class ConsultantInfoActivity : BaseVMActivity<ActivityConsultantInfoBinding, ConsultantMainVM>() {
 
    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Latest successful detail. It stays null until the first success, and showInfo does nothing
     * while it is null.
     */
    private var info:ConsultDetailResp? = null


    override fun initVM() = ViewModelProvider(mActivity)[ConsultantMainVM::class.java]

    override fun setLayoutRes() = R.layout.activity_consultant_info

    private fun initData() {
        // The spinner is cleared for every emitted state, including any state other than success
        // or error; those states are otherwise ignored.
        vm.consultDetailData
            .observe(this@ConsultantInfoActivity) { resp: BaseResp<ConsultDetailResp>
                ->
                vb.ptr.isRefreshing = false
                when(resp.state) {
                    RespState.STATE_SUCCESS -> {
                        // A success with null data leaves info and every view as they were.
                        resp.data?.let {
                            info = it
                            showInfo()
                        }
                    }
                    RespState.STATE_ERROR -> {
                        ToastUtil.toastLongMessage(resp.msg)
                        // Any error closes the screen, even when a refresh fails after data was
                        // already shown.
                        finish()
                    }
                    else -> {}
                }
            }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun showInfo() {
        info?.let {
            vb.run {
                tvName.text = it.name

                ImageLoader.loadRound(it.photo, DpUtil.dpToPx(5), ivHead)
                tvLevel.text = it.lv_2

                // These buttons are only ever hidden. Nothing sets them visible again, so a later
                // refresh with the flag true leaves them gone.
                if (!it.face) {
                    rbFace.visibility = View.GONE
                }
                if (!it.video) {
                    rbVideo.visibility = View.GONE
                }
                if(!it.voice) {
                    rbAudio.visibility = View.GONE
                }
                tvTag.text = it.tagStr
                tvSupport.text = it.supportType
                tvLocation.text = it.address

                //对接时间
                timeAdapter?.setDataList(it.plans)
                tvDesc.text = it.intro
                //擅长
                tagAdapter?.setDataList(it.tags)
                tvLevelAll.text = it.qualificationStr

                tranAdapter?.setDataList(it.trains)

                // The picture group is made visible on every success, whatever env contains.
                groupPic.visibility = View.VISIBLE
                picAdapter?.setDataList(it.env)
            }
        }
    }

    /**
     * The adapters are created in initList. Until then the ?. calls in showInfo skip their lists.
     */
    private var timeAdapter: AppointmentTimeAdapter? = null
    private var tagAdapter: TagAdapter? = null
    private var tranAdapter: TranAdapter? = null

    private var picAdapter: PicAdapter? = null

    private fun initList() {
        vb.run {
            timeAdapter = AppointmentTimeAdapter()
            rvTime.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            rvTime.adapter = timeAdapter


            tagAdapter = TagAdapter()
            // Four columns wide, so tags wrap to a new row after every fourth item.
            rvGood.layoutManager = GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
            rvGood.adapter = tagAdapter

            tranAdapter = TranAdapter()
            rvExperience.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            rvExperience.adapter = tranAdapter

            picAdapter = PicAdapter()
            rvPics.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            rvPics.adapter = picAdapter
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        // Registering during initialization meets the rule that result callers are registered
        // before the activity starts; the callback does nothing with the result.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { _: ActivityResult ->
        }
        // The observer is set up and the lists are built before the request goes out, so the
        // response has adapters to fill.
        initData()
        initView()
        vm.consultDetail()
    }

    private fun initView() {
        setTitleLayout(R.string.consultInfo) {
            onBackPressed()
        }
        // One toggle both swaps the label and tells the training adapter whether to show all
        // entries.
        vb.btnFold.setOnCheckedChangeListener { button: CompoundButton, checked: Boolean ->
            button.setText(if(checked) R.string.fewer1 else R.string.expand1)
            tranAdapter?.showAll(checked)
        }

        // The spinner started here is stopped by the observer when the next response arrives.
        vb.ptr.setOnRefreshListener { vm.consultDetail() }

        initList()
    }

    companion object {
        /**
         * No extras are passed; the detail comes from the argument-less vm.consultDetail() call.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ConsultantInfoActivity::class.java))
        }
    }
}
