/*
 * Binds the fragment_bid_detail_goods layout, whose LinearLayout root holds a single ListView.
 * inflate builds the layout and passes its root to bind, which looks up the ListView by ID and
 * throws when it is absent; otherwise it returns an object holding the root and the list.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class FragmentBidDetailGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type is LinearLayout, unlike the RelativeLayout roots of the change
   * and file detail bindings.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView mainLV;

  private FragmentBidDetailGoodsBinding(@NonNull LinearLayout rootView, @NonNull ListView mainLV) {
    this.rootView = rootView;
    this.mainLV = mainLV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBidDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBidDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so only the addView below attaches, and only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bid_detail_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBidDetailGoodsBinding bind(@NonNull View rootView) {
    // The lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.mainLV;
      ListView mainLV = ViewBindings.findChildViewById(rootView, id);
      if (mainLV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentBidDetailGoodsBinding((LinearLayout) rootView, mainLV);
    }
    // With one lookup, id can only be R.id.mainLV here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
