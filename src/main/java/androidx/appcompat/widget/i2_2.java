package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * The app's own touch listeners under one name, chosen by b; c is the owner. Kind 1 is set on the
 * entry sheet by its SheetStateCallback: it keeps touches on the sheet from falling through to
 * what lies behind it.
 */
public final class i2_2 implements View.OnTouchListener {
    public final int b;
    public final Object c;

    public i2_2(int b, Object c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (b) {
            case 1:
                return true;
        }
        return false;
    }
}
