/*
 * ViewPager whose height follows its first child view. After a normal measure pass it measures
 * child 0 with the incoming specs, then measures itself again with that child's height as an exact
 * height.
 */
package com.tormeto.emotions.modal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class HeightWrappingViewPager extends ViewPager {
    public HeightWrappingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Child 0 is the first attached child view, which is not necessarily the page on screen.
        View child = getChildAt(0);

        child.measure(widthMeasureSpec, heightMeasureSpec);

        int height = child.getMeasuredHeight();
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
