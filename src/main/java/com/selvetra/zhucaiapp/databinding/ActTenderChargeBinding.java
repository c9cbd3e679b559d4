/*
 * Binds the act_tender_charge layout: a RelativeLayout root holding a CheckBox, a bottom bar
 * container, the app's EmptyView, a ListView, a TitleBar and four TextViews. inflate creates the
 * view tree and delegates to bind, which resolves the nine children by id in a fixed order and
 * hands them to the private constructor. All references are final and set once. A missing id
 * aborts bind with an exception naming it, so no partly filled binding exists.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.EmptyView;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActTenderChargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CheckBox, so its checked state can be read and set without casting.
   */
  @NonNull
  public final CheckBox allSelectBtn;

  @NonNull
  public final RelativeLayout bottomBar;

  /**
   * The app's EmptyView widget; if the view carrying this id is of another class, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ListView mainLV;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final TextView recordBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView totalPriceTTv;

  @NonNull
  public final TextView totalPriceTv;

  /**
   * Private; instances come only from bind.
   */
  private ActTenderChargeBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox allSelectBtn,
      @NonNull RelativeLayout bottomBar, @NonNull EmptyView emptyView, @NonNull ListView mainLV,
      @NonNull TextView payBtn, @NonNull TextView recordBtn, @NonNull TitleBar titleBar,
      @NonNull TextView totalPriceTTv, @NonNull TextView totalPriceTv) {
    this.rootView = rootView;
    this.allSelectBtn = allSelectBtn;
    this.bottomBar = bottomBar;
    this.emptyView = emptyView;
    this.mainLV = mainLV;
    this.payBtn = payBtn;
    this.recordBtn = recordBtn;
    this.titleBar = titleBar;
    this.totalPriceTTv = totalPriceTTv;
    this.totalPriceTv = totalPriceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, so the caller adds getRoot to a
   * container itself.
   */
  @NonNull
  public static ActTenderChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTenderChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while returning the new root, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.act_tender_charge, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTenderChargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if every view through mainLV is found but payBtn is not, id holds R.id.payBtn when
    // the block is left. recordBtn, titleBar and both total price views are then never looked up.
    missingId: {
      id = R.id.allSelectBtn;
      CheckBox allSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (allSelectBtn == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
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

      id = R.id.payBtn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.recordBtn;
      TextView recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.totalPriceTTv;
      TextView totalPriceTTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTTv == null) {
        break missingId;
      }

      id = R.id.totalPriceTv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to pass.
      return new ActTenderChargeBinding((RelativeLayout) rootView, allSelectBtn, bottomBar,
          emptyView, mainLV, payBtn, recordBtn, titleBar, totalPriceTTv, totalPriceTv);
    }
    // Turns the integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
