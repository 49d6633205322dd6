// Stands in for the chart library's viewport job (MPAndroidChart's ViewPortJob): a change of the
// viewport that runs once the chart has a size.
package chartjobs;

import android.view.View;

import chartutils.ValueTransformer;
import chartutils.ViewportState;

public abstract class ViewportJob implements Runnable {
    public ViewportState viewport;
    public float xValue;
    public float yValue;
    public ValueTransformer transformer;
    public View view;
}
