/*
 * Binds the item_my_payment row layout to twenty typed fields, following the same flow as the
 * other row bindings. The inflate overloads inflate without attaching, optionally add the root to
 * the parent, and then call bind. bind finds each child by id in a fixed order, stops at the first
 * one that is absent, and builds the object only when all twenty exist. Callers therefore get
 * either a fully populated instance or an exception that names the missing id, never a partial
 * binding.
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

public final class ItemMyPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appendTv;

  @NonNull
  public final TextView bidContentTv;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final TextView contractCodeTv;

  @NonNull
  public final TextView contractPriceTTv;

  @NonNull
  public final TextView contractPriceTv;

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
  public final RelativeLayout itemChatContainer;

  /**
   * A LinearLayout distinct from the RelativeLayout itemChatContainer above; both must be present
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout itemChatContainer2;

  @NonNull
  public final ImageView itemChatIv;

  @NonNull
  public final TextView itemMoreBtn;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Reachable only through bind, so every argument has passed its null check before it is stored.
   */
  private ItemMyPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView appendTv,
      @NonNull TextView bidContentTv, @NonNull LinearLayout btnContainer,
      @NonNull TextView contractCodeTv, @NonNull TextView contractPriceTTv,
      @NonNull TextView contractPriceTv, @NonNull TextView createTimeTTv,
      @NonNull TextView createTimeTv, @NonNull TextView createUserTv,
      @NonNull TextView enterpriseTTv, @NonNull TextView enterpriseTv, @NonNull TextView itemBtn1,
      @NonNull TextView itemBtn2, @NonNull TextView itemBtn3, @NonNull RelativeLayout itemChatContainer,
      @NonNull LinearLayout itemChatContainer2, @NonNull ImageView itemChatIv,
      @NonNull TextView itemMoreBtn, @NonNull TextView projectTv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.appendTv = appendTv;
    this.bidContentTv = bidContentTv;
    this.btnContainer = btnContainer;
    this.contractCodeTv = contractCodeTv;
    this.contractPriceTTv = contractPriceTTv;
    this.contractPriceTv = contractPriceTv;
    this.createTimeTTv = createTimeTTv;
    this.createTimeTv = createTimeTv;
    this.createUserTv = createUserTv;
    this.enterpriseTTv = enterpriseTTv;
    this.enterpriseTv = enterpriseTv;
    this.itemBtn1 = itemBtn1;
    this.itemBtn2 = itemBtn2;
    this.itemBtn3 = itemBtn3;
    this.itemChatContainer = itemChatContainer;
    this.itemChatContainer2 = itemChatContainer2;
    this.itemChatIv = itemChatIv;
    this.itemMoreBtn = itemMoreBtn;
    this.projectTv = projectTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view that bind received; callers that inflated without attaching add this view to
    // their own container.
    return rootView;
  }

  @NonNull
  public static ItemMyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, which leaves the root without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, because with attachToRoot true it would return
    // parent and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_my_payment, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but this branch dereferences it, so callers may pass
      // true only together with a real parent.
      parent.addView(root);
    }
    // Runs after the optional attach, so a failed bind can leave an unusable row already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemMyPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    // Falling out of this block is only possible through a break, so id then names the first
    // missing view. For example, a row lacking projectTv passes eighteen lookups, reaches the
    // nineteenth, breaks with id equal to R.id.projectTv, and statusTv is never checked.
    missingId: {
      id = R.id.appendTv;
      TextView appendTv = ViewBindings.findChildViewById(rootView, id);
      if (appendTv == null) {
        break missingId;
      }

      id = R.id.bidContentTv;
      TextView bidContentTv = ViewBindings.findChildViewById(rootView, id);
      if (bidContentTv == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.contractCodeTv;
      TextView contractCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (contractCodeTv == null) {
        break missingId;
      }

      id = R.id.contractPriceTTv;
      TextView contractPriceTTv = ViewBindings.findChildViewById(rootView, id);
      if (contractPriceTTv == null) {
        break missingId;
      }

      id = R.id.contractPriceTv;
      TextView contractPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (contractPriceTv == null) {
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

      id = R.id.itemChatContainer;
      RelativeLayout itemChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemChatContainer == null) {
        break missingId;
      }

      // Checked between itemChatContainer and itemChatIv, so when several views are missing, the
      // one reported depends on this order.
      id = R.id.itemChatContainer2;
      LinearLayout itemChatContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (itemChatContainer2 == null) {
        break missingId;
      }

      id = R.id.itemChatIv;
      ImageView itemChatIv = ViewBindings.findChildViewById(rootView, id);
      if (itemChatIv == null) {
        break missingId;
      }

      id = R.id.itemMoreBtn;
      TextView itemMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreBtn == null) {
        break missingId;
      }

      id = R.id.projectTv;
      TextView projectTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // Several TextView arguments sit side by side, so the argument order must match the
      // constructor exactly; a swap would compile and silently cross the fields.
      return new ItemMyPaymentBinding((LinearLayout) rootView, appendTv, bidContentTv, btnContainer,
          contractCodeTv, contractPriceTTv, contractPriceTv, createTimeTTv, createTimeTv,
          createUserTv, enterpriseTTv, enterpriseTv, itemBtn1, itemBtn2, itemBtn3,
          itemChatContainer, itemChatContainer2, itemChatIv, itemMoreBtn, projectTv, statusTv);
    }
    // The lookup has stopped at one view, so only that view is reported; if more are missing, each
    // shows up on a later run after the previous one is added.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name is thrown instead of returning null, keeping
    // the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
