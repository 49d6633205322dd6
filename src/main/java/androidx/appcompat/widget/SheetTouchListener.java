/*
 * Touch listener whose answer depends only on kind: kind 1 claims every touch it receives, and
 * every other kind lets it pass.
 */
package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listeners chosen by kind; owner sets it. Kind 1 is set on the entry sheet by its
 * SheetStateCallback: it keeps touches on the sheet from falling through to what lies behind it.
 */
public final class SheetTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object owner;

    public SheetTouchListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 1:
                // Returning true consumes the event, so the view's own touch handling never
                // receives it.
                return true;
        }
        // Returning false leaves the touch to the view's normal handling.
        return false;
    }
}
