// Stand-in for DivKit's pager page transformer (no registry serves it): only what PagerDependencies calls.
package d7;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class l1_2 implements ViewPager2.PageTransformer {
    public l1_2(Object binder, a9.ta_2 div, g7.x_2 view, q8.h_2 resolver, float previousOffset, float nextOffset,
            float spacing, a9.sa_2 orientation, SparseArray<Parcelable> savedStates) {
    }

    /**
     * Throws in this stub, unlike DivKit's transformer, which moves the page.
     */
    @Override
    public void transformPage(View page, float position) {
        throw new UnsupportedOperationException();
    }
}
