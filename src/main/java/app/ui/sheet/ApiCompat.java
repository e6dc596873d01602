/*
 * Static one-call wrappers around Android platform APIs, each passing its arguments straight
 * through. They read rounded corners from WindowInsets or a Display, and build
 * ApplicationMediaCapabilities with HEVC video or HDR formats added. They also create a
 * ContentInfo.Builder and set its extras, link URI and flags, mark a JobInfo.Builder expedited,
 * and request package checksums from PackageManager. The add methods return the builder call's
 * result, so calls can be chained.
 */
package app.ui.sheet;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.content.pm.PackageManager;
import android.media.ApplicationMediaCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import com.google.android.gms.internal.ads.zzaye;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class ApiCompat {

  public static RoundedCorner getTopRightRoundedCorner(WindowInsets windowInsets) {
    // Position 1 is RoundedCorner.POSITION_TOP_RIGHT; the insets may hold no corner there, giving
    // null.
    return windowInsets.getRoundedCorner(1);
  }

  public static ApplicationMediaCapabilities.Builder newMediaCapabilitiesBuilder() {
    return new ApplicationMediaCapabilities.Builder();
  }

  public static ApplicationMediaCapabilities.Builder addHevcVideoType(ApplicationMediaCapabilities.Builder builder) {
    return builder.addSupportedVideoMimeType("video/hevc");
  }

  public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
    return new ContentInfo.Builder(clip, source);
  }

  public static RoundedCorner getTopLeftRoundedCorner(WindowInsets windowInsets) {
    // Position 0 is RoundedCorner.POSITION_TOP_LEFT; null is possible here too.
    return windowInsets.getRoundedCorner(0);
  }

  public static ApplicationMediaCapabilities.Builder addHdr10(ApplicationMediaCapabilities.Builder builder) {
    return builder.addSupportedHdrType("android.media.feature.hdr.hdr10");
  }

  public static ApplicationMediaCapabilities.Builder addHdr10Plus(ApplicationMediaCapabilities.Builder builder) {
    return builder.addSupportedHdrType("android.media.feature.hdr.hdr10_plus");
  }

  public static ApplicationMediaCapabilities.Builder addDolbyVision(ApplicationMediaCapabilities.Builder builder) {
    return builder.addSupportedHdrType("android.media.feature.hdr.dolby_vision");
  }

  public static ApplicationMediaCapabilities.Builder addHlg(ApplicationMediaCapabilities.Builder builder) {
    return builder.addSupportedHdrType("android.media.feature.hdr.hlg");
  }

  public static RoundedCorner getDisplayRoundedCorner(int pos, Display display) {
    // pos goes through unchanged, so it must be one of the RoundedCorner position values.
    return display.getRoundedCorner(pos);
  }

  public static void setContentExtras(ContentInfo.Builder builder, Bundle extras) {
    builder.setExtras(extras);
  }

  public static void setContentLinkUri(ContentInfo.Builder builder, Uri linkUri) {
    builder.setLinkUri(linkUri);
  }

  public static void setContentFlags(ContentInfo.Builder builder, int flags) {
    builder.setFlags(flags);
  }

  public static void setExpeditedJob(JobInfo.Builder builder) {
    builder.setExpedited(true);
  }

  public static void requestChecksums(PackageManager pm, String packageName, ArrayList signatures, zzaye callback) throws PackageManager.NameNotFoundException, CertificateEncodingException {
    // Passing false leaves split APKs out of the request. Results arrive through callback, and an
    // unknown package name throws NameNotFoundException.
    pm.requestChecksums(packageName, false, 8, signatures, callback);
  }

}
