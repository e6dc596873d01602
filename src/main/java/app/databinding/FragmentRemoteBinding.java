/*
 * Binds the remote screen's view tree to the grid fields of DetailGridBaseBinding. The public
 * constructor asks mapBindings to collect 44 slots from the inflated tree using VIEW_ID_MAP. The
 * private constructor then casts selected slots into the base constructor's 35 parameters, clears
 * the root's tag and registers the root. It leaves bit 1 of dirtyFlags set and calls
 * requestRebind; executeBindings later zeros dirtyFlags under the same lock that
 * hasPendingBindings reads it with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.zalvevel.remotecontrol.universal.remote.R;

public final class FragmentRemoteBinding extends DetailGridBaseBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings returns. No entry uses slot 0,
     * which holds the root that the constructor casts to LinearLayoutCompat.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Bit set of pending work, read and written under synchronized(this) by both overrides and by
     * the constructor's final write.
     */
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
        VIEW_ID_MAP.put(R.id.thirdButton, 1);
        VIEW_ID_MAP.put(R.id.fourthButton, 2);
        VIEW_ID_MAP.put(R.id.twelfthIcon, 3);
        VIEW_ID_MAP.put(R.id.firstButton, 4);
        VIEW_ID_MAP.put(R.id.fifthButton, 5);
        VIEW_ID_MAP.put(R.id.secondButton, 6);
        // Slots 7, 9, 28, 29, 38, 41, 42 and 43 are collected into views but have no field of
        // their own in the base class.
        VIEW_ID_MAP.put(R.id.remoteSlot7, 7);
        VIEW_ID_MAP.put(R.id.sixthButton, 8);
        VIEW_ID_MAP.put(R.id.remoteSlot9, 9);
        VIEW_ID_MAP.put(R.id.fifthDivider, 10);
        VIEW_ID_MAP.put(R.id.secondDivider, 11);
        VIEW_ID_MAP.put(R.id.thirdDivider, 12);
        VIEW_ID_MAP.put(R.id.eleventhIcon, 13);
        VIEW_ID_MAP.put(R.id.fourthDivider, 14);
        VIEW_ID_MAP.put(R.id.firstDivider, 15);
        VIEW_ID_MAP.put(R.id.seventhButton, 16);
        VIEW_ID_MAP.put(R.id.contentLayout, 17);
        VIEW_ID_MAP.put(R.id.secondLabel, 18);
        VIEW_ID_MAP.put(R.id.thirdLabel, 19);
        VIEW_ID_MAP.put(R.id.fourthLabel, 20);
        VIEW_ID_MAP.put(R.id.fifthLabel, 21);
        VIEW_ID_MAP.put(R.id.sixthLabel, 22);
        VIEW_ID_MAP.put(R.id.seventhLabel, 23);
        VIEW_ID_MAP.put(R.id.eighthLabel, 24);
        VIEW_ID_MAP.put(R.id.ninthLabel, 25);
        VIEW_ID_MAP.put(R.id.tenthLabel, 26);
        VIEW_ID_MAP.put(R.id.firstLabel, 27);
        VIEW_ID_MAP.put(R.id.remoteSlot28, 28);
        VIEW_ID_MAP.put(R.id.remoteSlot29, 29);
        VIEW_ID_MAP.put(R.id.tenthIcon, 30);
        VIEW_ID_MAP.put(R.id.ninthIcon, 31);
        VIEW_ID_MAP.put(R.id.fifthIcon, 32);
        VIEW_ID_MAP.put(R.id.seventhIcon, 33);
        VIEW_ID_MAP.put(R.id.fourthIcon, 34);
        VIEW_ID_MAP.put(R.id.sixthIcon, 35);
        VIEW_ID_MAP.put(R.id.eighthIcon, 36);
        VIEW_ID_MAP.put(R.id.firstIcon, 37);
        VIEW_ID_MAP.put(R.id.remoteSlot38, 38);
        VIEW_ID_MAP.put(R.id.thirdIcon, 39);
        VIEW_ID_MAP.put(R.id.secondIcon, 40);
        VIEW_ID_MAP.put(R.id.remoteSlot41, 41);
        VIEW_ID_MAP.put(R.id.remoteSlot42, 42);
        VIEW_ID_MAP.put(R.id.remoteSlot43, 43);
    }

    public FragmentRemoteBinding(View view) {
        // 44 is one more than the highest slot, 43. A map value above 43 also needs this count
        // raised.
        this(view, mapBindings(view, 44, VIEW_ID_MAP));
    }

    // views holds the mapped child views, indexed by binding slot
    private FragmentRemoteBinding(View view, Object[] views) {
        // Each index here must match the slot given to the same id in VIEW_ID_MAP. For example,
        // views[27] becomes firstLabel, views[18] to views[26] become second to tenth label,
        // views[37], views[40] and views[39] become first, second and third icon, views[4] becomes
        // firstButton and views[17] becomes contentLayout. Changing a slot number in the map
        // without changing the index here hands the wrong view to a field.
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
        // Asks the library to schedule a binding pass; that pass ends in executeBindings, which
        // here only zeros dirtyFlags.
        requestRebind();
    }
}
