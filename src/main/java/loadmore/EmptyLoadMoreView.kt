package loadmore

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A load-more footer that shows nothing: a zero-height frame holding the four state views
 * (loading, complete, end, fail) BRVAH toggles.
 */
class EmptyLoadMoreView : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View = FrameLayout(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        repeat(4) { addView(View(parent.context)) }
    }

    override fun getLoadingView(holder: BaseViewHolder): View = state(holder, 0)

    override fun getLoadComplete(holder: BaseViewHolder): View = state(holder, 1)

    override fun getLoadEndView(holder: BaseViewHolder): View = state(holder, 2)

    override fun getLoadFailView(holder: BaseViewHolder): View = state(holder, 3)

    private fun state(holder: BaseViewHolder, index: Int): View = (holder.itemView as ViewGroup).getChildAt(index)
}
