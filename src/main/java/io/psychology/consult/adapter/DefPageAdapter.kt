/*
 * Feeds ViewPager2 its pages from a SparseArray, one page per entry.
 */
package io.psychology.consult.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class DefPageAdapter(
    private val activity: FragmentActivity,
    private val  fragments: SparseArray<Fragment>
) : FragmentStateAdapter(activity) {


    override fun getItemCount(): Int {
        return fragments.size()
    }

    override fun createFragment(position: Int): Fragment {
        // The position is used as the SparseArray key, so the keys must run from 0 to size-1 with
        // no gaps.
        return fragments.get(position)
    }

}
