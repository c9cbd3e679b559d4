/*
 * Binds the act_contact_detail layout, a LinearLayout root with count, enterprise-name and
 * user-name text views, two image views and a ListView. Either inflate overload builds the tree
 * and passes its root to bind. Bind finds the six children in a fixed order, throws naming the
 * first absent one, and otherwise returns an instance whose final fields point at them. The
 * binding does no work of its own beyond these lookups; filling the texts, images and list is left
 * to the caller.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ActContactDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView enterpriseNameTv;

  @NonNull
  public final ImageView headIconIv;

  /**
   * Typed as ListView here, while ActContactBinding types the same R.id.mainLV as
   * ExpandableListView. Each binding takes the type from its own layout, so the two fields are not
   * interchangeable.
   */
  @NonNull
  public final ListView mainLV;

  @NonNull
  public final ImageView msgBtn;

  @NonNull
  public final TextView userNameTv;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private ActContactDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv,
      @NonNull TextView enterpriseNameTv, @NonNull ImageView headIconIv, @NonNull ListView mainLV,
      @NonNull ImageView msgBtn, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.enterpriseNameTv = enterpriseNameTv;
    this.headIconIv = headIconIv;
    this.mainLV = mainLV;
    this.msgBtn = msgBtn;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActContactDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if headIconIv is missing, countTv and enterpriseNameTv are found, id becomes
    // R.id.headIconIv, and the break skips mainLV, msgBtn and userNameTv.
    missingId: {
      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.enterpriseNameTv;
      TextView enterpriseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameTv == null) {
        break missingId;
      }

      id = R.id.headIconIv;
      ImageView headIconIv = ViewBindings.findChildViewById(rootView, id);
      if (headIconIv == null) {
        break missingId;
      }

      id = R.id.mainLV;
      ListView mainLV = ViewBindings.findChildViewById(rootView, id);
      if (mainLV == null) {
        break missingId;
      }

      id = R.id.msgBtn;
      ImageView msgBtn = ViewBindings.findChildViewById(rootView, id);
      if (msgBtn == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActContactDetailBinding((LinearLayout) rootView, countTv, enterpriseNameTv,
          headIconIv, mainLV, msgBtn, userNameTv);
    }
    // The resource name turns the failing id into readable text, such as an entry ending in
    // ":id/headIconIv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
