/*
 * Consumes touches on the sheet's pager while page 0 is shown, so a swipe cannot leave the rating
 * page. On any other page the touch passes through.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.tormeto.emotions.modal.ModalBottomSheet;

public final class PagerTouchListener implements View.OnTouchListener {

    public final ModalBottomSheet sheet;

    public PagerTouchListener(ModalBottomSheet sheet) {
        this.sheet = sheet;
    }

    @SuppressWarnings("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(@SuppressWarnings("unused") View view, @SuppressWarnings("unused") MotionEvent event) {
        ModalBottomSheet sheet = this.sheet;
        if (sheet.viewPager.getCurrentItem() == 0) {
            sheet.viewPager.setCurrentItem(-1, false);
            sheet.viewPager.setCurrentItem(0, false);
            // Returning true keeps the pager from handling the touch itself.
            return true;
        }
        return false;
    }
}
