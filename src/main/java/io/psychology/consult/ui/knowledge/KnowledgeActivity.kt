/*
 * Activity that only inflates activity_knowledge through its base class; initThis does no setup
 * and the companion object holds nothing.
 */
package io.psychology.consult.ui.knowledge

import android.os.Bundle
import io.cxz.common.base.BaseActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityKnowledgeBinding

class KnowledgeActivity :BaseActivity<ActivityKnowledgeBinding>(){
    companion object{
        
    }

    override fun initThis(savedInstanceState: Bundle?) {
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_knowledge
    }
}
