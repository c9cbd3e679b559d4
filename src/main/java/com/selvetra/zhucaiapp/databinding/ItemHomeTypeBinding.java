/*
 * Binds the item_home_type layout, a LinearLayout root with one required TextView, selectNameTv.
 * The inflate overloads create the view and pass it to bind, which looks up that child by id and
 * throws a NullPointerException naming the id if it is absent.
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

public final class ItemHomeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectNameTv;

  private ItemHomeTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView selectNameTv) {
    this.rootView = rootView;
    this.selectNameTv = selectNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's root, then attaches
    // separately; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTypeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.selectNameTv;
      TextView selectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (selectNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemHomeTypeBinding((LinearLayout) rootView, selectNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
