/*
 * Provides typed handles to the dialog_bid_recommend layout's views: a cancel image, two
 * LinearLayout containers and a title, all under a RelativeLayout root. Creation goes from inflate
 * to bind to the private constructor. bind throws rather than return a partly filled binding.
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

public final class DialogBidRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancelBtn;

  @NonNull
  public final LinearLayout llBidContainer;

  /**
   * Declared as LinearLayout because bind looks it up as one. DialogAbolishIntroBinding binds an
   * rl_container id as a RelativeLayout instead, so each binding's field type follows its own
   * layout.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final TextView titleTv;

  private DialogBidRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCancelBtn, @NonNull LinearLayout llBidContainer,
      @NonNull LinearLayout rlContainer, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ivCancelBtn = ivCancelBtn;
    this.llBidContainer = llBidContainer;
    this.rlContainer = rlContainer;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBidRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBidRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root itself is returned because attachment is requested as false. Had it been
    // true, the returned view would be the parent, and the RelativeLayout cast in bind could fail.
    View root = inflater.inflate(R.layout.dialog_bid_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBidRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Suppose ll_bid_container is absent. ivCancelBtn is found, id is set to
    // R.id.ll_bid_container, and that lookup gives null. Control then jumps past the return to
    // build the error from that id.
    missingId: {
      id = R.id.iv_cancel_btn;
      ImageView ivCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelBtn == null) {
        break missingId;
      }

      id = R.id.ll_bid_container;
      LinearLayout llBidContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBidContainer == null) {
        break missingId;
      }

      id = R.id.rl_container;
      LinearLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogBidRecommendBinding((RelativeLayout) rootView, ivCancelBtn, llBidContainer,
          rlContainer, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
