/*
 * Binds the views of the act_radar_bid_list layout to typed fields, so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated view straight to bind. bind
 * checks that all eighteen required child ids are present and of the declared types before the
 * private constructor stores them, so every public field is non-null once an instance exists.
 * getRoot then returns the LinearLayout at the top of the layout.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.EmptyView;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActRadarBidListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaBtn;

  @NonNull
  public final LinearLayout areaContainer;

  @NonNull
  public final TextView areaHintTv;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ListView mainLV;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView openVipBtn;

  @NonNull
  public final TextView radar1Tv;

  @NonNull
  public final TextView radar2Tv;

  @NonNull
  public final TextView radarEndTimeTv;

  @NonNull
  public final RelativeLayout radarTipsContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView settingsTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView typeBtn;

  @NonNull
  public final LinearLayout typeContainer;

  @NonNull
  public final TextView typeHintTv;

  @NonNull
  public final ImageView vipFlagIv;

  /**
   * Only reachable from bind, which has already checked each argument against null; the
   * constructor just stores the references and does no checking of its own.
   */
  private ActRadarBidListBinding(@NonNull LinearLayout rootView, @NonNull TextView areaBtn,
      @NonNull LinearLayout areaContainer, @NonNull TextView areaHintTv,
      @NonNull EmptyView emptyView, @NonNull ListView mainLV, @NonNull TextView nameTv,
      @NonNull TextView openVipBtn, @NonNull TextView radar1Tv, @NonNull TextView radar2Tv,
      @NonNull TextView radarEndTimeTv, @NonNull RelativeLayout radarTipsContainer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView settingsTv,
      @NonNull TitleBar titleBar, @NonNull TextView typeBtn, @NonNull LinearLayout typeContainer,
      @NonNull TextView typeHintTv, @NonNull ImageView vipFlagIv) {
    this.rootView = rootView;
    this.areaBtn = areaBtn;
    this.areaContainer = areaContainer;
    this.areaHintTv = areaHintTv;
    this.emptyView = emptyView;
    this.mainLV = mainLV;
    this.nameTv = nameTv;
    this.openVipBtn = openVipBtn;
    this.radar1Tv = radar1Tv;
    this.radar2Tv = radar2Tv;
    this.radarEndTimeTv = radarEndTimeTv;
    this.radarTipsContainer = radarTipsContainer;
    this.refreshLayout = refreshLayout;
    this.settingsTv = settingsTv;
    this.titleBar = titleBar;
    this.typeBtn = typeBtn;
    this.typeContainer = typeContainer;
    this.typeHintTv = typeHintTv;
    this.vipFlagIv = vipFlagIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRadarBidListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params are not built for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRadarBidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; the parent is
    // passed only so the root's layout params are built for it, and the attach happens by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.act_radar_bid_list, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, so
      // callers that ask to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRadarBidListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search so that, when a view is missing, the break leaves id
    // holding exactly that view's id for the error message below. Lookups run in field order, so
    // if both areaBtn and mainLV are absent the message names areaBtn, the first one tried.
    missingId: {
      id = R.id.areaBtn;
      // findChildViewById is generic, so the result is cast to TextView on assignment; a view with
      // this id but of another class throws ClassCastException here instead of being reported as
      // missing.
      TextView areaBtn = ViewBindings.findChildViewById(rootView, id);
      if (areaBtn == null) {
        break missingId;
      }

      id = R.id.areaContainer;
      LinearLayout areaContainer = ViewBindings.findChildViewById(rootView, id);
      if (areaContainer == null) {
        break missingId;
      }

      id = R.id.areaHintTv;
      TextView areaHintTv = ViewBindings.findChildViewById(rootView, id);
      if (areaHintTv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mainLV;
      ListView mainLV = ViewBindings.findChildViewById(rootView, id);
      if (mainLV == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.openVipBtn;
      TextView openVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (openVipBtn == null) {
        break missingId;
      }

      id = R.id.radar1Tv;
      TextView radar1Tv = ViewBindings.findChildViewById(rootView, id);
      if (radar1Tv == null) {
        break missingId;
      }

      id = R.id.radar2Tv;
      TextView radar2Tv = ViewBindings.findChildViewById(rootView, id);
      if (radar2Tv == null) {
        break missingId;
      }

      id = R.id.radarEndTimeTv;
      TextView radarEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (radarEndTimeTv == null) {
        break missingId;
      }

      id = R.id.radarTipsContainer;
      RelativeLayout radarTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (radarTipsContainer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.settingsTv;
      TextView settingsTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.typeBtn;
      TextView typeBtn = ViewBindings.findChildViewById(rootView, id);
      if (typeBtn == null) {
        break missingId;
      }

      id = R.id.typeContainer;
      LinearLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      id = R.id.typeHintTv;
      TextView typeHintTv = ViewBindings.findChildViewById(rootView, id);
      if (typeHintTv == null) {
        break missingId;
      }

      id = R.id.vipFlagIv;
      ImageView vipFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (vipFlagIv == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException even when all eighteen children were found.
      return new ActRadarBidListBinding((LinearLayout) rootView, areaBtn, areaContainer,
          areaHintTv, emptyView, mainLV, nameTv, openVipBtn, radar1Tv, radar2Tv, radarEndTimeTv,
          radarTipsContainer, refreshLayout, settingsTv, titleBar, typeBtn, typeContainer,
          typeHintTv, vipFlagIv);
    }
    // Reached only through a break, so id is always set; getResourceName turns the number into its
    // package:type/entry name, and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is signalled with NullPointerException, so a caller that
    // wants to handle a mismatched layout has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
