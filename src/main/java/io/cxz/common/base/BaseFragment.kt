/*
 * Base for data-binding fragments. onAttach stores the context and host activity, onCreateView
 * inflates setLayoutRes() into vb, and onViewCreated calls initThis, so vb, mContext and mActivity
 * are all set by then.
 */
package io.cxz.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    lateinit var vb: T

    lateinit var mContext: Context
    lateinit var mActivity: FragmentActivity

    abstract fun setLayoutRes(): Int

    abstract fun initThis(savedInstanceState: Bundle?)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        vb = DataBindingUtil.inflate(inflater, setLayoutRes(), container, false)
        return vb.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding waits until onDestroy; a view recreated in the meantime replaces vb in
        // onCreateView.
        vb.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initThis(savedInstanceState)
    }
}
