/*
 * Turns an inflated layout's root view into its binding object, keyed by layout resource id.
 * getDataBinder looks the id up in the static INTERNAL_LAYOUT_ID_LOOKUP table to get a case
 * number, checks that the root view's tag equals that layout's expected "layout/<name>_0" string,
 * then builds the matching binding class. Most cases just call a one-argument binding constructor.
 * Cases 1, 5 and 18 instead collect child views with ViewDataBinding.mapBindings, clear the
 * picked-up tags, store the binding on the root view and request a rebind. Ids missing from the
 * table give null, and collectDependencies supplies two further mappers.
 */
package com.zalvevel.remotecontrol.universal.remote;

import app.databinding.ShimmerBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvevel.remotecontrol.universal.remote.ui.widget.IndicatorView;

import app.databinding.ActivityApplyLanguageBinding;
import databinding.ActivityCastPhotoBinding;
import databinding.ActivityCastVideoBinding;
import databinding.ActivityHowToRemoteBinding;
import databinding.ActivityLanguageBinding;
import databinding.ActivityListPhotoBinding;
import databinding.ActivityListVideoBinding;
import databinding.ActivityMainBinding;
import databinding.ActivityOnBoardingBinding;
import databinding.ActivityPurchaseBinding;
import databinding.ActivitySearchDeviceBinding;
import databinding.ActivitySettingBinding;
import databinding.ActivitySplashBinding;
import app.databinding.FragmentCastBinding;
import app.databinding.FragmentChannelBinding;
import app.databinding.FragmentMirrorBinding;
import app.databinding.FragmentRemoteBinding;
import app.databinding.NativeFullScreenFragmentBinding;
import app.databinding.OnboardingActivityBinding;
import app.databinding.OnboardingFragmentBinding;
import app.databinding.QuestionActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; the only shared data is the static lookup table, filled once when the
 * class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below, and each call builds a fresh list
    // with new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ads.control.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a layout resource id to a dense case number 1 to 21 used by the switch in getDataBinder;
   * SparseIntArray.get returns 0 for absent keys, so 0 means not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each number here must equal a case label in getDataBinder, so adding a layout needs both a
    // put and a case; for example activity_cast_photo stores 2, which reaches case 2 and builds
    // ActivityCastPhotoBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_language, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cast_photo, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cast_video, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_how_to_remote, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_photo, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_video, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_device, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cast, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mirror, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_full_screen_fragment, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_activity, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_fragment, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_activity, 21);
  }

  /**
   * Succeeds only when the layout id is in the table and the root view carries the exact expected
   * tag; a null tag throws RuntimeException and a wrong tag throws IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // A layout id that was never put into the table reads back as 0, fails the > 0 test and ends
    // at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for handled layouts, so views of unknown layouts may have any tag,
      // including none.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag that is not a String simply fails
      // the match and reaches that case's throw, with no cast needed.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_apply_language_0".equals(tag)) {
            // One slot is requested with no id table, so slot 0 holds the root view, cast to
            // LinearLayout.
            LinearLayout rootLayout = (LinearLayout) ViewDataBinding.mapBindings(view, 1, null)[0];
            ActivityApplyLanguageBinding binding = new ActivityApplyLanguageBinding(view, rootLayout);
            // dirtyFlags starts at -1L here and is set to 1L under the binding's lock before
            // requestRebind, so the first rebind runs with only that flag set.
            binding.dirtyFlags = -1L;
            // The container's tag is cleared once the view has been picked up by mapBindings.
            binding.container.setTag(null);
            // attach the binding to its root view
            view.setTag(R.id.dataBinding, binding);
            // mark everything dirty and schedule a rebind
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_apply_language is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_cast_photo_0".equals(tag)) {
            // Simple layouts hand the root view straight to the binding's own constructor, with no
            // dirty-flag or tag handling in this method.
            return new ActivityCastPhotoBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_cast_photo is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_cast_video_0".equals(tag)) {
            return new ActivityCastVideoBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_cast_video is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_how_to_remote_0".equals(tag)) {
            return new ActivityHowToRemoteBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_how_to_remote is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_language_0".equals(tag)) {
            // Seven slots: 0, 1 and 3 come from tagged views; the include (2, which cannot carry a
            // tag) and 4 to 6 come from the id table in sViewsWithIds.
            Object[] bindings = ViewDataBinding.mapBindings(view, 7, ActivityLanguageBinding.sViewsWithIds);
            ImageView imageView = (ImageView) bindings[4];
            TextView textView = (TextView) bindings[5];
            FrameLayout contentFrame = (FrameLayout) bindings[1];
            Object toolbarView = bindings[2];
            // The include in slot 2 may be absent, so toolbar is null in that case rather than a
            // ShimmerBinding built from a missing view.
            ShimmerBinding toolbar = toolbarView != null ? ShimmerBinding.bindShimmerView((View) toolbarView) : null;
            LinearLayout innerLayout = (LinearLayout) bindings[3];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            RecyclerView recyclerView = (RecyclerView) bindings[6];
            // Argument order matters: image, text, frame slot 1, toolbar, root slot 0, recycler
            // slot 6.
            ActivityLanguageBinding binding = new ActivityLanguageBinding(view, imageView, textView, contentFrame, toolbar, rootLayout, recyclerView);
            binding.dirtyFlags = -1L;
            // Both views that carried binding tags have those tags cleared after capture.
            binding.frAds.setTag(null);
            binding.rootLayout.setTag(null);
            // attach the binding to its root view
            view.setTag(R.id.dataBinding, binding);
            // mark everything dirty and schedule a rebind
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            // The dirty flag must be set before requestRebind so that the scheduled pass has
            // something to bind.
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/activity_list_photo_0".equals(tag)) {
            return new ActivityListPhotoBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_list_photo is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/activity_list_video_0".equals(tag)) {
            return new ActivityListVideoBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_list_video is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/activity_on_boarding_0".equals(tag)) {
            return new ActivityOnBoardingBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/activity_purchase_0".equals(tag)) {
            return new ActivityPurchaseBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/activity_search_device_0".equals(tag)) {
            return new ActivitySearchDeviceBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_search_device is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/fragment_cast_0".equals(tag)) {
            return new FragmentCastBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_cast is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/fragment_channel_0".equals(tag)) {
            return new FragmentChannelBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/fragment_mirror_0".equals(tag)) {
            return new FragmentMirrorBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_mirror is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/fragment_remote_0".equals(tag)) {
            return new FragmentRemoteBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_remote is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/native_full_screen_fragment_0".equals(tag)) {
            // This layout needs 13 slots, indexed 0 to 12, resolved partly through
            // NativeFullScreenFragmentBinding.VIEW_ID_MAP.
            Object[] bindings = ViewDataBinding.mapBindings(view, 13, NativeFullScreenFragmentBinding.VIEW_ID_MAP);
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[5];
            FrameLayout primaryFrame = (FrameLayout) bindings[1];
            FrameLayout bottomFrame = (FrameLayout) bindings[7];
            FrameLayout secondaryFrame = (FrameLayout) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            Object nativeAdView = bindings[3];
            // As in case 5, the include in slot 3 yields a ShimmerBinding only when that slot is
            // non-null.
            ShimmerBinding nativeAd = nativeAdView != null ? ShimmerBinding.bindShimmerView((View) nativeAdView) : null;
            AppCompatImageView iconView = (AppCompatImageView) bindings[12];
            IndicatorView indicatorView = (IndicatorView) bindings[8];
            AppCompatTextView bottomTextView = (AppCompatTextView) bindings[11];
            AppCompatTextView middleTextView = (AppCompatTextView) bindings[10];
            TextView plainTextView = (TextView) bindings[9];
            AppCompatTextView topTextView = (AppCompatTextView) bindings[6];
            // The constructor receives eight values: the view plus slots 5, 1, 7, 2, 0, the
            // nativeAd binding and slot 9, in that order.
            NativeFullScreenFragmentBinding binding = new NativeFullScreenFragmentBinding(view, contentLayout, primaryFrame, bottomFrame, secondaryFrame, rootLayout, nativeAd, plainTextView);
            binding.dirtyFlags = -1L;
            // Three captured views have their tags cleared so that they no longer carry the
            // markers mapBindings read.
            binding.firstFrame.setTag(null);
            binding.thirdFrame.setTag(null);
            binding.contentLayout.setTag(null);
            // Slot 4 is passed to bindShimmerView only when present, and it is cast to View first.
            Object toolbarView = bindings[4];
            if (toolbarView != null) {
              ShimmerBinding.bindShimmerView((View) toolbarView);
            }
            // attach the binding to its root view
            view.setTag(R.id.dataBinding, binding);
            // mark everything dirty and schedule a rebind
            synchronized (binding) {
              // The flag is written under the binding's monitor, the same lock used in cases 1 and
              // 5.
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for native_full_screen_fragment is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/onboarding_activity_0".equals(tag)) {
            return new OnboardingActivityBinding(view);
          }
          throw new IllegalArgumentException("The tag for onboarding_activity is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/onboarding_fragment_0".equals(tag)) {
            return new OnboardingFragmentBinding(view);
          }
          throw new IllegalArgumentException("The tag for onboarding_fragment is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/question_activity_0".equals(tag)) {
            return new QuestionActivityBinding(view);
          }
          throw new IllegalArgumentException("The tag for question_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table; every handled id either returns a binding
    // or throws.
    return null;
  }

  /**
   * Variant for layouts whose root is several views; only views[0] is examined.
   */
  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // An empty array returns null before any table lookup, so views[0] is never read out of
    // bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a handled layout, a null tag on the first view throws RuntimeException, as in the
      // single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this variant returns null for handled and
    // unhandled layouts alike.
    return null;
  }
}
