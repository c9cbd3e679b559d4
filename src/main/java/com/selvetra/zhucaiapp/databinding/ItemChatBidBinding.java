/*
 * Holds typed references to the views of the item_chat_bid layout: a LinearLayout root, twelve
 * TextViews and one nested LinearLayout. Both inflate overloads build the view tree and end in
 * bind. Callers can also call bind directly on a view that already has this layout. bind looks up
 * every child by id once, so later code reads the public fields instead of searching the tree
 * again. All references are final and set only in the private constructor, so a binding stays tied
 * to the one view tree it was built from.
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

/**
 * getRoot, from ViewBinding, exposes the root. Every field is non-null because bind never builds
 * an instance while any view is absent.
 */
public final class ItemChatBidBinding implements ViewBinding {
  /**
   * The root is the same object that was passed to bind, cast to LinearLayout, and is what getRoot
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bidAddressTv;

  @NonNull
  public final TextView bidCodeTv;

  @NonNull
  public final TextView bidEndTimeTv;

  @NonNull
  public final TextView bidEndTv;

  @NonNull
  public final TextView bidPriceTv;

  /**
   * This is the only child field that is not a TextView. Because the lookup result is assigned to
   * a LinearLayout, a view of another type with this id makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout countContainer;

  @NonNull
  public final TextView flagTv;

  @NonNull
  public final TextView msgCountTTv;

  @NonNull
  public final TextView msgCountTv;

  @NonNull
  public final TextView newMsgCountTv;

  @NonNull
  public final TextView quotePriceTTv;

  @NonNull
  public final TextView quotePriceTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ItemChatBidBinding(@NonNull LinearLayout rootView, @NonNull TextView bidAddressTv,
      @NonNull TextView bidCodeTv, @NonNull TextView bidEndTimeTv, @NonNull TextView bidEndTv,
      @NonNull TextView bidPriceTv, @NonNull LinearLayout countContainer,
      @NonNull TextView flagTv, @NonNull TextView msgCountTTv, @NonNull TextView msgCountTv,
      @NonNull TextView newMsgCountTv, @NonNull TextView quotePriceTTv,
      @NonNull TextView quotePriceTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bidAddressTv = bidAddressTv;
    this.bidCodeTv = bidCodeTv;
    this.bidEndTimeTv = bidEndTimeTv;
    this.bidEndTv = bidEndTv;
    this.bidPriceTv = bidPriceTv;
    this.countContainer = countContainer;
    this.flagTv = flagTv;
    this.msgCountTTv = msgCountTTv;
    this.msgCountTv = msgCountTv;
    this.newMsgCountTv = newMsgCountTv;
    this.quotePriceTTv = quotePriceTTv;
    this.quotePriceTv = quotePriceTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so the root gets no layout params from a container and
   * is not attached to anything.
   */
  @NonNull
  public static ItemChatBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true. The parent is still used to build
    // layout params, and attaching is done by hand next, so bind always receives the item root
    // rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_chat_bid, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose tree contains every id below; otherwise bind throws
   * rather than returning a partial binding.
   */
  @NonNull
  public static ItemChatBidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run in field order. If both bidCodeTv and titleTv are missing, id still holds
    // R.id.bidCodeTv when the break fires, so the message names bidCodeTv.
    missingId: {
      id = R.id.bidAddressTv;
      TextView bidAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (bidAddressTv == null) {
        break missingId;
      }

      id = R.id.bidCodeTv;
      TextView bidCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (bidCodeTv == null) {
        break missingId;
      }

      id = R.id.bidEndTimeTv;
      TextView bidEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (bidEndTimeTv == null) {
        break missingId;
      }

      id = R.id.bidEndTv;
      TextView bidEndTv = ViewBindings.findChildViewById(rootView, id);
      if (bidEndTv == null) {
        break missingId;
      }

      id = R.id.bidPriceTv;
      TextView bidPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (bidPriceTv == null) {
        break missingId;
      }

      id = R.id.countContainer;
      LinearLayout countContainer = ViewBindings.findChildViewById(rootView, id);
      if (countContainer == null) {
        break missingId;
      }

      id = R.id.flagTv;
      TextView flagTv = ViewBindings.findChildViewById(rootView, id);
      if (flagTv == null) {
        break missingId;
      }

      id = R.id.msgCountTTv;
      TextView msgCountTTv = ViewBindings.findChildViewById(rootView, id);
      if (msgCountTTv == null) {
        break missingId;
      }

      id = R.id.msgCountTv;
      TextView msgCountTv = ViewBindings.findChildViewById(rootView, id);
      if (msgCountTv == null) {
        break missingId;
      }

      id = R.id.newMsgCountTv;
      TextView newMsgCountTv = ViewBindings.findChildViewById(rootView, id);
      if (newMsgCountTv == null) {
        break missingId;
      }

      id = R.id.quotePriceTTv;
      TextView quotePriceTTv = ViewBindings.findChildViewById(rootView, id);
      if (quotePriceTTv == null) {
        break missingId;
      }

      id = R.id.quotePriceTv;
      TextView quotePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (quotePriceTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups succeeded. The root cast comes last, so a
      // missing child is reported before a root of the wrong type.
      return new ItemChatBidBinding((LinearLayout) rootView, bidAddressTv, bidCodeTv, bidEndTimeTv,
          bidEndTv, bidPriceTv, countContainer, flagTv, msgCountTTv, msgCountTv, newMsgCountTv,
          quotePriceTTv, quotePriceTv, titleTv);
    }
    // getResourceName turns the numeric id into package:type/name form for the message. For
    // example, when flagTv is absent the message ends in id/flagTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
