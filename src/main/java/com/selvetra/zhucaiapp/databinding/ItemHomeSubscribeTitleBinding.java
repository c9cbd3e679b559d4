/*
 * Binds the item_home_subscribe_title layout, whose ConstraintLayout root holds fourteen views of
 * mixed types. These include plain Views, TextViews, LinearLayout and RelativeLayout containers,
 * an AppCompatImageView and an ImageView. inflate builds the tree and passes it to bind, which
 * looks up each id below the root, casts it to the field's declared type and stops at the first
 * absent one. Only when all are found does the private constructor store them; the holder is then
 * immutable, so callers read these views directly.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemHomeSubscribeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts any view class under this id; the same holds for
   * divider.
   */
  @NonNull
  public final View bottomLine;

  /**
   * Typed as AppCompatImageView, so the view under buyBanner must be that class or a subclass; a
   * framework ImageView here would throw ClassCastException in bind.
   */
  @NonNull
  public final AppCompatImageView buyBanner;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView homeMoreBtn;

  @NonNull
  public final TextView homeNoSubscribeBidTv;

  @NonNull
  public final TextView homeSubAreBtn;

  @NonNull
  public final TextView homeSubTypeBtn;

  @NonNull
  public final TextView homeTitleTv;

  @NonNull
  public final LinearLayout homeTypeContainer;

  @NonNull
  public final TextView radarEndTimeTv;

  @NonNull
  public final LinearLayout subSettingContainer;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final ImageView vipFlagIv;

  /**
   * Parameter order follows the fields, alphabetical by id name. Several parameters share the
   * TextView type, so a swapped pair compiles but binds the wrong views.
   */
  private ItemHomeSubscribeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull AppCompatImageView buyBanner, @NonNull View divider,
      @NonNull TextView homeMoreBtn, @NonNull TextView homeNoSubscribeBidTv,
      @NonNull TextView homeSubAreBtn, @NonNull TextView homeSubTypeBtn,
      @NonNull TextView homeTitleTv, @NonNull LinearLayout homeTypeContainer,
      @NonNull TextView radarEndTimeTv, @NonNull LinearLayout subSettingContainer,
      @NonNull RelativeLayout titleContainer, @NonNull ImageView vipFlagIv) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.buyBanner = buyBanner;
    this.divider = divider;
    this.homeMoreBtn = homeMoreBtn;
    this.homeNoSubscribeBidTv = homeNoSubscribeBidTv;
    this.homeSubAreBtn = homeSubAreBtn;
    this.homeSubTypeBtn = homeSubTypeBtn;
    this.homeTitleTv = homeTitleTv;
    this.homeTypeContainer = homeTypeContainer;
    this.radarEndTimeTv = radarEndTimeTv;
    this.subSettingContainer = subSettingContainer;
    this.titleContainer = titleContainer;
    this.vipFlagIv = vipFlagIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, already narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemHomeSubscribeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSubscribeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes the inflater return the layout root, which bind casts to
    // ConstraintLayout; attaching, when requested, is done separately with addView.
    View root = inflater.inflate(R.layout.item_home_subscribe_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSubscribeTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in alphabetical order, starting with bottomLine; if both divider and vipFlagIv
      // are absent, the message names divider.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.buyBanner;
      AppCompatImageView buyBanner = ViewBindings.findChildViewById(rootView, id);
      if (buyBanner == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.homeMoreBtn;
      TextView homeMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeMoreBtn == null) {
        break missingId;
      }

      id = R.id.homeNoSubscribeBidTv;
      TextView homeNoSubscribeBidTv = ViewBindings.findChildViewById(rootView, id);
      if (homeNoSubscribeBidTv == null) {
        break missingId;
      }

      id = R.id.homeSubAreBtn;
      TextView homeSubAreBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeSubAreBtn == null) {
        break missingId;
      }

      id = R.id.homeSubTypeBtn;
      TextView homeSubTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeSubTypeBtn == null) {
        break missingId;
      }

      id = R.id.homeTitleTv;
      TextView homeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleTv == null) {
        break missingId;
      }

      id = R.id.homeTypeContainer;
      LinearLayout homeTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeContainer == null) {
        break missingId;
      }

      id = R.id.radarEndTimeTv;
      TextView radarEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (radarEndTimeTv == null) {
        break missingId;
      }

      id = R.id.subSettingContainer;
      LinearLayout subSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (subSettingContainer == null) {
        break missingId;
      }

      // titleContainer is found wherever it sits below the root, since the lookup searches each
      // child's subtree, not only direct children.
      id = R.id.titleContainer;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.vipFlagIv;
      ImageView vipFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (vipFlagIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the child views, already
      // type-checked by the assignments above, are passed unchanged.
      return new ItemHomeSubscribeTitleBinding((ConstraintLayout) rootView, bottomLine, buyBanner,
          divider, homeMoreBtn, homeNoSubscribeBidTv, homeSubAreBtn, homeSubTypeBtn, homeTitleTv,
          homeTypeContainer, radarEndTimeTv, subSettingContainer, titleContainer, vipFlagIv);
    }
    // Only a break reaches here, so id names the first lookup that failed; getResourceName renders
    // it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
