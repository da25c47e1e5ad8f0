package app.consult.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference

/**
 * Base for one view type in a multi-type list. Each subclass supplies its type, layout and
 * binding. The click and lifecycle hooks default to doing nothing.
 */
abstract class BaseItemProvider<T> {

    /**
     * Built on first access with no locking, so use it from one thread only. Callers get the live
     * list, so adding ids here changes what the provider reports.
     */
    val headerIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    /**
     * Same as headerIds: built lazily without synchronization and handed out as the live list.
     */
    val footerIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    /**
     * Must be assigned before the first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Held weakly so the provider does not keep the adapter alive. It is null until setAdapter
     * runs, and get() can return null once the adapter is collected.
     */
    var adapterRef: WeakReference<BaseProviderMultiAdapter<T>>? = null

    /**
     * The view type of the current [BaseItemProvider]
     *
     * @return Int
     */
    abstract fun getItemType(): Int

    /**
     * Layout id
     *
     * @return Int
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * create [BaseViewHolder], by default inflated from [getLayoutId].
     * Override this method if you need another BaseViewHolder.
     *
     * @param parent ViewGroup
     * @param viewType Int
     * @return BaseViewHolder
     */
    open fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(ItemViewCreator.createView(parent, getLayoutId()))

    /**
     * Binding View and Data
     *
     * @param helper VH
     * @param item T
     */
    abstract fun convert(helper: BaseViewHolder, item: T)

    /**
     * bind view and data in payloads
     * If you want to specify a data change operation, you can override this method.
     *
     * @param helper VH
     * @param item T
     * @param payloads MutableList<Any>
     */
    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    /**
     * These return the same instances as headerIds and footerIds, not copies.
     */
    fun getHeaderIdList(): ArrayList<Int> = headerIds
    fun getFooterIdList(): ArrayList<Int> = footerIds

    /**
     * itemView click
     *
     * @param helper VH
     * @param view View
     * @param data T
     * @param position Int
     */
    open fun onItemClick(helper: BaseViewHolder, view: View, data: T, position: Int) {

    }

    /**
     * itemView long click
     *
     * @param helper VH
     * @param view View
     * @param data T
     * @param position Int
     * @return Boolean
     */
    open fun onItemLongClick(
        helper: BaseViewHolder, view: View, data: T, position: Int
    ): Boolean {
        // By default the long click is reported as not handled; an override returns true to claim
        // it.
        return false
    }

    /**
     * child view click.
     *
     * @param helper VH
     * @param view View
     * @param data T
     * @param position Int
     */
    open fun onItemChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    /**
     * childView long click
     *
     * @param helper VH
     * @param view View
     * @param data T
     * @param position Int
     * @return Boolean
     */
    open fun onItemChildLongClick(
        helper: BaseViewHolder, view: View, data: T, position: Int
    ): Boolean {
        // Same default as onItemLongClick: not handled unless an override returns true.
        return false
    }

    /**
     * When the view is attached to the window
     */
    open fun onViewAttachedToWindow(holder: BaseViewHolder) {}

    /**
     * When the view is Detached from Window
     */
    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {}


    /**
     * When the view has been recycled
     *
     * @param viewHolder VH
     */
    open fun onViewRecycled(viewHolder: BaseViewHolder, position: Int) {}

    /**
     * Replaces any earlier reference, so only the most recent adapter is kept.
     */
    fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        adapterRef = WeakReference(adapter)
    }
}
