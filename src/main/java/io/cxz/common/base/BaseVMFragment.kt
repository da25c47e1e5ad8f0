package io.cxz.common.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * Fragment counterpart of BaseVMActivity: vm comes from initVM() in initThis, and a loading
 * dialog follows the view model's loadingState while the view exists.
 */
abstract class BaseVMFragment<VB : ViewDataBinding, VM : ViewModel> : BaseFragment<VB>() {
    lateinit var vm: VM
    private var loadingDialog: LoadingDialog? = null

    abstract fun initVM(): VM

    override fun initThis(savedInstanceState: Bundle?) {
        vm = initVM()
        (vm as? BaseViewModel)?.loadingState?.observe(viewLifecycleOwner) { loading ->
            (loadingDialog ?: LoadingDialog(mContext).also { loadingDialog = it }).show(loading == true)
        }
    }

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }
}
