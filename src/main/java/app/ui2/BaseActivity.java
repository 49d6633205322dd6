package app.ui2;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.i0_2;

import input.KeyEventDispatcher;
import support.ActivityHelper;
import checks.ArgChecks;

/**
 * Activity that owns its LifecycleRegistry and offers key events to the decor view before the
 * activity handles them.
 */
public abstract class BaseActivity extends Activity implements LifecycleOwner, KeyEventDispatcher {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override // input.KeyEventDispatcher
    public final boolean dispatchKeyEventDefault(KeyEvent keyEvent) {
        ArgChecks.checkNotNullParameter(keyEvent, "event");
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override // android.app.Activity
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        ArgChecks.checkNotNullParameter(keyEvent, "event");
        View decorView = getWindow().getDecorView();
        ArgChecks.checkNotNullExpressionValue(decorView, "window.decorView");
        // The decor view gets the event first. The activity path runs only when the decor view
        // does not consume it.
        return ArgChecks.dispatchToDecorView(decorView, keyEvent) ? true : ArgChecks.dispatchToActivity(this, decorView, this, keyEvent);
    }

    @Override // android.app.Activity
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        ArgChecks.checkNotNullParameter(keyEvent, "event");
        View decorView = getWindow().getDecorView();
        ArgChecks.checkNotNullExpressionValue(decorView, "window.decorView");
        // Same decor-first order, falling back to the platform shortcut handling.
        return ArgChecks.dispatchToDecorView(decorView, keyEvent) ? true : super.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int ignoredValue = i0_2.c;
        ActivityHelper.attach(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        ArgChecks.checkNotNullParameter(bundle, "outState");
        // Runs before super.onSaveInstanceState, so it happens ahead of the platform's state save.
        this.lifecycleRegistry.h();
        super.onSaveInstanceState(bundle);
    }
}
