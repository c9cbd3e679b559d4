/*
 * Binds the item_home_finance layout, whose LinearLayout root holds a RectPointIndicatorView, a
 * BannerView and a TextView. inflate builds the tree, optionally adds it to a parent, and calls
 * bind. bind looks up the three children in order and either builds the holder or throws for the
 * first one missing. Callers reach the banner and indicator through the public fields.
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

import com.kelin.banner.view.BannerView;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.RectPointIndicatorView;

public final class ItemHomeFinanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's RectPointIndicatorView, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final RectPointIndicatorView financeIndicator;

  /**
   * Typed as the BannerView from the com.kelin.banner library; a view of another class with this
   * id throws ClassCastException in bind.
   */
  @NonNull
  public final BannerView financeView;

  @NonNull
  public final TextView homeTitleTv;

  private ItemHomeFinanceBinding(@NonNull LinearLayout rootView,
      @NonNull RectPointIndicatorView financeIndicator, @NonNull BannerView financeView,
      @NonNull TextView homeTitleTv) {
    this.rootView = rootView;
    this.financeIndicator = financeIndicator;
    this.financeView = financeView;
    this.homeTitleTv = homeTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays with the branch below, so bind always receives the layout root; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFinanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // If financeIndicator is found but financeView is not, homeTitleTv is never searched and the
    // error names financeView.
    missingId: {
      id = R.id.financeIndicator;
      RectPointIndicatorView financeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (financeIndicator == null) {
        break missingId;
      }

      id = R.id.financeView;
      BannerView financeView = ViewBindings.findChildViewById(rootView, id);
      if (financeView == null) {
        break missingId;
      }

      id = R.id.homeTitleTv;
      TextView homeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike the RelativeLayout roots of the other rows; any
      // other type throws ClassCastException.
      return new ItemHomeFinanceBinding((LinearLayout) rootView, financeIndicator, financeView,
          homeTitleTv);
    }
    // id still holds the failing lookup, so the message names that child's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
