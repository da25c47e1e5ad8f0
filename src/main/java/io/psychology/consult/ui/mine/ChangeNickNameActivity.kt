/*
 * Lets the user edit their nickname. The field is prefilled from the cached AccountInfo.userInfo.
 * The sure button builds a ChangeInfoReq that copies every other profile field from that cache and
 * sets the new name, and MineVM sends it. When changeUserInfoResult emits, the profile is fetched
 * again and the screen closes.
 */
package io.psychology.consult.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.account.AccountInfo
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityChangeNickNameBinding
import io.psychology.consult.dto.req.ChangeInfoReq
import io.psychology.consult.vm.MineVM

/**
 * 修改昵称
 */
class ChangeNickNameActivity :
    BaseVMActivity<ActivityChangeNickNameBinding, MineVM>() {

    companion object{

        fun start(context: Context){
            context.startActivity(Intent(context,ChangeNickNameActivity::class.java))
        }
    }
    override fun setLayoutRes() = R.layout.activity_change_nick_name

    override fun initVM()= ViewModelProvider(this).get(MineVM::class.java)


    override fun initThis(bundle: Bundle?) {
        super.initThis(bundle)
        setTitleLayout("修改昵称") {
            onBackPressed()
        }

        val info = AccountInfo.userInfo
        vb.etName.setText(info?.nickname)
        vb.tvSure.setBackgroundResource(R.drawable.bg_nick_name_sure_on)
        vb.tvSure.setOnClickListener {

            // Empty or whitespace-only input does nothing, so no request is sent and the screen
            // stays open.
            if (!vb.etName.text.isNullOrBlank()){
                val info = AccountInfo.userInfo!!
                vm.req= ChangeInfoReq(info.avatar,info.birthday,info.city,info.gender,vb.etName.text.toString(),info.province)
                vm.changeInfo(vm.req!!)
            }

        }
        // Any emission triggers the refetch and then finish; the emitted value is not checked.
        vm.changeUserInfoResult.observe(this){
            vm.getUserInfo()
            finish()
        }
    }

}
