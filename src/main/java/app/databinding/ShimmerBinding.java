/*
 * Wraps a shimmer placeholder layout after checking that it has every child view it needs. Each
 * factory looks up six child ids in a fixed order and tracks in missingId the id being checked. It
 * returns a binding around the root ShimmerFrameLayout only when all six are found, and otherwise
 * throws naming the first missing id. Only the root is stored; the children are checked but not
 * kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvevel.remotecontrol.universal.remote.R;

import viewbinding.ViewBindingHelper;

public final class ShimmerBinding {
    /**
     * Root of the placeholder; the checked children are reached through it.
     */
    public final ShimmerFrameLayout shimmerContainerNative;

    public ShimmerBinding(ShimmerFrameLayout shimmerFrameLayout) {
        this.shimmerContainerNative = shimmerFrameLayout;
    }

    // Checks every required child view in turn and reports the first missing id
    public static ShimmerBinding bindShimmerView(View view) {
        // missingId always holds the id currently being looked up, so a failed lookup leaves it
        // naming that id.
        int missingId = R.id.ad_app_icon;
        if ((ImageView) ViewBindingHelper.findChildViewById(R.id.ad_app_icon, view) != null) {
            missingId = R.id.ad_body;
            if (((TextView) ViewBindingHelper.findChildViewById(R.id.ad_body, view)) != null) {
                missingId = R.id.ad_call_to_action;
                if (((TextView) ViewBindingHelper.findChildViewById(R.id.ad_call_to_action, view)) != null) {
                    missingId = R.id.ad_headline;
                    if (((TextView) ViewBindingHelper.findChildViewById(R.id.ad_headline, view)) != null) {
                        missingId = R.id.cv_media;
                        if (((CardView) ViewBindingHelper.findChildViewById(R.id.cv_media, view)) != null) {
                            // The root is cast only after five children are found; a root that is
                            // not a ShimmerFrameLayout throws ClassCastException here.
                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view;
                            int lastId = R.id.tv_ad;
                            if (((TextView) ViewBindingHelper.findChildViewById(R.id.tv_ad, view)) != null) {
                                return new ShimmerBinding(shimmerFrameLayout);
                            }
                            // tv_ad was the only lookup that failed, so it becomes the reported
                            // id.
                            missingId = lastId;
                        }
                    }
                }
            }
        }
        // Example: if ad_app_icon and ad_body are found but ad_call_to_action is not, missingId is
        // ad_call_to_action and the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Runs the same six lookups in the same order with the same outcomes as bindShimmerView.
     */
    public static ShimmerBinding bindShimmerViewChecked(View view) {
        int missingId = R.id.ad_app_icon;
        if ((ImageView) ViewBindingHelper.findChildViewById(R.id.ad_app_icon, view) != null) {
            missingId = R.id.ad_body;
            if (((TextView) ViewBindingHelper.findChildViewById(R.id.ad_body, view)) != null) {
                missingId = R.id.ad_call_to_action;
                if (((TextView) ViewBindingHelper.findChildViewById(R.id.ad_call_to_action, view)) != null) {
                    missingId = R.id.ad_headline;
                    if (((TextView) ViewBindingHelper.findChildViewById(R.id.ad_headline, view)) != null) {
                        missingId = R.id.cv_media;
                        if (((CardView) ViewBindingHelper.findChildViewById(R.id.cv_media, view)) != null) {
                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view;
                            int lastId = R.id.tv_ad;
                            if (((TextView) ViewBindingHelper.findChildViewById(R.id.tv_ad, view)) != null) {
                                return new ShimmerBinding(shimmerFrameLayout);
                            }
                            missingId = lastId;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
