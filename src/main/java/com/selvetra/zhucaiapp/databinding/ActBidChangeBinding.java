/*
 * Wraps the act_bid_change layout in a typed holder so callers reach its views through fields
 * instead of repeated id lookups. inflate builds the view tree from the layout resource, adds it
 * to a parent only on request, and then passes the root to bind. bind looks up every required
 * child by id in a fixed order. It either builds a holder with the root and all children, or
 * throws naming the first id that was not found. The root of the layout must be a
 * ConstraintLayout, because bind casts it to that type only after every lookup has succeeded.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

/**
 * Every reference is assigned once in the private constructor and never changes, so a holder
 * always points at the views of the one tree it was bound from. To reach the views of another
 * tree, call bind again.
 */
public final class ActBidChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton addRemarkBtn;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final AppCompatTextView contentTTv;

  @NonNull
  public final AppCompatTextView curExpireDateTTv;

  @NonNull
  public final AppCompatTextView curExpireDateTv;

  @NonNull
  public final AppCompatRadioButton customBtn;

  @NonNull
  public final AppCompatRadioButton endAdvanceBtn;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call on it
   * shows or hides that whole set together. The same holds for the other Group fields.
   */
  @NonNull
  public final Group endTimeGroup;

  @NonNull
  public final AppCompatEditText endTimeInput;

  @NonNull
  public final AppCompatTextView endTimeTipsTv;

  @NonNull
  public final AppCompatTextView endTimeUTv;

  @NonNull
  public final AppCompatRadioButton estPriceBtn;

  @NonNull
  public final Group estPriceGroup;

  @NonNull
  public final AppCompatEditText estPriceInput;

  @NonNull
  public final AppCompatTextView estPriceTTv;

  @NonNull
  public final AppCompatRadioButton fiveDayBtn;

  @NonNull
  public final AppCompatRadioButton oneDayBtn;

  @NonNull
  public final AppCompatTextView prolong1Btn;

  @NonNull
  public final AppCompatRadioButton prolongBtn;

  @NonNull
  public final AppCompatTextView prolongExpireDateTTv;

  @NonNull
  public final AppCompatTextView prolongExpireDateTv;

  @NonNull
  public final Group prolongGroup;

  @NonNull
  public final AppCompatTextView prolongNumTv;

  @NonNull
  public final RadioGroup prolongTimeGroup;

  @NonNull
  public final Group remarkGroup;

  @NonNull
  public final AppCompatEditText remarkInput;

  @NonNull
  public final AppCompatTextView remarkTTv;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final AppCompatRadioButton threeDayBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView typeTTv;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field is ever null
   * even though nothing is checked here.
   */
  private ActBidChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton addRemarkBtn, @NonNull Guideline centerGuide,
      @NonNull AppCompatTextView contentTTv, @NonNull AppCompatTextView curExpireDateTTv,
      @NonNull AppCompatTextView curExpireDateTv, @NonNull AppCompatRadioButton customBtn,
      @NonNull AppCompatRadioButton endAdvanceBtn, @NonNull Group endTimeGroup,
      @NonNull AppCompatEditText endTimeInput, @NonNull AppCompatTextView endTimeTipsTv,
      @NonNull AppCompatTextView endTimeUTv, @NonNull AppCompatRadioButton estPriceBtn,
      @NonNull Group estPriceGroup, @NonNull AppCompatEditText estPriceInput,
      @NonNull AppCompatTextView estPriceTTv, @NonNull AppCompatRadioButton fiveDayBtn,
      @NonNull AppCompatRadioButton oneDayBtn, @NonNull AppCompatTextView prolong1Btn,
      @NonNull AppCompatRadioButton prolongBtn, @NonNull AppCompatTextView prolongExpireDateTTv,
      @NonNull AppCompatTextView prolongExpireDateTv, @NonNull Group prolongGroup,
      @NonNull AppCompatTextView prolongNumTv, @NonNull RadioGroup prolongTimeGroup,
      @NonNull Group remarkGroup, @NonNull AppCompatEditText remarkInput,
      @NonNull AppCompatTextView remarkTTv, @NonNull TextView submitBtn,
      @NonNull AppCompatRadioButton threeDayBtn, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView typeTTv) {
    this.rootView = rootView;
    this.addRemarkBtn = addRemarkBtn;
    this.centerGuide = centerGuide;
    this.contentTTv = contentTTv;
    this.curExpireDateTTv = curExpireDateTTv;
    this.curExpireDateTv = curExpireDateTv;
    this.customBtn = customBtn;
    this.endAdvanceBtn = endAdvanceBtn;
    this.endTimeGroup = endTimeGroup;
    this.endTimeInput = endTimeInput;
    this.endTimeTipsTv = endTimeTipsTv;
    this.endTimeUTv = endTimeUTv;
    this.estPriceBtn = estPriceBtn;
    this.estPriceGroup = estPriceGroup;
    this.estPriceInput = estPriceInput;
    this.estPriceTTv = estPriceTTv;
    this.fiveDayBtn = fiveDayBtn;
    this.oneDayBtn = oneDayBtn;
    this.prolong1Btn = prolong1Btn;
    this.prolongBtn = prolongBtn;
    this.prolongExpireDateTTv = prolongExpireDateTTv;
    this.prolongExpireDateTv = prolongExpireDateTv;
    this.prolongGroup = prolongGroup;
    this.prolongNumTv = prolongNumTv;
    this.prolongTimeGroup = prolongTimeGroup;
    this.remarkGroup = remarkGroup;
    this.remarkInput = remarkInput;
    this.remarkTTv = remarkTTv;
    this.submitBtn = submitBtn;
    this.threeDayBtn = threeDayBtn;
    this.titleBar = titleBar;
    this.typeTTv = typeTTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBidChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBidChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. Passing the
    // parent still lets the inflater build layout parameters for it. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.act_bid_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is the same whether or not the view was attached, since bind only searches beneath
    // the root.
    return bind(root);
  }

  @NonNull
  public static ActBidChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // The same pattern repeats for every view below.
      id = R.id.addRemarkBtn;
      // The result is typed by the local variable's declared type. A view with this id but of an
      // incompatible class would fail with a cast error, not with the missing-view exception.
      AppCompatRadioButton addRemarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (addRemarkBtn == null) {
        break missingId;
      }

      id = R.id.centerGuide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.contentTTv;
      AppCompatTextView contentTTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTTv == null) {
        break missingId;
      }

      id = R.id.curExpireDateTTv;
      AppCompatTextView curExpireDateTTv = ViewBindings.findChildViewById(rootView, id);
      if (curExpireDateTTv == null) {
        break missingId;
      }

      id = R.id.curExpireDateTv;
      AppCompatTextView curExpireDateTv = ViewBindings.findChildViewById(rootView, id);
      if (curExpireDateTv == null) {
        break missingId;
      }

      id = R.id.customBtn;
      AppCompatRadioButton customBtn = ViewBindings.findChildViewById(rootView, id);
      if (customBtn == null) {
        break missingId;
      }

      id = R.id.endAdvanceBtn;
      AppCompatRadioButton endAdvanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (endAdvanceBtn == null) {
        break missingId;
      }

      id = R.id.endTimeGroup;
      Group endTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (endTimeGroup == null) {
        break missingId;
      }

      id = R.id.endTimeInput;
      AppCompatEditText endTimeInput = ViewBindings.findChildViewById(rootView, id);
      if (endTimeInput == null) {
        break missingId;
      }

      id = R.id.endTimeTipsTv;
      AppCompatTextView endTimeTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTipsTv == null) {
        break missingId;
      }

      id = R.id.endTimeUTv;
      AppCompatTextView endTimeUTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeUTv == null) {
        break missingId;
      }

      id = R.id.estPriceBtn;
      AppCompatRadioButton estPriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (estPriceBtn == null) {
        break missingId;
      }

      id = R.id.estPriceGroup;
      Group estPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (estPriceGroup == null) {
        break missingId;
      }

      id = R.id.estPriceInput;
      AppCompatEditText estPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (estPriceInput == null) {
        break missingId;
      }

      id = R.id.estPriceTTv;
      AppCompatTextView estPriceTTv = ViewBindings.findChildViewById(rootView, id);
      if (estPriceTTv == null) {
        break missingId;
      }

      id = R.id.fiveDayBtn;
      AppCompatRadioButton fiveDayBtn = ViewBindings.findChildViewById(rootView, id);
      if (fiveDayBtn == null) {
        break missingId;
      }

      id = R.id.oneDayBtn;
      AppCompatRadioButton oneDayBtn = ViewBindings.findChildViewById(rootView, id);
      if (oneDayBtn == null) {
        break missingId;
      }

      id = R.id.prolong1Btn;
      // Looked up as a text view, matching the field type; a radio button with this id would also
      // fit, since AppCompatRadioButton is itself a TextView.
      AppCompatTextView prolong1Btn = ViewBindings.findChildViewById(rootView, id);
      if (prolong1Btn == null) {
        break missingId;
      }

      id = R.id.prolongBtn;
      AppCompatRadioButton prolongBtn = ViewBindings.findChildViewById(rootView, id);
      if (prolongBtn == null) {
        break missingId;
      }

      id = R.id.prolongExpireDateTTv;
      AppCompatTextView prolongExpireDateTTv = ViewBindings.findChildViewById(rootView, id);
      if (prolongExpireDateTTv == null) {
        break missingId;
      }

      id = R.id.prolongExpireDateTv;
      AppCompatTextView prolongExpireDateTv = ViewBindings.findChildViewById(rootView, id);
      if (prolongExpireDateTv == null) {
        break missingId;
      }

      id = R.id.prolongGroup;
      Group prolongGroup = ViewBindings.findChildViewById(rootView, id);
      if (prolongGroup == null) {
        break missingId;
      }

      id = R.id.prolongNumTv;
      AppCompatTextView prolongNumTv = ViewBindings.findChildViewById(rootView, id);
      if (prolongNumTv == null) {
        break missingId;
      }

      id = R.id.prolongTimeGroup;
      // Found by id like the other views. Its child radio buttons are looked up on their own ids,
      // not reached through this group.
      RadioGroup prolongTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (prolongTimeGroup == null) {
        break missingId;
      }

      id = R.id.remarkGroup;
      Group remarkGroup = ViewBindings.findChildViewById(rootView, id);
      if (remarkGroup == null) {
        break missingId;
      }

      id = R.id.remarkInput;
      AppCompatEditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.remarkTTv;
      AppCompatTextView remarkTTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.threeDayBtn;
      AppCompatRadioButton threeDayBtn = ViewBindings.findChildViewById(rootView, id);
      if (threeDayBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.typeTTv;
      // Last lookup. Passing this check means every field for the constructor is non-null.
      AppCompatTextView typeTTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTTv == null) {
        break missingId;
      }

      // The cast happens only here, so a root that is not a ConstraintLayout throws
      // ClassCastException only when every child was found.
      return new ActBidChangeBinding((ConstraintLayout) rootView, addRemarkBtn, centerGuide,
          contentTTv, curExpireDateTTv, curExpireDateTv, customBtn, endAdvanceBtn, endTimeGroup,
          endTimeInput, endTimeTipsTv, endTimeUTv, estPriceBtn, estPriceGroup, estPriceInput,
          estPriceTTv, fiveDayBtn, oneDayBtn, prolong1Btn, prolongBtn, prolongExpireDateTTv,
          prolongExpireDateTv, prolongGroup, prolongNumTv, prolongTimeGroup, remarkGroup,
          remarkInput, remarkTTv, submitBtn, threeDayBtn, titleBar, typeTTv);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name, which is easier to match against the layout file than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null or a partly filled holder, means no caller ever
    // receives a holder with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
