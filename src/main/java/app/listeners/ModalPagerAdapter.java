/*
 * Supplies the two pages of the sheet's pager as fragments and reuses any fragment the manager
 * already holds under a tag built from the container id and position. instantiateItem and
 * destroyItem only queue attach, add and detach steps on one shared transaction. finishUpdate
 * commits that transaction at once and drops it. setPrimaryItem keeps currentPrimary as the page
 * whose user-visible hint and menu are switched on. No page state is saved or restored.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.tormeto.emotions.modal.EmotionDetailFragment;
import com.tormeto.emotions.modal.EmotionRateFragment;

/**
 * Fixed two-page adapter: page 0 is EmotionRateFragment and page 1 is EmotionDetailFragment.
 * Fragment operations are batched into one pending transaction that finishUpdate() commits.
 */
public final class ModalPagerAdapter extends PagerAdapter {

    public final FragmentManager fragmentManager;
    /**
     * Null between updates, and created by the first item call after a commit.
     */
    public FragmentTransaction transaction = null;
    /**
     * True only while finishUpdate is committing. A reentrant finishUpdate then drops the
     * transaction without committing it.
     */
    public boolean inTransaction;
    /**
     * Null before the first setPrimaryItem call or after that page is destroyed.
     */
    public Fragment currentPrimary = null;

    public ModalPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        FragmentTransaction transaction = this.transaction;
        FragmentManager fragmentManager = this.fragmentManager;
        // Created lazily and shared by item calls until finishUpdate() commits it and sets
        // it to null.
        if (transaction == null) {
            //noinspection ConstantConditions
            this.transaction = fragmentManager.beginTransaction();
        }

        // The position also serves as the item id, so page 1 in a container with id 7 gets the tag
        // android:switcher:7:1.
        long itemId = position;
        Fragment fragment = fragmentManager.findFragmentByTag(
                "android:switcher:" + container.getId() + ":" + itemId);
        // A fragment the manager already holds is reattached rather than recreated, which keeps
        // its arguments and fields.
        if (fragment != null) {
            this.transaction.attach(fragment);
        } else {
            switch (position) {
                case 1:
                    Fragment fragment2 = new EmotionDetailFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("position", position);
                    fragment2.setArguments(bundle2);
                    fragment = fragment2;
                    break;
                case 0:
                // Any position but 1 gives a rate fragment. getCount() limits positions to 0 and 1.
                default:
                    fragment2 = new EmotionRateFragment();
                    bundle2 = new Bundle();
                    bundle2.putInt("position", position);
                    fragment2.setArguments(bundle2);
                    fragment = fragment2;
                    break;
            }

            /*noinspection ConstantConditions*/
            this.transaction.add(
                    container.getId(),
                    fragment,
                    "android:switcher:" + container.getId() + ":" + itemId);
        }

        // A page not primary starts with both flags false; setPrimaryItem turns them on only for
        // the primary page.
        if (fragment != currentPrimary) {
            fragment.setUserVisibleHint(false);
            fragment.setMenuVisibility(false);
        }

        return fragment;
    }

    @SuppressWarnings({"ConstantConditions"})
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // destroyItem can run before any instantiateItem in an update, so it may need to start the
        // shared transaction itself.
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }

        // Detach is used rather than remove, so the fragment stays in the manager under its tag
        // and instantiateItem can find and reattach it.
        transaction.detach(fragment);
        // Forgets a destroyed primary, so setPrimaryItem sets the flags of whichever page is primary
        // next.
        if (fragment.equals(currentPrimary)) {
            currentPrimary = null;
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        Fragment fragment2 = currentPrimary;
        // The pager calls this repeatedly, and the identity check means the flags change only when
        // the primary page actually changes.
        if (fragment != fragment2) {
            if (fragment2 != null) {
                fragment2.setUserVisibleHint(false);
                currentPrimary.setMenuVisibility(false);
            }

            fragment.setUserVisibleHint(true);
            fragment.setMenuVisibility(true);
            currentPrimary = fragment;
        }
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // The tags in instantiateItem embed the container id, so a container with NO_ID would give
        // the same tags to different pagers.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        FragmentTransaction transaction = this.transaction;
        if (transaction != null) {
            if (!inTransaction) {
                try {
                    this.inTransaction = true;
                    // The commit runs synchronously, so added fragments exist before the pager
                    // matches views. Allowing state loss means a commit made after the activity
                    // saved its state does not throw.
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    this.inTransaction = false;
                }
            }
            // The transaction is cleared even when a nested call skipped the commit, so the next
            // update starts fresh.
            this.transaction = null;
        }
    }

    @Override
    @Nullable
    public final Parcelable saveState() {
        // A null return means the adapter keeps nothing across recreation, and restoreState is
        // empty to match.
        return null;
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader loader) {
    }

    @Override
    public final int getCount() {
        return 2;
    }
}
