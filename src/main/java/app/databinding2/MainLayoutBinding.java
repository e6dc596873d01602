/*
 * Binding for the main layout that records twelve view ids and keeps a dirty-flag word. It has no
 * bound variables, so the binding pass never pushes values into views. Pending work is reported
 * only while the flags are nonzero, and executing bindings clears them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvevel.remotecontrol.universal.remote.R;

public final class MainLayoutBinding extends BaseDataBinding {
    /**
     * Maps each layout view id to an index from 1 to 12, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value means bindings are pending; only executeBindings resets it to zero.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.imageMenu, 2);
        sViewsWithIds.put(R.id.imageDrawerClose, 3);
        sViewsWithIds.put(R.id.imageShare, 4);
        sViewsWithIds.put(R.id.imageThemes, 5);
        sViewsWithIds.put(R.id.imagePremium, 6);
        sViewsWithIds.put(R.id.imageLanguages, 7);
        sViewsWithIds.put(R.id.imageLangCurrent, 8);
        sViewsWithIds.put(R.id.tv_Name, 9);
        sViewsWithIds.put(R.id.appbarExit, 10);
        sViewsWithIds.put(R.id.adViewNative, 11);
        sViewsWithIds.put(R.id.nav_view_lang, 12);
    }

    /**
     * Reads the flags under the same lock that executeBindings takes, so it never sees a
     * half-finished reset.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Writes nothing to any view, because this layout has no bindable expressions.
     */
    @Override
    public void executeBindings() {
        // Clears every dirty flag at once, under the lock shared with hasPendingBindings.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public MainLayoutBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
