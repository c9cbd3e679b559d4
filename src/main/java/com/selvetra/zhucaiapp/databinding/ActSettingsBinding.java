/*
 * Gives typed, direct access to the nine views of the act_settings layout, so callers read fields
 * instead of repeating id lookups. Instances come only from inflate or bind. inflate builds the
 * view tree from the layout and hands its root to bind. bind finds each required child by id and
 * fails on the first one that is absent. Every field is final, so a binding stays tied to one view
 * tree for its whole life.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ActSettingsBinding implements ViewBinding {
  /**
   * The layout's own top view. getRoot returns this same object on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cacheContainer;

  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final ImageView nightModelIv;

  @NonNull
  public final TextView passwordBtn;

  @NonNull
  public final ImageView pushIv;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView versionTv;

  /**
   * Private so that bind is the only way in, which means every field was found non-null before an
   * instance can exist.
   */
  private ActSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cacheContainer, @NonNull TextView cacheTv,
      @NonNull TextView logoutBtn, @NonNull ImageView nightModelIv, @NonNull TextView passwordBtn,
      @NonNull ImageView pushIv, @NonNull TextView tips, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.cacheContainer = cacheContainer;
    this.cacheTv = cacheTv;
    this.logoutBtn = logoutBtn;
    this.nightModelIv = nightModelIv;
    this.passwordBtn = passwordBtn;
    this.pushIv = pushIv;
    this.tips = tips;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned tree is detached, and the caller must place getRoot() in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because attaching here would make inflate
    // return the parent instead of the layout's top view, which bind needs. Adding the view
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.act_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view not found. For
      // example, if cacheContainer is found but cacheTv is not, id ends as R.id.cacheTv and the
      // remaining lookups never run.
      id = R.id.cacheContainer;
      RelativeLayout cacheContainer = ViewBindings.findChildViewById(rootView, id);
      if (cacheContainer == null) {
        break missingId;
      }

      id = R.id.cacheTv;
      TextView cacheTv = ViewBindings.findChildViewById(rootView, id);
      if (cacheTv == null) {
        break missingId;
      }

      id = R.id.logoutBtn;
      TextView logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.nightModelIv;
      ImageView nightModelIv = ViewBindings.findChildViewById(rootView, id);
      if (nightModelIv == null) {
        break missingId;
      }

      id = R.id.passwordBtn;
      TextView passwordBtn = ViewBindings.findChildViewById(rootView, id);
      if (passwordBtn == null) {
        break missingId;
      }

      id = R.id.pushIv;
      ImageView pushIv = ViewBindings.findChildViewById(rootView, id);
      if (pushIv == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new ActSettingsBinding((LinearLayout) rootView, cacheContainer, cacheTv, logoutBtn,
          nightModelIv, passwordBtn, pushIv, tips, versionTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
