/*
 * Binds the act_account_settings layout, whose root is a ConstraintLayout, to thirteen typed child
 * views: ImageViews, TextViews and one TitleBar. The inflate overloads create the view tree and
 * hand its root to bind. bind resolves the children one by one in a fixed order and builds the
 * instance through the private constructor only when all of them exist, so callers can use every
 * public field without null checks. If any view is missing, an exception names the first missing
 * ID in that order.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActAccountSettingsBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other public fields, this is final and non-null on any instance, because bind rejects
   * layouts that lack it.
   */
  @NonNull
  public final ImageView authArrow;

  @NonNull
  public final TextView authTv;

  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final TextView dutyTv;

  @NonNull
  public final TextView enterpriseNameTv;

  @NonNull
  public final ImageView headIconIv;

  @NonNull
  public final ImageView mobileLoginIv;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final ImageView phoneArrow;

  @NonNull
  public final TextView realNameTv;

  @NonNull
  public final TextView roleNameTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private and reached only from bind; the argument order must match the call at the end of bind,
   * since several parameters share the type TextView or ImageView and a swap would still compile.
   */
  private ActAccountSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authArrow, @NonNull TextView authTv, @NonNull TextView departmentTv,
      @NonNull TextView dutyTv, @NonNull TextView enterpriseNameTv, @NonNull ImageView headIconIv,
      @NonNull ImageView mobileLoginIv, @NonNull TextView mobileTv, @NonNull ImageView phoneArrow,
      @NonNull TextView realNameTv, @NonNull TextView roleNameTv, @NonNull TitleBar titleBar,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.authArrow = authArrow;
    this.authTv = authTv;
    this.departmentTv = departmentTv;
    this.dutyTv = dutyTv;
    this.enterpriseNameTv = enterpriseNameTv;
    this.headIconIv = headIconIv;
    this.mobileLoginIv = mobileLoginIv;
    this.mobileTv = mobileTv;
    this.phoneArrow = phoneArrow;
    this.realNameTv = realNameTv;
    this.roleNameTv = roleNameTv;
    this.titleBar = titleBar;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root itself, which bind needs; attaching is a separate
    // step so that this stays true. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAccountSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each step assigns id before the lookup, so on a break id always holds the ID that just
    // failed.
    missingId: {
      id = R.id.authArrow;
      ImageView authArrow = ViewBindings.findChildViewById(rootView, id);
      if (authArrow == null) {
        break missingId;
      }

      id = R.id.authTv;
      TextView authTv = ViewBindings.findChildViewById(rootView, id);
      if (authTv == null) {
        break missingId;
      }

      id = R.id.departmentTv;
      TextView departmentTv = ViewBindings.findChildViewById(rootView, id);
      if (departmentTv == null) {
        break missingId;
      }

      id = R.id.dutyTv;
      TextView dutyTv = ViewBindings.findChildViewById(rootView, id);
      if (dutyTv == null) {
        break missingId;
      }

      id = R.id.enterpriseNameTv;
      TextView enterpriseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameTv == null) {
        break missingId;
      }

      // Thirteen checks run in sequence; if several views are missing, only the earliest one in
      // this order is reported.
      id = R.id.headIconIv;
      ImageView headIconIv = ViewBindings.findChildViewById(rootView, id);
      if (headIconIv == null) {
        break missingId;
      }

      id = R.id.mobileLoginIv;
      ImageView mobileLoginIv = ViewBindings.findChildViewById(rootView, id);
      if (mobileLoginIv == null) {
        break missingId;
      }

      id = R.id.mobileTv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.phoneArrow;
      ImageView phoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (phoneArrow == null) {
        break missingId;
      }

      id = R.id.realNameTv;
      TextView realNameTv = ViewBindings.findChildViewById(rootView, id);
      if (realNameTv == null) {
        break missingId;
      }

      id = R.id.roleNameTv;
      TextView roleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roleNameTv == null) {
        break missingId;
      }

      // The layout ID here is title_bar, while the field is titleBar; renaming either side must
      // keep the layout ID in step with this lookup.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null; the cast to ConstraintLayout
      // throws ClassCastException for any other root type.
      return new ActAccountSettingsBinding((ConstraintLayout) rootView, authArrow, authTv,
          departmentTv, dutyTv, enterpriseNameTv, headIconIv, mobileLoginIv, mobileTv, phoneArrow,
          realNameTv, roleNameTv, titleBar, userNameTv);
    }
    // Example: if dutyTv and mobileTv are both absent, the loop stops at dutyTv, so the message
    // names only the dutyTv ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
