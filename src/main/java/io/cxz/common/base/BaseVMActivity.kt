package io.cxz.common.base

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * Adds the screen's view model: vm comes from initVM() in initThis, and while a BaseViewModel
 * reports loading a loading dialog is shown. checkPermission asks for the microphone; the answer
 * arrives in onPermissionGranted or onPermissionDined.
 */
abstract class BaseVMActivity<VB : ViewDataBinding, VM : ViewModel> : BaseActivity<VB>() {
    lateinit var vm: VM
    private var loadingDialog: LoadingDialog? = null

    abstract fun initVM(): VM

    override fun initThis(savedInstanceState: Bundle?) {
        vm = initVM()
        (vm as? BaseViewModel)?.loadingState?.observe(this) { loading ->
            if (loading == true && isFinishing) return@observe
            (loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }).show(loading == true)
        }
    }

    /**
     * True when the microphone may already be used. Otherwise it is requested and false returned.
     */
    fun checkPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_PERMISSION)
        return false
    }

    open fun onPermissionGranted() {}

    open fun onPermissionDined() {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_PERMISSION) return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            onPermissionGranted()
        } else {
            onPermissionDined()
        }
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_PERMISSION = 0x100
    }
}
