/*
 * Lists the agreement entries and opens each one in WebActivity. Each call passes an empty
 * address, the row's own label as the title, and a separate number for each row: 3 for
 * registration and 2 for the other row.
 */
package io.psychology.consult.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityAgreementAndTermsBinding
import io.psychology.consult.ui.web.WebActivity
import io.psychology.consult.vm.MineVM

/**
 * 协议与条款
 */
class AgreementAndTermsActivity : BaseVMActivity<ActivityAgreementAndTermsBinding, MineVM>() {

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context,AgreementAndTermsActivity::class.java))
        }
    }
    override fun setLayoutRes() = R.layout.activity_agreement_and_terms

    /**
     * The ViewModel is scoped to this activity through ViewModelProvider, but this screen never
     * calls it.
     */
    override fun initVM()= ViewModelProvider(this).get(MineVM::class.java)

    override fun initThis(bundle: Bundle?) {
        super.initThis(bundle)
        setTitleLayout("协议与条款"){onBackPressed()}
        val vb = vb

        vb.tvRegistrationAgreement.setOnClickListener {
            // The title is read from the view's current text, so renaming the label in the layout
            // also renames the web page title.
            WebActivity.start(mContext, "", vb.tvRegistrationAgreement.text.toString(),3)

        }
        vb.tvOfficialWebsite.setOnClickListener {
            WebActivity.start(mContext, "", vb.tvOfficialWebsite.text.toString(),2)

        }
    }

}
