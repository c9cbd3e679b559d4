/*
 * Binds the act_goods_add layout, whose root must be a ConstraintLayout. inflate builds the tree
 * from the layout and passes the root to bind. bind looks up fourteen required children by ID, in
 * a fixed order, and stores them in final fields alongside the root. Any missing child stops
 * binding with a NullPointerException that names the first absent ID, so callers never receive a
 * partly filled holder. The children include seven EditText inputs, a LinearLayout container,
 * ImageViews, TextViews and a TitleBar.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActGoodsAddBinding implements ViewBinding {
  /**
   * Root of the layout. Its type is fixed by the cast in bind and is exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aptitudePicArrow;

  @NonNull
  public final TextView aptitudePicTv;

  @NonNull
  public final TextView attachAddBtn;

  @NonNull
  public final EditText brandInput;

  /**
   * Typed as LinearLayout, so the view with this ID must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout customAttrContainer;

  @NonNull
  public final EditText goodsIntroInput;

  @NonNull
  public final EditText goodsNameInput;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final EditText priceInput;

  @NonNull
  public final EditText priceUnitInput;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final EditText specInput;

  @NonNull
  public final TextView submitBtn;

  /**
   * Found by ID like the standard widgets. Its type is the app's own TitleBar class.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so bind is the only caller, and only once all fourteen views are present.
   */
  private ActGoodsAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aptitudePicArrow,
      @NonNull TextView aptitudePicTv, @NonNull TextView attachAddBtn, @NonNull EditText brandInput,
      @NonNull LinearLayout customAttrContainer, @NonNull EditText goodsIntroInput,
      @NonNull EditText goodsNameInput, @NonNull ImageView iconIv, @NonNull EditText priceInput,
      @NonNull EditText priceUnitInput, @NonNull EditText remarkInput, @NonNull EditText specInput,
      @NonNull TextView submitBtn, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.aptitudePicArrow = aptitudePicArrow;
    this.aptitudePicTv = aptitudePicTv;
    this.attachAddBtn = attachAddBtn;
    this.brandInput = brandInput;
    this.customAttrContainer = customAttrContainer;
    this.goodsIntroInput = goodsIntroInput;
    this.goodsNameInput = goodsNameInput;
    this.iconIv = iconIv;
    this.priceInput = priceInput;
    this.priceUnitInput = priceUnitInput;
    this.remarkInput = remarkInput;
    this.specInput = specInput;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGoodsAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoodsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, not the parent, because false is passed. A parent, when
    // given, is used only for layout parameters here.
    View root = inflater.inflate(R.layout.act_goods_add, parent, false);
    // When attachToParent is true the parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoodsAddBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    // The checks run top to bottom and stop at the first miss. If aptitudePicArrow through
    // brandInput are found but customAttrContainer is not, id is R.id.customAttrContainer when the
    // block exits.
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

      id = R.id.brandInput;
      EditText brandInput = ViewBindings.findChildViewById(rootView, id);
      if (brandInput == null) {
        break missingId;
      }

      // The lookup result is assigned to a LinearLayout, so the found view must be of that type.
      id = R.id.customAttrContainer;
      LinearLayout customAttrContainer = ViewBindings.findChildViewById(rootView, id);
      if (customAttrContainer == null) {
        break missingId;
      }

      id = R.id.goodsIntroInput;
      EditText goodsIntroInput = ViewBindings.findChildViewById(rootView, id);
      if (goodsIntroInput == null) {
        break missingId;
      }

      id = R.id.goodsNameInput;
      EditText goodsNameInput = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameInput == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.priceInput;
      EditText priceInput = ViewBindings.findChildViewById(rootView, id);
      if (priceInput == null) {
        break missingId;
      }

      id = R.id.priceUnitInput;
      EditText priceUnitInput = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitInput == null) {
        break missingId;
      }

      id = R.id.remarkInput;
      EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.specInput;
      EditText specInput = ViewBindings.findChildViewById(rootView, id);
      if (specInput == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // titleBar is the last check. Passing it means every required child exists.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ActGoodsAddBinding((ConstraintLayout) rootView, aptitudePicArrow, aptitudePicTv,
          attachAddBtn, brandInput, customAttrContainer, goodsIntroInput, goodsNameInput, iconIv,
          priceInput, priceUnitInput, remarkInput, specInput, submitBtn, titleBar);
    }
    // Converts the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
