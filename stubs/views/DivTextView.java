// Stand-in for DivKit's text view (no registry serves it): a TextView, for ViewUpdateLambda.
package views;

import android.content.Context;
import android.widget.TextView;

public class DivTextView extends TextView {
    public DivTextView(Context context) {
        super(context);
    }
}
