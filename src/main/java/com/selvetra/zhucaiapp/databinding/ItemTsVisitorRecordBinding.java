/*
 * Binds the eight text views of the item_ts_visitor_record layout under a ConstraintLayout root.
 * inflate creates the tree and passes the root to bind, which resolves each child in turn and
 * builds the binding only when all eight exist; otherwise it throws and names the first missing
 * id. Each instance belongs to one inflated tree, and its fields never change after construction.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

/**
 * A final class whose only state is the root and the eight child references captured by bind.
 */
public final class ItemTsVisitorRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final and non-null: bind assigns it exactly once from a successful lookup under the
   * root.
   */
  @NonNull
  public final AppCompatTextView countTTv;

  @NonNull
  public final AppCompatTextView countTv;

  @NonNull
  public final AppCompatTextView nameTTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView newFlag;

  @NonNull
  public final AppCompatTextView timeTTv;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Reachable only through bind, which guarantees every argument is non-null before calling it.
   */
  private ItemTsVisitorRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView countTTv, @NonNull AppCompatTextView countTv,
      @NonNull AppCompatTextView nameTTv, @NonNull AppCompatTextView nameTv,
      @NonNull AppCompatTextView newFlag, @NonNull AppCompatTextView timeTTv,
      @NonNull AppCompatTextView timeTv, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.countTTv = countTTv;
    this.countTv = countTv;
    this.nameTTv = nameTTv;
    this.nameTv = nameTv;
    this.newFlag = newFlag;
    this.timeTTv = timeTTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, typed as ConstraintLayout because bind casts it to that
    // type.
    return rootView;
  }

  @NonNull
  public static ItemTsVisitorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; a caller that adds it to a container later supplies the layout
    // params there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTsVisitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root rather than the parent, and
    // the parent, when given, still provides layout params. The manual addView then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ts_visitor_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTsVisitorRecordBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.countTTv;
      AppCompatTextView countTTv = ViewBindings.findChildViewById(rootView, id);
      if (countTTv == null) {
        break missingId;
      }

      id = R.id.countTv;
      AppCompatTextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.nameTTv;
      AppCompatTextView nameTTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.newFlag;
      AppCompatTextView newFlag = ViewBindings.findChildViewById(rootView, id);
      if (newFlag == null) {
        break missingId;
      }

      id = R.id.timeTTv;
      AppCompatTextView timeTTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a ConstraintLayout; any other root
      // throws ClassCastException here.
      return new ItemTsVisitorRecordBinding((ConstraintLayout) rootView, countTTv, countTv, nameTTv,
          nameTv, newFlag, timeTTv, timeTv, titleTv);
    }
    // Converts the failed id into its full resource name, so the exception identifies the view
    // without a lookup in R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
