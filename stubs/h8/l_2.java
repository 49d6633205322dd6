// Stand-in for DivKit's pager page decoration (no registry serves it): only the constructor PagerDependencies calls.
package h8;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.RecyclerView;

public class l_2 extends RecyclerView.ItemDecoration {
    public l_2(Object layoutMode, DisplayMetrics metrics, q8.h_2 resolver, float previousOffset, float nextOffset,
            float paddingTop, float paddingBottom, int itemSize, float spacing, Object sizeLambda, int orientation) {
    }
}
