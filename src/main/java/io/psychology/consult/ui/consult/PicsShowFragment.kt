/*
 * Shows one image whose URL comes from the fragment arguments, loading it into the bound image
 * view when initThis runs. Create it through newInstance: initData reads the URL back under the
 * same private key and throws if the arguments or the url entry are missing.
 */
package io.psychology.consult.ui.consult

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import io.cxz.common.base.BaseVMFragment
import io.psychology.consult.R
import io.psychology.consult.databinding.FragmentPicsShowBinding
import io.psychology.consult.vm.OrderVM
import image.ImageLoader

class PicsShowFragment : BaseVMFragment<FragmentPicsShowBinding, OrderVM>() {
    var url: String = ""
    override fun setLayoutRes() = R.layout.fragment_pics_show

    /**
     * The view model is scoped to the hosting activity, so fragments of that activity share one
     * OrderVM.
     */
    override fun initVM() = ViewModelProvider(mActivity).get(OrderVM::class.java)

    override fun initThis(bundle: Bundle?) {
        super.initThis(bundle)
        initData()
        initView()
    }

    private fun initData() {
        url = arguments?.getString(URL)!!

        ImageLoader.load(url, vb.iv)

    }

    private fun initView() {

    }


    companion object {
        private const val URL = "url"
        fun newInstance(url: String): PicsShowFragment {
            val fragment = PicsShowFragment()
            val args = Bundle()
            args.putString(URL, url)
            fragment.arguments = args
            return fragment
        }
    }

}
