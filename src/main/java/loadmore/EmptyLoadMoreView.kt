package loadmore

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A load-more footer holding the four state views (loading, complete, end, fail) BRVAH toggles.
 * Only the complete state shows something: a "加载更多" row that a tap turns into the next page's
 * request (screens with automatic loading off rely on it); the other states are empty.
 */
class EmptyLoadMoreView : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View = FrameLayout(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = (12 * resources.displayMetrics.density).toInt()
        addView(View(context), 0, 0)
        addView(TextView(context).apply {
            text = "加载更多"
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
        }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        repeat(2) { addView(View(context), 0, 0) }
    }

    override fun getLoadingView(holder: BaseViewHolder): View = state(holder, 0)

    override fun getLoadComplete(holder: BaseViewHolder): View = state(holder, 1)

    override fun getLoadEndView(holder: BaseViewHolder): View = state(holder, 2)

    override fun getLoadFailView(holder: BaseViewHolder): View = state(holder, 3)

    private fun state(holder: BaseViewHolder, index: Int): View = (holder.itemView as ViewGroup).getChildAt(index)
}
