/*
 * Binding for the settings layout. It holds a back icon and eight LinearLayout rows: privacy,
 * terms, language, rate us, share, vibration, feedback and more apps. It also holds a vibration
 * SwitchCompat and labels for the language and the network status. VIEW_ID_MAP numbers these
 * twelve views 1 to 12. The base class returns them with the root in a thirteen-slot array, and
 * the private constructor casts each slot into its field. dirtyFlags starts pending so that a
 * first rebind runs, and executeBindings just clears it.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.zalvevel.remotecontrol.universal.remote.R;

public final class ActivitySettingBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final ImageView btBack;
    public final LinearLayout btPrivacy;
    public final LinearLayout btTerms;
    public final LinearLayout btLanguage;
    public final LinearLayout btRateus;
    public final LinearLayout btShare;
    public final LinearLayout btVibration;
    public final LinearLayout btFeedback;
    public final LinearLayout btMoreApps;
    public final SwitchCompat swVibration;
    public final TextView tvLanguage;
    public final TextView tvNetworkStatus;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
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
        VIEW_ID_MAP.put(R.id.btBack, 1);
        VIEW_ID_MAP.put(R.id.btPrivacy, 2);
        VIEW_ID_MAP.put(R.id.btTerms, 3);
        VIEW_ID_MAP.put(R.id.btLanguage, 4);
        VIEW_ID_MAP.put(R.id.btRateus, 5);
        VIEW_ID_MAP.put(R.id.btShare, 6);
        VIEW_ID_MAP.put(R.id.btVibration, 7);
        VIEW_ID_MAP.put(R.id.btFeedback, 8);
        VIEW_ID_MAP.put(R.id.btMoreApps, 9);
        VIEW_ID_MAP.put(R.id.swVibration, 10);
        VIEW_ID_MAP.put(R.id.tvLanguage, 11);
        VIEW_ID_MAP.put(R.id.tvNetworkStatus, 12);
    }

    public ActivitySettingBinding(View view) {
        // 13 is root slot 0 plus the twelve mapped slots. A view added to VIEW_ID_MAP also needs
        // this count raised and a cast below.
        this(view, mapBindings(view, 13, VIEW_ID_MAP));
    }

    // views holds the mapped child views, indexed by binding slot
    private ActivitySettingBinding(View view, Object[] views) {
        super(view, 0, null);
        this.btBack = (ImageView) views[1];
        this.btPrivacy = (LinearLayout) views[2];
        this.btTerms = (LinearLayout) views[3];
        this.btLanguage = (LinearLayout) views[4];
        this.btRateus = (LinearLayout) views[5];
        this.btShare = (LinearLayout) views[6];
        this.btVibration = (LinearLayout) views[7];
        this.btFeedback = (LinearLayout) views[8];
        this.btMoreApps = (LinearLayout) views[9];
        // The swVibration id must belong to a SwitchCompat, a view separate from the btVibration
        // row, or this cast fails.
        this.swVibration = (SwitchCompat) views[10];
        this.tvLanguage = (TextView) views[11];
        this.tvNetworkStatus = (TextView) views[12];
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
