/*
 * Holds the cast video screen's player, seek bar, transport buttons, time labels and ad slot,
 * found once by the data binding mapper on the inflated root. The public constructor turns view
 * ids into numbered slots through VIEW_ID_MAP, and the private one reads each slot into its field.
 * It then marks a rebind as pending, which executeBindings clears, since no variables are bound.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import app.databinding.ShimmerBinding;

import com.zalvevel.remotecontrol.universal.remote.R;

/**
 * btnPlay is the play button; playPauseButton is the icon inside it that shows play or pause.
 */
public final class ActivityCastVideoBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final FrameLayout frAds;
    public final ShimmerBinding layoutNative;
    public final SeekBar seekBar;
    public final ImageView btnBack;
    public final ImageView btnNext;
    public final ImageView btnPrevious;
    public final ImageView btnForward;
    public final ImageView btnRewind;
    public final ImageView btnCast;
    public final FrameLayout btnPlay;
    public final ImageView playPauseButton;
    public final TextView tvName;
    public final TextView tvDuration;
    public final TextView currentTimeText;
    public final VideoView videoView;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // The lock pairs this reset with the read in hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    static {
        // Slot numbers only need to agree with the field reads below. Slot 0 is kept for the root,
        // so the fifteen ids fill slots 1 to 15.
        VIEW_ID_MAP.put(R.id.frAds, 1);
        VIEW_ID_MAP.put(R.id.layoutNative, 2);
        VIEW_ID_MAP.put(R.id.seekBar, 3);
        VIEW_ID_MAP.put(R.id.btnBack, 4);
        VIEW_ID_MAP.put(R.id.btnNext, 5);
        VIEW_ID_MAP.put(R.id.btnPrevious, 6);
        VIEW_ID_MAP.put(R.id.btnForward, 7);
        VIEW_ID_MAP.put(R.id.btnRewind, 8);
        VIEW_ID_MAP.put(R.id.btnCast, 9);
        VIEW_ID_MAP.put(R.id.btnPlay, 10);
        VIEW_ID_MAP.put(R.id.playPauseButton, 11);
        VIEW_ID_MAP.put(R.id.tvName, 12);
        VIEW_ID_MAP.put(R.id.tvDuration, 13);
        VIEW_ID_MAP.put(R.id.currentTimeText, 14);
        VIEW_ID_MAP.put(R.id.videoView, 15);
    }

    public ActivityCastVideoBinding(View view) {
        // 16 slots: the root plus fifteen mapped views.
        this(view, mapBindings(view, 16, VIEW_ID_MAP));
    }

    // views holds the mapped child views, indexed by binding slot
    private ActivityCastVideoBinding(View view, Object[] views) {
        super(view, 0, null);
        this.frAds = (FrameLayout) views[1];
        // The shimmer include gets its own nested binding, or null when it is absent; the plain
        // casts below do not check for null.
        this.layoutNative = views[2] != null ? ShimmerBinding.bindShimmerView((View) views[2]) : null;
        this.seekBar = (SeekBar) views[3];
        this.btnBack = (ImageView) views[4];
        this.btnNext = (ImageView) views[5];
        this.btnPrevious = (ImageView) views[6];
        this.btnForward = (ImageView) views[7];
        this.btnRewind = (ImageView) views[8];
        this.btnCast = (ImageView) views[9];
        this.btnPlay = (FrameLayout) views[10];
        this.playPauseButton = (ImageView) views[11];
        this.tvName = (TextView) views[12];
        this.tvDuration = (TextView) views[13];
        this.currentTimeText = (TextView) views[14];
        this.videoView = (VideoView) views[15];
        // The flag goes to -1 and then to 1 under the lock, so it stays nonzero from here on.
        // hasPendingBindings therefore returns true until the requested rebind runs
        // executeBindings.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // setRootTag ties this binding to the root so it can be looked up from that view later.
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
