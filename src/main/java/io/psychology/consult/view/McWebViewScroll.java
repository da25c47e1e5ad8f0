/*
 * A WebView that, on each scroll change, tells a listener whether the page is at its bottom, at
 * its top or between them, passing the scroll values through unchanged.
 */
package io.psychology.consult.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;

public class McWebViewScroll extends WebView {

    /**
     * Null until setOnScrollChangeListener is called; while it is null, scroll changes reach only
     * WebView itself.
     */
    public OnScrollChangeListener scrollListener;

    public McWebViewScroll(Context context) {
        super(context);
    }

    public McWebViewScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public McWebViewScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnScrollChangeListener {
        void onScrollTop(int l, int t, int oldl, int oldt);

        void onScrollBottom(int l, int t, int oldl, int oldt);

        void onScrollMiddle(int l, int t, int oldl, int oldt);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Bottom is tested first, as scaled content height within 50 px of scrollY plus view
        // height; content 2000 at scale 1, height 800 and scrollY 1170 differ by 30. Because of
        // this order, a page whose scaled height is within 50 px of the view height reports bottom
        // even at scrollY 0.
        if (Math.abs((getContentHeight() * getScale()) - (getHeight() + getScrollY())) < 50) {
            //处于底部
            Log.e("","");
            if (null != scrollListener) {
                scrollListener.onScrollBottom(l, t, oldl, oldt);
            }
        } else if (getScrollY() == 0) {
            //顶
            Log.e("","");
            if (null != scrollListener) {
                scrollListener.onScrollTop(l, t, oldl, oldt);
            }
        } else {
            //中间
            if (null != scrollListener) {
                scrollListener.onScrollMiddle(l, t, oldl, oldt);
            }
        }
    }
}
