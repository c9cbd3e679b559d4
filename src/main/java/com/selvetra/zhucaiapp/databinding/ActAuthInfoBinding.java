/*
 * Ties the act_auth_info layout to typed fields for fifteen child views under a RelativeLayout
 * root. These include several TextViews, a flag ImageView, a nested RelativeLayout and a TitleBar.
 * The inflate overloads create the tree, attach it only on request, and pass it to bind. bind
 * resolves each id in a fixed order and returns a binding only when every view exists; the first
 * missing one stops the search and is named in a thrown NullPointerException. Every public field
 * is therefore guaranteed non-null.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActAuthInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView csBtn;

  @NonNull
  public final TextView failReason;

  @NonNull
  public final ImageView flagIv;

  @NonNull
  public final TextView flagTv;

  @NonNull
  public final TextView idNumberTv;

  @NonNull
  public final TextView idPhotoTv;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView reAuthBtn;

  @NonNull
  public final TextView realNameTv;

  /**
   * A RelativeLayout nested inside the root, distinct from rootView. Its field name is the
   * camel-case form of the id rl_result_container.
   */
  @NonNull
  public final RelativeLayout rlResultContainer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Backed by the id tv_id_num_t; the underscored ids for this and the next three fields become
   * camel-case field names.
   */
  @NonNull
  public final TextView tvIdNumT;

  @NonNull
  public final TextView tvIdPhotoT;

  @NonNull
  public final TextView tvNameT;

  @NonNull
  public final TextView tvPhoneNumT;

  /**
   * Private, with sixteen parameters filled only by bind after each lookup has succeeded.
   */
  private ActAuthInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView csBtn,
      @NonNull TextView failReason, @NonNull ImageView flagIv, @NonNull TextView flagTv,
      @NonNull TextView idNumberTv, @NonNull TextView idPhotoTv, @NonNull TextView mobileTv,
      @NonNull TextView reAuthBtn, @NonNull TextView realNameTv,
      @NonNull RelativeLayout rlResultContainer, @NonNull TitleBar titleBar,
      @NonNull TextView tvIdNumT, @NonNull TextView tvIdPhotoT, @NonNull TextView tvNameT,
      @NonNull TextView tvPhoneNumT) {
    this.rootView = rootView;
    this.csBtn = csBtn;
    this.failReason = failReason;
    this.flagIv = flagIv;
    this.flagTv = flagTv;
    this.idNumberTv = idNumberTv;
    this.idPhotoTv = idPhotoTv;
    this.mobileTv = mobileTv;
    this.reAuthBtn = reAuthBtn;
    this.realNameTv = realNameTv;
    this.rlResultContainer = rlResultContainer;
    this.titleBar = titleBar;
    this.tvIdNumT = tvIdNumT;
    this.tvIdPhotoT = tvIdPhotoT;
    this.tvNameT = tvNameT;
    this.tvPhoneNumT = tvPhoneNumT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root correct layout params; attachment is left to the explicit
    // addView under the flag.
    View root = inflater.inflate(R.layout.act_auth_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAuthInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Fifteen lookups share the id variable. For example, if tv_name_t is absent, the first
    // thirteen succeed, id is R.id.tv_name_t at the break, and tv_phone_num_t is never searched.
    missingId: {
      id = R.id.csBtn;
      TextView csBtn = ViewBindings.findChildViewById(rootView, id);
      if (csBtn == null) {
        break missingId;
      }

      id = R.id.failReason;
      TextView failReason = ViewBindings.findChildViewById(rootView, id);
      if (failReason == null) {
        break missingId;
      }

      id = R.id.flagIv;
      ImageView flagIv = ViewBindings.findChildViewById(rootView, id);
      if (flagIv == null) {
        break missingId;
      }

      id = R.id.flagTv;
      TextView flagTv = ViewBindings.findChildViewById(rootView, id);
      if (flagTv == null) {
        break missingId;
      }

      id = R.id.idNumberTv;
      TextView idNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (idNumberTv == null) {
        break missingId;
      }

      id = R.id.idPhotoTv;
      TextView idPhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (idPhotoTv == null) {
        break missingId;
      }

      id = R.id.mobileTv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.reAuthBtn;
      TextView reAuthBtn = ViewBindings.findChildViewById(rootView, id);
      if (reAuthBtn == null) {
        break missingId;
      }

      id = R.id.realNameTv;
      TextView realNameTv = ViewBindings.findChildViewById(rootView, id);
      if (realNameTv == null) {
        break missingId;
      }

      // The lookup uses the underscored id, and the result is held in the camel-case variable, so
      // renaming the id in the layout means changing this reference too.
      id = R.id.rl_result_container;
      RelativeLayout rlResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlResultContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_id_num_t;
      TextView tvIdNumT = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumT == null) {
        break missingId;
      }

      id = R.id.tv_id_photo_t;
      TextView tvIdPhotoT = ViewBindings.findChildViewById(rootView, id);
      if (tvIdPhotoT == null) {
        break missingId;
      }

      id = R.id.tv_name_t;
      TextView tvNameT = ViewBindings.findChildViewById(rootView, id);
      if (tvNameT == null) {
        break missingId;
      }

      id = R.id.tv_phone_num_t;
      TextView tvPhoneNumT = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumT == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, otherwise ClassCastException is thrown
      // after all lookups have passed.
      return new ActAuthInfoBinding((RelativeLayout) rootView, csBtn, failReason, flagIv, flagTv,
          idNumberTv, idPhotoTv, mobileTv, reAuthBtn, realNameTv, rlResultContainer, titleBar,
          tvIdNumT, tvIdPhotoT, tvNameT, tvPhoneNumT);
    }
    // Reached only via a break. The message ends with the failing id's package:type/name, such as
    // one ending in id/tv_name_t for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
