/*
 * Shows an image only while the pager is past its first page. Selecting page 0 hides it and any
 * other page shows it, while scrolling and scroll-state changes are ignored.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

public final class PageIndicatorListener implements ViewPager.OnPageChangeListener {

    public final ImageView view;

    public PageIndicatorListener(ImageView view) {
        this.view = view;
    }

    @Override
    public final void onPageSelected(int position) {
        if (position == 0) {
            // INVISIBLE keeps the image's layout space, so nothing shifts as it toggles.
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
