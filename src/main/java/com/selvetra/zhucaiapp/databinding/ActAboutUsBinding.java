/*
 * Binds the act_about_us layout, whose root is a LinearLayout, to five TextViews. Inflation and
 * binding run in sequence: inflate builds the tree unattached, optionally adds it to a parent,
 * then bind resolves each TextView by ID. The instance is created only if all five are present.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ActAboutUsBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView policyProtocolTV;

  /**
   * Looked up with R.id.txt_about_content, so the layout ID, not this field name, is what the
   * layout file must keep.
   */
  @NonNull
  public final TextView txtAboutContent;

  @NonNull
  public final TextView unRegTV;

  @NonNull
  public final TextView userProtocolTv;

  @NonNull
  public final TextView versionTv;

  /**
   * Assigns each field once; the fields are final and never change after bind returns.
   */
  private ActAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView policyProtocolTV,
      @NonNull TextView txtAboutContent, @NonNull TextView unRegTV,
      @NonNull TextView userProtocolTv, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.policyProtocolTV = policyProtocolTV;
    this.txtAboutContent = txtAboutContent;
    this.unRegTV = unRegTV;
    this.userProtocolTv = userProtocolTv;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // On success the block returns directly, so the two lines after it run only when a lookup
    // failed.
    missingId: {
      id = R.id.policyProtocolTV;
      TextView policyProtocolTV = ViewBindings.findChildViewById(rootView, id);
      if (policyProtocolTV == null) {
        break missingId;
      }

      // This ID uses underscores, unlike the other IDs in this layout.
      id = R.id.txt_about_content;
      TextView txtAboutContent = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutContent == null) {
        break missingId;
      }

      id = R.id.unRegTV;
      TextView unRegTV = ViewBindings.findChildViewById(rootView, id);
      if (unRegTV == null) {
        break missingId;
      }

      id = R.id.userProtocolTv;
      TextView userProtocolTv = ViewBindings.findChildViewById(rootView, id);
      if (userProtocolTv == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // A ClassCastException here means the layout root is not a LinearLayout.
      return new ActAboutUsBinding((LinearLayout) rootView, policyProtocolTV, txtAboutContent,
          unRegTV, userProtocolTv, versionTv);
    }
    // Example: if policyProtocolTV and txt_about_content resolve but unRegTV is missing, the
    // exception message names the unRegTV ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
