/*
 * Binds the act_abolish_bid_select layout, whose root is a ConstraintLayout, to five typed child
 * views. The inflate overloads create the tree and bind resolves the children in declaration
 * order. Any missing ID stops construction with an exception that names it.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActAbolishBidSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to ConstraintLayout, so a layout with any other root type
   * cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allBtn;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ListView mainLV;

  @NonNull
  public final AppCompatTextView singleBtn;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, after every lookup has returned non-null, so all public fields hold
   * views.
   */
  private ActAbolishBidSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allBtn, @NonNull ConstraintLayout bottomBar,
      @NonNull ListView mainLV, @NonNull AppCompatTextView singleBtn,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.allBtn = allBtn;
    this.bottomBar = bottomBar;
    this.mainLV = mainLV;
    this.singleBtn = singleBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAbolishBidSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the view is built without a parent and must be attached by the caller, for
    // example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAbolishBidSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards with addView, so bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.act_abolish_bid_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAbolishBidSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first one that returns null decides which ID the
    // exception reports.
    missingId: {
      id = R.id.allBtn;
      AppCompatTextView allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.mainLV;
      ListView mainLV = ViewBindings.findChildViewById(rootView, id);
      if (mainLV == null) {
        break missingId;
      }

      id = R.id.singleBtn;
      AppCompatTextView singleBtn = ViewBindings.findChildViewById(rootView, id);
      if (singleBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // ViewBindings.findChildViewById searches the children of rootView, so a view whose ID is on
      // the root itself would not be matched.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActAbolishBidSelectBinding((ConstraintLayout) rootView, allBtn, bottomBar, mainLV,
          singleBtn, titleBar);
    }
    // Example: if allBtn, bottomBar and mainLV resolve but singleBtn does not, id equals
    // R.id.singleBtn, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
