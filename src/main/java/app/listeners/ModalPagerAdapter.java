package app.listeners;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.r0_2;
import androidx.viewpager.widget.PagerAdapter;

import com.tormeto.emotions.modal.EmotionDetailFragment;
import com.tormeto.emotions.modal.EmotionRateFragment;

/**
 * Fixed two-page adapter: page 0 is EmotionRateFragment and page 1 is EmotionDetailFragment.
 * Fragment operations are batched into one pending transaction that b() commits.
 */
public final class ModalPagerAdapter extends PagerAdapter {

    public final FragmentManager fragmentManager;
    public BackStackRecord transaction = null;
    public boolean inTransaction;
    public Fragment currentPrimary = null;

    public ModalPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final Object e(ViewGroup container, int position) {
        BackStackRecord transaction = this.transaction;
        FragmentManager fragmentManager = this.fragmentManager;
        // Created lazily and shared by instantiate and destroy calls until b() commits it and sets
        // it to null.
        if (transaction == null) {
            //noinspection ConstantConditions
            this.transaction = new BackStackRecord(fragmentManager);
        }

        // The tag joins the container id and the position; id 42 and position 1 give
        // "android:switcher:42:1". The tag lets an existing fragment be found again instead of
        // being added twice.
        long itemId = (long) position;
        Fragment fragment = fragmentManager.D(
                "android:switcher:" + container.getId() + ":" + itemId);
        // A fragment the manager already holds is queued again rather than recreated.
        if (fragment != null) {
            BackStackRecord transaction2 = this.transaction;
            //noinspection ConstantConditions
            transaction2.getClass();
            transaction2.b(new r0_2(7, fragment));
        } else {
            switch (position) {
                case 1:
                    Fragment fragment2 = new EmotionDetailFragment();
                    Bundle bundle2 = new Bundle();
                    // Each page gets its own position in its arguments.
                    bundle2.putInt("position", position);
                    fragment2.N(bundle2);
                    fragment = fragment2;
                    break;
                case 0:
                // Any position except 1 gives a rate fragment. c() limits positions to 0 and 1.
                default:
                    fragment2 = new EmotionRateFragment();
                    bundle2 = new Bundle();
                    bundle2.putInt("position", position);
                    fragment2.N(bundle2);
                    fragment = fragment2;
                    break;
            }

            /*noinspection ConstantConditions*/
            this.transaction.f(
                    container.getId(),
                    fragment,
                    "android:switcher:" + container.getId() + ":" + itemId,
                    1);
        }

        // Every page that is not primary starts with both flags false. i() turns them on only for
        // the primary page.
        if (fragment != currentPrimary) {
            fragment.O(false);
            fragment.P(false);
        }

        return fragment;
    }

    @SuppressWarnings({"ConstantConditions"})
    @Override
    public final void a(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (transaction == null) {
            transaction = new BackStackRecord(fragmentManager);
        }

        BackStackRecord currentTransaction = transaction;
        currentTransaction.getClass();
        FragmentManager attachedManager = fragment.t;
        // A fragment owned by a different FragmentManager cannot be queued on this transaction.
        if (attachedManager != null && attachedManager != currentTransaction.p) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                    + object.toString() + " is already attached to a FragmentManager.");
        }
        currentTransaction.b(new r0_2(6, fragment));
        // Forgets a destroyed primary so i() switches the flags for whichever page becomes primary
        // next.
        if (fragment.equals(currentPrimary)) {
            currentPrimary = null;
        }
    }

    @Override
    public final boolean f(View view, Object object) {
        return ((Fragment) object).H == view;
    }

    @Override
    public final void i(Object object) {
        Fragment fragment = (Fragment) object;
        Fragment fragment2 = currentPrimary;
        // Acts only on a change: the old primary's flags are cleared before the new page's are set
        // and it is remembered.
        if (fragment != fragment2) {
            if (fragment2 != null) {
                fragment2.O(false);
                currentPrimary.P(false);
            }

            fragment.O(true);
            fragment.P(true);
            currentPrimary = fragment;
        }
    }

    @Override
    public final void j(ViewGroup container) {
        // The container id is part of every fragment tag, so a pager without an id cannot tag its
        // pages.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public final void b() {
        BackStackRecord transaction = this.transaction;
        if (transaction != null) {
            // inTransaction blocks a nested commit, and finally resets it even if the commit
            // throws. The transaction is dropped either way, so the next batch starts fresh.
            if (!inTransaction) {
                try {
                    this.inTransaction = true;
                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.p.A(transaction, true);
                } finally {
                    this.inTransaction = false;
                }
            }
            this.transaction = null;
        }
    }

    @Override
    @Nullable
    public final Parcelable h() {
        return null;
    }

    @Override
    public final void g(Parcelable parcelable) {
    }

    @Override
    public final int c() {
        // Always exactly two pages.
        return 2;
    }
}
