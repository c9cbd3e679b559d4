/*
 * Binds the item_chat_report layout, a RelativeLayout root holding an ImageView and a TextView, to
 * typed final fields. Both inflate overloads end in bind, which finds the two children by id and
 * throws if either is absent, so a returned binding always has all three references set.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemChatReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flagIv;

  @NonNull
  public final TextView nameTv;

  private ItemChatReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView flagIv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.flagIv = flagIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item root bind expects. Attaching,
    // when requested, happens afterward, and a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.item_chat_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // flagIv is checked first, so when both children are missing the exception names flagIv.
    missingId: {
      id = R.id.flagIv;
      ImageView flagIv = ViewBindings.findChildViewById(rootView, id);
      if (flagIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after both lookups, so a root of another type throws
      // ClassCastException only once both children exist.
      return new ItemChatReportBinding((RelativeLayout) rootView, flagIv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
