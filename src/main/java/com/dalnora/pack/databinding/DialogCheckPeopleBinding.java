/*
 * Binds the check-people dialog layout the same way: inflate builds the view tree, and bind finds
 * ten required children by id. A private constructor keeps them in final fields, with the root
 * cast to RelativeLayout for getRoot. A missing child makes bind throw a NullPointerException
 * naming its field, and no binding is returned.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogCheckPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * ivCancel and ivCheck are typed StrokeTextView, so text methods rather than image ones apply to
   * them.
   */
  @NonNull
  public final StrokeTextView ivCancel;

  @NonNull
  public final StrokeTextView ivCheck;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final LottieAnimationView lottieLight;

  @NonNull
  public final LottieAnimationView lottieStar;

  @NonNull
  public final LottieAnimationView lottieTitle;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView tvTip;

  /**
   * Found under the id view as a plain View, so only base View methods are available without a
   * cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after all ten views were found.
   */
  private DialogCheckPeopleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull StrokeTextView ivCancel, @NonNull StrokeTextView ivCheck, @NonNull RelativeLayout lay,
      @NonNull LottieAnimationView lottieLight, @NonNull LottieAnimationView lottieStar,
      @NonNull LottieAnimationView lottieTitle, @NonNull RelativeLayout rlTip,
      @NonNull TextView tvTip, @NonNull View view) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCancel = ivCancel;
    this.ivCheck = ivCheck;
    this.lay = lay;
    this.lottieLight = lottieLight;
    this.lottieStar = lottieStar;
    this.lottieTitle = lottieTitle;
    this.rlTip = rlTip;
    this.tvTip = tvTip;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_check_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckPeopleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with the name of its field.
    int id;
    // Holds the field name, not the numeric id, for the exception message.
    String missingId;
    // Each failed lookup breaks out of this block to the throw, with missingId already naming the
    // view being tried.
    missingId: {
      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      missingId = "ivCancel";
      StrokeTextView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_check;
      missingId = "ivCheck";
      StrokeTextView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.lay;
      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.lottie_light;
      missingId = "lottieLight";
      LottieAnimationView lottieLight = rootView.findViewById(id);
      if (lottieLight == null) {
        break missingId;
      }

      id = R.id.lottie_star;
      missingId = "lottieStar";
      LottieAnimationView lottieStar = rootView.findViewById(id);
      if (lottieStar == null) {
        break missingId;
      }

      id = R.id.lottie_title;
      missingId = "lottieTitle";
      LottieAnimationView lottieTitle = rootView.findViewById(id);
      if (lottieTitle == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      missingId = "rlTip";
      RelativeLayout rlTip = rootView.findViewById(id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view;
      missingId = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogCheckPeopleBinding((RelativeLayout) rootView, ivAvatar, ivCancel, ivCheck,
          lay, lottieLight, lottieStar, lottieTitle, rlTip, tvTip, view);
    }
    // Reached only through a break: for example, a missing tv_tip means the nine earlier views
    // were found and the message ends in tvTip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
