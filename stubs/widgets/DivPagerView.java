// Stand-in for DivKit's pager view (no registry serves it): a view, for ViewUpdateLambda.
package widgets;

import android.content.Context;
import android.widget.FrameLayout;

public class DivPagerView extends FrameLayout {
    public DivPagerView(Context context) {
        super(context);
    }
}
