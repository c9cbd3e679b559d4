/*
 * Gives typed access to the seventeen views of the act_tender_detail layout, whose root is a
 * LinearLayout. The inflate overloads create the layout and pass its root to bind, and bind may
 * also wrap a root inflated elsewhere. bind searches for each view by id in a fixed order; at the
 * first absent one it stops and throws with that view's resource name, otherwise it hands every
 * reference to the private constructor. The binding keeps no state beyond these final references,
 * so the fields can be read at any time after construction without null checks.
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

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActTenderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final RelativeLayout btnContainer;

  @NonNull
  public final TextView itemBtn1;

  @NonNull
  public final TextView itemBtn2;

  @NonNull
  public final TextView itemBtn3;

  @NonNull
  public final TextView itemBtn4;

  /**
   * itemBtn1 to itemBtn4 and itemMoreBtn are separate fields with nothing grouping them, so code
   * that treats them as a set must list each one.
   */
  @NonNull
  public final TextView itemMoreBtn;

  @NonNull
  public final ListView mainLV;

  /**
   * Typed as ImageView, unlike the text buttons above.
   */
  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final TextView quoteScanBtn;

  /**
   * An ImageView here, while ActTenderChargeBinding binds a field of the same name as a TextView;
   * each field is typed from its own layout.
   */
  @NonNull
  public final ImageView recordBtn;

  @NonNull
  public final TextView rejectBtn;

  @NonNull
  public final LinearLayout reviewContainer;

  /**
   * Bound as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout todoContainer;

  /**
   * Private; bind is the only caller, and it calls only after every lookup has returned non-null.
   */
  private ActTenderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView actionBtn,
      @NonNull TextView agreeBtn, @NonNull RelativeLayout btnContainer, @NonNull TextView itemBtn1,
      @NonNull TextView itemBtn2, @NonNull TextView itemBtn3, @NonNull TextView itemBtn4,
      @NonNull TextView itemMoreBtn, @NonNull ListView mainLV, @NonNull ImageView moreBtn,
      @NonNull TextView quoteScanBtn, @NonNull ImageView recordBtn, @NonNull TextView rejectBtn,
      @NonNull LinearLayout reviewContainer, @NonNull View shadow, @NonNull TitleBar titleBar,
      @NonNull LinearLayout todoContainer) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.agreeBtn = agreeBtn;
    this.btnContainer = btnContainer;
    this.itemBtn1 = itemBtn1;
    this.itemBtn2 = itemBtn2;
    this.itemBtn3 = itemBtn3;
    this.itemBtn4 = itemBtn4;
    this.itemMoreBtn = itemMoreBtn;
    this.mainLV = mainLV;
    this.moreBtn = moreBtn;
    this.quoteScanBtn = quoteScanBtn;
    this.recordBtn = recordBtn;
    this.rejectBtn = rejectBtn;
    this.reviewContainer = reviewContainer;
    this.shadow = shadow;
    this.titleBar = titleBar;
    this.todoContainer = todoContainer;
  }

  /**
   * Returns the same root object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTenderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTenderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach. The inflater then returns the new
    // root, which bind must start from, while still reading layout params through parent.
    View root = inflater.inflate(R.layout.act_tender_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTenderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if actionBtn, agreeBtn and btnContainer are found but itemBtn1 is missing, the
    // break leaves id at R.id.itemBtn1. The remaining thirteen lookups are skipped, and the
    // exception names itemBtn1's resource.
    missingId: {
      id = R.id.actionBtn;
      TextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.agreeBtn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      RelativeLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.itemBtn1;
      TextView itemBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn1 == null) {
        break missingId;
      }

      id = R.id.itemBtn2;
      TextView itemBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn2 == null) {
        break missingId;
      }

      id = R.id.itemBtn3;
      TextView itemBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn3 == null) {
        break missingId;
      }

      id = R.id.itemBtn4;
      TextView itemBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn4 == null) {
        break missingId;
      }

      id = R.id.itemMoreBtn;
      TextView itemMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreBtn == null) {
        break missingId;
      }

      id = R.id.mainLV;
      ListView mainLV = ViewBindings.findChildViewById(rootView, id);
      if (mainLV == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.quoteScanBtn;
      TextView quoteScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (quoteScanBtn == null) {
        break missingId;
      }

      id = R.id.recordBtn;
      ImageView recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.rejectBtn;
      TextView rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.reviewContainer;
      LinearLayout reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.todoContainer;
      LinearLayout todoContainer = ViewBindings.findChildViewById(rootView, id);
      if (todoContainer == null) {
        break missingId;
      }

      // Reached only with all seventeen references non-null; the cast needs the root itself to be
      // a LinearLayout.
      return new ActTenderDetailBinding((LinearLayout) rootView, actionBtn, agreeBtn, btnContainer,
          itemBtn1, itemBtn2, itemBtn3, itemBtn4, itemMoreBtn, mainLV, moreBtn, quoteScanBtn,
          recordBtn, rejectBtn, reviewContainer, shadow, titleBar, todoContainer);
    }
    // getResourceName yields the package:type/entry form, so the message points at the exact id in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
