/*
 * Feeds the banner carousel one full-size image view per slide. onCreateHolder builds a bare view
 * with no layout file, and onBindView loads the slide's image into it through ImageLoader with
 * rounded corners.
 */
package io.psychology.consult.ui.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import image.ImageLoader
import io.psychology.consult.dto.resp.BannerResp

class HomeBannerAdapter(mData: List<BannerResp>):
    BannerAdapter<BannerResp, HomeBannerAdapter.BannerViewHolder>(mData) {

    class BannerViewHolder(var imageView: ImageView) :
        RecyclerView.ViewHolder(imageView) {
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        var imageView = ImageView(parent?.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // CENTER_CROP fills the whole slide and trims the overflow, so images with another aspect
        // ratio leave no empty bands.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView);
    }
    override fun onBindView(
        holder: BannerViewHolder,
        data: BannerResp,
        position: Int,
        size: Int
    ) {
        ImageLoader.loadRound(data.image,5,holder.imageView)

    }


}
