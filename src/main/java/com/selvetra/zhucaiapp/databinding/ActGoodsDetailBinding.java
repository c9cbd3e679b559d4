/*
 * Binds the act_goods_detail layout, whose root must be a LinearLayout. It mirrors
 * ActGoodsAddBinding's set of views, but brand, intro, name, price, price unit, remark and spec
 * are TextViews here instead of EditText inputs. inflate builds the tree and passes the root to
 * bind. bind finds fourteen required children in a fixed order and keeps them in final fields. A
 * missing child stops binding with a NullPointerException naming the first absent ID, so a
 * returned instance has every field set.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActGoodsDetailBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot. bind casts the root to LinearLayout before
   * storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aptitudePicArrow;

  @NonNull
  public final TextView aptitudePicTv;

  @NonNull
  public final TextView attachAddBtn;

  @NonNull
  public final TextView brandTv;

  /**
   * The view with this ID must be a LinearLayout, since the lookup result is assigned to that
   * type.
   */
  @NonNull
  public final LinearLayout customAttrContainer;

  @NonNull
  public final TextView goodsIntroTv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceUnitTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView specTv;

  @NonNull
  public final TextView submitBtn;

  /**
   * Holds the app's TitleBar view, found by ID like the other children.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so only bind builds an instance, and only after all fourteen views are found.
   */
  private ActGoodsDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView aptitudePicArrow,
      @NonNull TextView aptitudePicTv, @NonNull TextView attachAddBtn, @NonNull TextView brandTv,
      @NonNull LinearLayout customAttrContainer, @NonNull TextView goodsIntroTv,
      @NonNull TextView goodsNameTv, @NonNull ImageView iconIv, @NonNull TextView priceTv,
      @NonNull TextView priceUnitTv, @NonNull TextView remarkTv, @NonNull TextView specTv,
      @NonNull TextView submitBtn, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.aptitudePicArrow = aptitudePicArrow;
    this.aptitudePicTv = aptitudePicTv;
    this.attachAddBtn = attachAddBtn;
    this.brandTv = brandTv;
    this.customAttrContainer = customAttrContainer;
    this.goodsIntroTv = goodsIntroTv;
    this.goodsNameTv = goodsNameTv;
    this.iconIv = iconIv;
    this.priceTv = priceTv;
    this.priceUnitTv = priceUnitTv;
    this.remarkTv = remarkTv;
    this.specTv = specTv;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root for bind. A given parent only
    // supplies layout parameters at this point.
    View root = inflater.inflate(R.layout.act_goods_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoodsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    // The checks stop at the first missing view. For example, if everything up to iconIv is found
    // but priceTv is absent, id is R.id.priceTv on exit.
    missingId: {
      id = R.id.aptitudePicArrow;
      ImageView aptitudePicArrow = ViewBindings.findChildViewById(rootView, id);
      if (aptitudePicArrow == null) {
        break missingId;
      }

      id = R.id.aptitudePicTv;
      TextView aptitudePicTv = ViewBindings.findChildViewById(rootView, id);
      if (aptitudePicTv == null) {
        break missingId;
      }

      id = R.id.attachAddBtn;
      TextView attachAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachAddBtn == null) {
        break missingId;
      }

      id = R.id.brandTv;
      TextView brandTv = ViewBindings.findChildViewById(rootView, id);
      if (brandTv == null) {
        break missingId;
      }

      // The lookup result is assigned to a LinearLayout, so the view with this ID must have that
      // type.
      id = R.id.customAttrContainer;
      LinearLayout customAttrContainer = ViewBindings.findChildViewById(rootView, id);
      if (customAttrContainer == null) {
        break missingId;
      }

      id = R.id.goodsIntroTv;
      TextView goodsIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIntroTv == null) {
        break missingId;
      }

      id = R.id.goodsNameTv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.priceUnitTv;
      TextView priceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitTv == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.specTv;
      TextView specTv = ViewBindings.findChildViewById(rootView, id);
      if (specTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // titleBar is the final check. Passing it means all fourteen children are present.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActGoodsDetailBinding((LinearLayout) rootView, aptitudePicArrow, aptitudePicTv,
          attachAddBtn, brandTv, customAttrContainer, goodsIntroTv, goodsNameTv, iconIv, priceTv,
          priceUnitTv, remarkTv, specTv, submitBtn, titleBar);
    }
    // Builds the exception message from the resource name of the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
