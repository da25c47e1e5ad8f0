/*
 * Lets the user pick a gender in a radio group and saves each choice at once. Each check change
 * builds a ChangeInfoReq from the cached AccountInfo.userInfo with only the gender replaced, and
 * MineVM sends it. The screen stays open and fetches the profile again whenever
 * changeUserInfoResult emits.
 */
package io.psychology.consult.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.account.AccountInfo
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityChangeSexBinding
import io.psychology.consult.dto.req.ChangeInfoReq
import io.psychology.consult.vm.MineVM

/**
 * 修改性别
 */
class ChangeSexActivity : BaseVMActivity<ActivityChangeSexBinding, MineVM>() {

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context,ChangeSexActivity::class.java))
        }
    }
    override fun setLayoutRes() = R.layout.activity_change_sex

    override fun initVM()= ViewModelProvider(this).get(MineVM::class.java)

    override fun initThis(bundle: Bundle?) {
        super.initThis(bundle)
        setTitleLayout("修改性别") {
            onBackPressed()
        }

        // cb_man maps to 1 and any other checked id maps to 2, which matches the gender values
        // read below.
        vb.rg.setOnCheckedChangeListener { radioGroup, i ->

            val sex = if (i == R.id.cb_man) 1 else 2
            val info = AccountInfo.userInfo!!
            vm.req= ChangeInfoReq(info.avatar,info.birthday,info.city,sex,info.nickname,info.province)
            vm.changeInfo(vm.req!!)

        }
        // The listener is attached before this point, so checking a button here also runs it.
        // Gender values other than 1 or 2 leave both buttons unchecked.
        if (AccountInfo.userInfo!!.gender == 1){
            vb.cbMan.isChecked = true
            vb.cbWomen.isChecked = false
        }else if (AccountInfo.userInfo!!.gender == 2){
            vb.cbMan.isChecked = false
            vb.cbWomen.isChecked = true
        }

        vm.changeUserInfoResult.observe(this){
            vm.getUserInfo()

        }
    }



}
