/*
 * Binds the item_add_review_tip layout, a RelativeLayout holding an EditText for the tip content
 * and a TextView used as a delete button. inflate creates the row and passes it to bind, which
 * looks up both children by id and throws if either is missing, so a returned binding always
 * carries both.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemAddReviewTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final TextView deleteBtn;

  private ItemAddReviewTipBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText contentInput, @NonNull TextView deleteBtn) {
    this.rootView = rootView;
    this.contentInput = contentInput;
    this.deleteBtn = deleteBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddReviewTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddReviewTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is deferred to the check
    // below; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_add_review_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddReviewTipBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // contentInput is checked before deleteBtn, so if both are absent the error names
    // contentInput.
    missingId: {
      id = R.id.contentInput;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout assumes that is the layout's top element; another type
      // throws ClassCastException.
      return new ItemAddReviewTipBinding((RelativeLayout) rootView, contentInput, deleteBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
