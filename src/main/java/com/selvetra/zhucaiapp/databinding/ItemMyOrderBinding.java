/*
 * Holds references to the seventeen child views of the item_my_order layout and to its
 * LinearLayout root, so an order row can be filled without repeated lookups. The inflate methods
 * build the tree and pass its root to bind, which can also be called directly on an existing tree.
 * bind resolves each id in declaration order, stops at the first one that is absent and throws
 * with that id's resource name. A returned instance therefore has every field set and does nothing
 * beyond holding these references.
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

public final class ItemMyOrderBinding implements ViewBinding {
  /**
   * Private root handed back by getRoot. Its LinearLayout type matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is the descendant whose id has the field's name, e.g. typeTv comes from
   * R.id.typeTv. None is ever null, because bind throws before the constructor runs if any lookup
   * fails.
   */
  @NonNull
  public final TextView bidAddressTv;

  /**
   * btnContainer must be a LinearLayout and itemChatIv an ImageView in the layout, otherwise the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final TextView createTimeTTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView createUserTv;

  @NonNull
  public final TextView enterpriseTTv;

  @NonNull
  public final TextView enterpriseTv;

  @NonNull
  public final TextView itemBtn1;

  @NonNull
  public final TextView itemBtn2;

  @NonNull
  public final TextView itemBtn3;

  @NonNull
  public final ImageView itemChatIv;

  @NonNull
  public final TextView itemMoreBtn;

  @NonNull
  public final TextView orderAmountTTv;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final TextView orderCodeTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Private, so the only way to get an instance is through bind and its checks.
   */
  private ItemMyOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView bidAddressTv,
      @NonNull LinearLayout btnContainer, @NonNull TextView createTimeTTv,
      @NonNull TextView createTimeTv, @NonNull TextView createUserTv, @NonNull TextView enterpriseTTv,
      @NonNull TextView enterpriseTv, @NonNull TextView itemBtn1, @NonNull TextView itemBtn2,
      @NonNull TextView itemBtn3, @NonNull ImageView itemChatIv, @NonNull TextView itemMoreBtn,
      @NonNull TextView orderAmountTTv, @NonNull TextView orderAmountTv,
      @NonNull TextView orderCodeTv, @NonNull TextView statusTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.bidAddressTv = bidAddressTv;
    this.btnContainer = btnContainer;
    this.createTimeTTv = createTimeTTv;
    this.createTimeTv = createTimeTv;
    this.createUserTv = createUserTv;
    this.enterpriseTTv = enterpriseTTv;
    this.enterpriseTv = enterpriseTv;
    this.itemBtn1 = itemBtn1;
    this.itemBtn2 = itemBtn2;
    this.itemBtn3 = itemBtn3;
    this.itemChatIv = itemChatIv;
    this.itemMoreBtn = itemMoreBtn;
    this.orderAmountTTv = orderAmountTTv;
    this.orderAmountTv = orderAmountTv;
    this.orderCodeTv = orderCodeTv;
    this.statusTv = statusTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, not a new one.
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than parent. parent
    // is only used to build that root's layout params.
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    // When attachToParent is true, parent must be non-null to receive the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so at a break it names the view that was not found. No
    // later lookup runs.
    missingId: {
      id = R.id.bidAddressTv;
      TextView bidAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (bidAddressTv == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.createTimeTTv;
      TextView createTimeTTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTTv == null) {
        break missingId;
      }

      id = R.id.createTimeTv;
      TextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.createUserTv;
      TextView createUserTv = ViewBindings.findChildViewById(rootView, id);
      if (createUserTv == null) {
        break missingId;
      }

      id = R.id.enterpriseTTv;
      TextView enterpriseTTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTTv == null) {
        break missingId;
      }

      id = R.id.enterpriseTv;
      TextView enterpriseTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTv == null) {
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

      id = R.id.itemChatIv;
      ImageView itemChatIv = ViewBindings.findChildViewById(rootView, id);
      if (itemChatIv == null) {
        break missingId;
      }

      // Example: a tree holding every id except itemMoreBtn gets through bidAddressTv to
      // itemChatIv, then breaks with id equal to R.id.itemMoreBtn. The message ends with that id's
      // name, in the form package:id/itemMoreBtn.
      id = R.id.itemMoreBtn;
      TextView itemMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreBtn == null) {
        break missingId;
      }

      id = R.id.orderAmountTTv;
      TextView orderAmountTTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTTv == null) {
        break missingId;
      }

      id = R.id.orderAmountTv;
      TextView orderAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTv == null) {
        break missingId;
      }

      id = R.id.orderCodeTv;
      TextView orderCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCodeTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemMyOrderBinding((LinearLayout) rootView, bidAddressTv, btnContainer,
          createTimeTTv, createTimeTv, createUserTv, enterpriseTTv, enterpriseTv, itemBtn1,
          itemBtn2, itemBtn3, itemChatIv, itemMoreBtn, orderAmountTTv, orderAmountTv, orderCodeTv,
          statusTv, typeTv);
    }
    // getResourceName converts the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
