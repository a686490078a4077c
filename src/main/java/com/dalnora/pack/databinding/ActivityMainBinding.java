/*
 * Binds the main activity layout: inflate turns the layout resource into a view tree, and bind
 * looks up each of its sixteen required child views by id. bind then passes them to a private
 * constructor that stores them in final fields. The root is cast to RelativeLayout and returned by
 * getRoot. If any child is missing, bind throws a NullPointerException naming the first missing
 * field, so no partial binding is created.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.NoScrollViewPager;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.view.TitleViewNew;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; the public rootview field below is whatever
   * findViewById returns for the id rootview.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LottieAnimationView lottieRed;

  @NonNull
  public final LottieAnimationView lottieWx;

  @NonNull
  public final RelativeLayout rewardCashToast;

  @NonNull
  public final RelativeLayout rlRed;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final RelativeLayout rootview;

  @NonNull
  public final TitleViewNew titleViewNew;

  @NonNull
  public final StrokeTextView tvCash;

  @NonNull
  public final StrokeTextView tvCashYuan;

  @NonNull
  public final StrokeTextView tvRedAnimation;

  @NonNull
  public final StrokeTextView tvWx;

  @NonNull
  public final StrokeTextView tvWxAnimation;

  @NonNull
  public final StrokeTextView tvWxYuan;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every view was found.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRed,
      @NonNull ImageView ivWx, @NonNull LottieAnimationView lottieRed,
      @NonNull LottieAnimationView lottieWx, @NonNull RelativeLayout rewardCashToast,
      @NonNull RelativeLayout rlRed, @NonNull RelativeLayout rlWx,
      @NonNull RelativeLayout rootview, @NonNull TitleViewNew titleViewNew,
      @NonNull StrokeTextView tvCash, @NonNull StrokeTextView tvCashYuan,
      @NonNull StrokeTextView tvRedAnimation, @NonNull StrokeTextView tvWx,
      @NonNull StrokeTextView tvWxAnimation, @NonNull StrokeTextView tvWxYuan,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.ivRed = ivRed;
    this.ivWx = ivWx;
    this.lottieRed = lottieRed;
    this.lottieWx = lottieWx;
    this.rewardCashToast = rewardCashToast;
    this.rlRed = rlRed;
    this.rlWx = rlWx;
    this.rootview = rootview;
    this.titleViewNew = titleViewNew;
    this.tvCash = tvCash;
    this.tvCashYuan = tvCashYuan;
    this.tvRedAnimation = tvRedAnimation;
    this.tvWx = tvWx;
    this.tvWxAnimation = tvWxAnimation;
    this.tvWxYuan = tvWxYuan;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, which lets bind run
    // on the root itself; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with the name of its field.
    int id;
    // Holds the field name rather than the numeric id, so the exception message reports, for
    // example, "ivRed".
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw below; id and missingId
    // are set before every lookup, so at the break they describe the view that was absent.
    missingId: {
      id = R.id.iv_red;
      missingId = "ivRed";
      // findViewById searches the whole subtree, so the view can sit at any depth.
      ImageView ivRed = rootView.findViewById(id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      missingId = "ivWx";
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.lottie_red;
      missingId = "lottieRed";
      LottieAnimationView lottieRed = rootView.findViewById(id);
      if (lottieRed == null) {
        break missingId;
      }

      id = R.id.lottie_wx;
      missingId = "lottieWx";
      LottieAnimationView lottieWx = rootView.findViewById(id);
      if (lottieWx == null) {
        break missingId;
      }

      id = R.id.reward_cash_toast;
      missingId = "rewardCashToast";
      RelativeLayout rewardCashToast = rootView.findViewById(id);
      if (rewardCashToast == null) {
        break missingId;
      }

      id = R.id.rl_red;
      missingId = "rlRed";
      RelativeLayout rlRed = rootView.findViewById(id);
      if (rlRed == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      missingId = "rlWx";
      RelativeLayout rlWx = rootView.findViewById(id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.rootview;
      missingId = "rootview";
      RelativeLayout rootview = rootView.findViewById(id);
      if (rootview == null) {
        break missingId;
      }

      id = R.id.title_view_new;
      missingId = "titleViewNew";
      TitleViewNew titleViewNew = rootView.findViewById(id);
      if (titleViewNew == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      missingId = "tvCash";
      StrokeTextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_cash_yuan;
      missingId = "tvCashYuan";
      StrokeTextView tvCashYuan = rootView.findViewById(id);
      if (tvCashYuan == null) {
        break missingId;
      }

      id = R.id.tv_red_animation;
      missingId = "tvRedAnimation";
      StrokeTextView tvRedAnimation = rootView.findViewById(id);
      if (tvRedAnimation == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      missingId = "tvWx";
      StrokeTextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_wx_animation;
      missingId = "tvWxAnimation";
      StrokeTextView tvWxAnimation = rootView.findViewById(id);
      if (tvWxAnimation == null) {
        break missingId;
      }

      id = R.id.tv_wx_yuan;
      missingId = "tvWxYuan";
      StrokeTextView tvWxYuan = rootView.findViewById(id);
      if (tvWxYuan == null) {
        break missingId;
      }

      id = R.id.view_pager;
      missingId = "viewPager";
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, ivRed, ivWx, lottieRed, lottieWx,
          rewardCashToast, rlRed, rlWx, rootview, titleViewNew, tvCash, tvCashYuan, tvRedAnimation,
          tvWx, tvWxAnimation, tvWxYuan, viewPager);
    }
    // Reached only through a break: for example, if tv_cash is absent, every earlier view was
    // found and the message ends in tvCash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
