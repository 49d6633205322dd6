// Stand-in for DivKit's DivPagerView (no registry serves it): a view holding its ViewPager2.
package g7;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class x_2 extends FrameLayout {
    public ViewPager2 viewPager;

    public x_2(Context context) {
        super(context);
    }
}
