/*
 * Advances a SolutionViewHolder to the next statistic or, once all are shown, to a waiting row.
 * Each run checks that its container is still attached to holder.root, then bumps holder.mode and
 * fades the indicator. While mode is below items.size() it calls showStatistics(items). Otherwise
 * it appends a row with an icon and the waiting_data text and starts the blink_infinity animation
 * on the indicator.
 */
package app.ui;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.tormeto.emotions.R;

import java.util.Map;

public final class WaitingPlaceholderRunnable implements Runnable {
    public final SolutionViewHolder holder;
    public final FrameLayout container;
    public final Map items;
    public final float delay;

    public WaitingPlaceholderRunnable(SolutionViewHolder solutionViewHolder, FrameLayout frameLayout, Map map, float f) {
        this.holder = solutionViewHolder;
        this.container = frameLayout;
        this.items = map;
        this.delay = f;
    }

    @Override
    public final void run() {
        SolutionViewHolder holder = this.holder;
        // A new bind removed this row: its chain stops here.
        if (container.getParent() != holder.root) {
            return;
        }
        // mode counts the statistics shown. If it starts at 0 with three items, the runs that
        // raise it to 1 and 2 show the next statistic, and the run that raises it to 3 appends the
        // waiting row.
        holder.mode++;
        // Stops any earlier view Animation on the indicator before the property fade.
        holder.indicator.clearAnimation();
        holder.indicator.animate().alpha(0.0f).setDuration(100).setStartDelay(100).withEndAction(new androidx.appcompat.app.FadeEndAction(holder, 8, container)).start();
        if (holder.mode < items.size()) {
            holder.showStatistics(items);
            return;
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        layoutParams.bottomMargin = 8;
        // The waiting row fills the width, wraps its height and has an 8 px bottom margin.
        FrameLayout frameLayout = new FrameLayout(holder.adapter.context);
        frameLayout.setLayoutParams(layoutParams);
        // delay is passed through to createIcon for the row's icon.
        frameLayout.addView(holder.createIcon(delay));
        View createRow = holder.createRow(holder.adapter.context.getString(R.string.waiting_data), "");
        frameLayout.addView(createRow);
        holder.root.addView(frameLayout);
        // The text fades to half opacity after 500 ms.
        createRow.animate().alpha(0.5f).setDuration(100).setStartDelay(500).start();
        // Clears the running animation again before starting the blink, so only the blink runs.
        holder.indicator.clearAnimation();
        Animation loadAnimation = AnimationUtils.loadAnimation(holder.adapter.context, R.anim.blink_infinity);
        holder.indicator.startAnimation(loadAnimation);
    }
}
