/*
 * Binds one item_bid_recommend row, whose LinearLayout root holds a tag container and eleven text
 * views, and exposes these twelve required children as final fields. inflate builds the view and
 * hands it to bind. bind maps each snake_case layout id, such as tv_tag_1, to its camelCase field,
 * such as tvTag1, and builds the object only after every lookup succeeds. A missing id ends in a
 * NullPointerException that names the first id absent in lookup order.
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

public final class ItemBidRecommendBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot as the LinearLayout that bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final TextView tvCareNum;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceText;

  @NonNull
  public final TextView tvTTitle;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTag4;

  @NonNull
  public final TextView tvTenderBtn;

  /**
   * Only bind calls this constructor, after all twelve children have been found, so no field is
   * ever null.
   */
  private ItemBidRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTagContainer, @NonNull TextView tvCareNum,
      @NonNull TextView tvCompany, @NonNull TextView tvLocation, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceText, @NonNull TextView tvTTitle, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTag3, @NonNull TextView tvTag4,
      @NonNull TextView tvTenderBtn) {
    this.rootView = rootView;
    this.llTagContainer = llTagContainer;
    this.tvCareNum = tvCareNum;
    this.tvCompany = tvCompany;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvPriceText = tvPriceText;
    this.tvTTitle = tvTTitle;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
    this.tvTenderBtn = tvTenderBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the root therefore gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemBidRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root and not parent; parent
    // is passed only so layout params can be built for the root.
    View root = inflater.inflate(R.layout.item_bid_recommend, parent, false);
    // A true flag with a null parent makes addView run on null and throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The lookups run in a fixed order, and the id is stored before each search. For example, if
    // ll_tag_container exists but tv_care_num does not, the break leaves id equal to
    // R.id.tv_care_num, and the remaining tags are not searched.
    missingId: {
      id = R.id.ll_tag_container;
      LinearLayout llTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.tv_care_num;
      TextView tvCareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCareNum == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_text;
      TextView tvPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceText == null) {
        break missingId;
      }

      id = R.id.tv_t_title;
      TextView tvTTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag_1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_tag_4;
      TextView tvTag4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag4 == null) {
        break missingId;
      }

      id = R.id.tv_tender_btn;
      TextView tvTenderBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTenderBtn == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new ItemBidRecommendBinding((LinearLayout) rootView, llTagContainer, tvCareNum,
          tvCompany, tvLocation, tvPrice, tvPriceText, tvTTitle, tvTag1, tvTag2, tvTag3, tvTag4,
          tvTenderBtn);
    }
    // Converts the failing id into its package:id/name string, so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
