package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Binds 44 slots. Slot 0 is cast to LinearLayoutCompat, and VIEW_ID_MAP assigns slots 1 to 43.
 */
public final class FragmentRemoteBinding extends DetailGridBaseBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    /**
     * Clears every pending bit under the instance lock that hasPendingBindings also holds.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * True while any bit is set, e.g. 1 after construction or -1 with all bits set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            return flags != 0;
        }
    }

    static {
        // Each value is a slot index into views. Every value must stay below the 44 passed to mapBindings,
        // and each slot appears once.
        VIEW_ID_MAP.put(2131362052, 1);
        VIEW_ID_MAP.put(2131362070, 2);
        VIEW_ID_MAP.put(2131362394, 3);
        VIEW_ID_MAP.put(2131362042, 4);
        VIEW_ID_MAP.put(2131362085, 5);
        VIEW_ID_MAP.put(2131362045, 6);
        VIEW_ID_MAP.put(2131363093, 7);
        VIEW_ID_MAP.put(2131363087, 8);
        VIEW_ID_MAP.put(2131362304, 9);
        VIEW_ID_MAP.put(2131362087, 10);
        VIEW_ID_MAP.put(2131362057, 11);
        VIEW_ID_MAP.put(2131362066, 12);
        VIEW_ID_MAP.put(2131362393, 13);
        VIEW_ID_MAP.put(2131362076, 14);
        VIEW_ID_MAP.put(2131362047, 15);
        VIEW_ID_MAP.put(2131363092, 16);
        VIEW_ID_MAP.put(2131363089, 17);
        VIEW_ID_MAP.put(2131362019, 18);
        VIEW_ID_MAP.put(2131362020, 19);
        VIEW_ID_MAP.put(2131362021, 20);
        VIEW_ID_MAP.put(2131362022, 21);
        VIEW_ID_MAP.put(2131362023, 22);
        VIEW_ID_MAP.put(2131362024, 23);
        VIEW_ID_MAP.put(2131362025, 24);
        VIEW_ID_MAP.put(2131362026, 25);
        VIEW_ID_MAP.put(2131362027, 26);
        VIEW_ID_MAP.put(2131362018, 27);
        VIEW_ID_MAP.put(2131363088, 28);
        VIEW_ID_MAP.put(2131363095, 29);
        VIEW_ID_MAP.put(2131362089, 30);
        VIEW_ID_MAP.put(2131362088, 31);
        VIEW_ID_MAP.put(2131362055, 32);
        VIEW_ID_MAP.put(2131362061, 33);
        VIEW_ID_MAP.put(2131362048, 34);
        VIEW_ID_MAP.put(2131362058, 35);
        VIEW_ID_MAP.put(2131362068, 36);
        VIEW_ID_MAP.put(2131362028, 37);
        VIEW_ID_MAP.put(2131363085, 38);
        VIEW_ID_MAP.put(2131362037, 39);
        VIEW_ID_MAP.put(2131362036, 40);
        VIEW_ID_MAP.put(2131362063, 41);
        VIEW_ID_MAP.put(2131362092, 42);
        VIEW_ID_MAP.put(2131362029, 43);
    }

    public FragmentRemoteBinding(View view) {
        // 44 is the highest slot (43) plus one. Adding a slot means raising it.
        this(view, mapBindings(view, 44, VIEW_ID_MAP));
    }

    // views holds the mapped child views, indexed by binding slot
    private FragmentRemoteBinding(View view, Object[] views) {
        // Arguments match the 35 view parameters of DetailGridBaseBinding by position. For
        // example, views[27] becomes firstLabel and views[18] to views[26] become secondLabel to
        // tenthLabel. Swapping two slots of the same type compiles and swaps the widgets.
        super(view, (TextView) views[27], (TextView) views[18], (TextView) views[19], (TextView) views[20], (TextView) views[21],
                (TextView) views[22], (TextView) views[23], (TextView) views[24], (TextView) views[25], (TextView) views[26],
                (ImageView) views[37], (ImageView) views[40], (ImageView) views[39], (AppCompatImageView) views[4],
                (AppCompatImageView) views[6], (View) views[15], (ImageView) views[34], (AppCompatImageView) views[1], (ImageView) views[32],
                (View) views[11], (ImageView) views[35], (ImageView) views[33], (View) views[12], (ImageView) views[36],
                (AppCompatImageView) views[2], (View) views[14], (AppCompatImageView) views[5], (View) views[10],
                (ImageView) views[31], (ImageView) views[30], (ImageView) views[13], (ImageView) views[3],
                (AppCompatImageView) views[8], (LinearLayout) views[17], (AppCompatImageView) views[16]);
        // All bits are set before setRootTag and requestRebind run. Only bit 1 stays set afterwards, which hasPendingBindings still
        // reports as pending. Only the root's tag is cleared here.
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
