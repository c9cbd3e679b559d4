/*
 * Binds the act_bid_decide layout to typed, non-null fields so callers reach its views without
 * repeated lookups. An instance comes either from inflate, which builds the view tree from the
 * layout and passes its root to bind, or from calling bind directly on a tree that is already
 * inflated. bind checks all twenty-seven required ids under the root in a fixed order. It builds
 * the binding through the private constructor only when every id is found; otherwise it throws,
 * naming the first id it could not find, so a returned binding never has a null field.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.ReviewContainer;
import com.selvetra.zhucaiapp.widget.TitleBar;

/**
 * Instances only hold the references bind found; the fields are final and never looked up again,
 * so if a view is later removed or replaced in the tree, the field still points to the original
 * object.
 */
public final class ActBidDecideBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout approverContainer;

  @NonNull
  public final TextView attachAddBtn;

  @NonNull
  public final LinearLayout attachContainer;

  @NonNull
  public final LinearLayout bondActionContainer;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RelativeLayout departContainer;

  @NonNull
  public final TextView departmentTv;

  /**
   * This is typed as CheckBox, unlike the RadioButton-typed winBondBackBtn and winBondTurnBtn, so
   * callers read its checked state on its own rather than through a group.
   */
  @NonNull
  public final CheckBox failBondBackBtn;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final AppCompatEditText noticeInput;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final AppCompatEditText remarkInput;

  @NonNull
  public final ReviewContainer reviewerContainer;

  @NonNull
  public final RadioGroup smallTaskGroup;

  @NonNull
  public final LinearLayout smallTaskItem;

  /**
   * smallTaskNoBtn and smallTaskYesBtn are bound separately from smallTaskGroup. bind only checks
   * that each id exists somewhere under the root, not that the buttons sit inside that group.
   */
  @NonNull
  public final AppCompatRadioButton smallTaskNoBtn;

  @NonNull
  public final AppCompatRadioButton smallTaskYesBtn;

  @NonNull
  public final View sortLine;

  @NonNull
  public final RecyclerView sortRecyclerview;

  @NonNull
  public final AppCompatTextView sortTTv;

  @NonNull
  public final LinearLayout tenderContainer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Like sortLine, this is typed as plain View, so only the base View API is available without a
   * cast.
   */
  @NonNull
  public final View view;

  /**
   * These two use the platform RadioButton type, while the small task buttons are
   * AppCompatRadioButton. Code that moves logic between them must not assume the AppCompat type
   * here.
   */
  @NonNull
  public final RadioButton winBondBackBtn;

  @NonNull
  public final RadioButton winBondTurnBtn;

  @NonNull
  public final AppCompatTextView winTypeTTv;

  @NonNull
  public final AppCompatTextView winTypeTv;

  /**
   * The constructor is private, so bind is the only creator. Every argument has already passed a
   * null check there, which is what makes the field annotations hold.
   */
  private ActBidDecideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout approverContainer, @NonNull TextView attachAddBtn,
      @NonNull LinearLayout attachContainer, @NonNull LinearLayout bondActionContainer,
      @NonNull LinearLayout bottomBar, @NonNull RelativeLayout departContainer,
      @NonNull TextView departmentTv, @NonNull CheckBox failBondBackBtn, @NonNull TextView loginBtn,
      @NonNull AppCompatEditText noticeInput, @NonNull TextView registerBtn,
      @NonNull AppCompatEditText remarkInput, @NonNull ReviewContainer reviewerContainer,
      @NonNull RadioGroup smallTaskGroup, @NonNull LinearLayout smallTaskItem,
      @NonNull AppCompatRadioButton smallTaskNoBtn, @NonNull AppCompatRadioButton smallTaskYesBtn,
      @NonNull View sortLine, @NonNull RecyclerView sortRecyclerview,
      @NonNull AppCompatTextView sortTTv, @NonNull LinearLayout tenderContainer,
      @NonNull TitleBar titleBar, @NonNull View view, @NonNull RadioButton winBondBackBtn,
      @NonNull RadioButton winBondTurnBtn, @NonNull AppCompatTextView winTypeTTv,
      @NonNull AppCompatTextView winTypeTv) {
    this.rootView = rootView;
    this.approverContainer = approverContainer;
    this.attachAddBtn = attachAddBtn;
    this.attachContainer = attachContainer;
    this.bondActionContainer = bondActionContainer;
    this.bottomBar = bottomBar;
    this.departContainer = departContainer;
    this.departmentTv = departmentTv;
    this.failBondBackBtn = failBondBackBtn;
    this.loginBtn = loginBtn;
    this.noticeInput = noticeInput;
    this.registerBtn = registerBtn;
    this.remarkInput = remarkInput;
    this.reviewerContainer = reviewerContainer;
    this.smallTaskGroup = smallTaskGroup;
    this.smallTaskItem = smallTaskItem;
    this.smallTaskNoBtn = smallTaskNoBtn;
    this.smallTaskYesBtn = smallTaskYesBtn;
    this.sortLine = sortLine;
    this.sortRecyclerview = sortRecyclerview;
    this.sortTTv = sortTTv;
    this.tenderContainer = tenderContainer;
    this.titleBar = titleBar;
    this.view = view;
    this.winBondBackBtn = winBondBackBtn;
    this.winBondTurnBtn = winBondTurnBtn;
    this.winTypeTTv = winTypeTTv;
    this.winTypeTv = winTypeTv;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
   * layout-specific methods without a cast. It returns the same instance that was handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and is not
   * attached anywhere. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActBidDecideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBidDecideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets the inflater still use parent to build the
    // root's layout params. The returned View is then the layout root and not the parent, and bind
    // needs that root to find the views.
    View root = inflater.inflate(R.layout.act_bid_decide, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBidDecideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a check breaks out of this labelled
    // block, id still holds the view that was missing. The lookup order decides which id is
    // reported when several are absent: if both remarkInput and titleBar are missing, the message
    // names remarkInput because it is checked first.
    missingId: {
      id = R.id.approverContainer;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and it returns null when the root is not a ViewGroup, in which case this first
      // check already fails. If a view with the id exists but has another type, the assignment
      // throws ClassCastException instead of taking the missing-id path.
      LinearLayout approverContainer = ViewBindings.findChildViewById(rootView, id);
      if (approverContainer == null) {
        break missingId;
      }

      id = R.id.attachAddBtn;
      TextView attachAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachAddBtn == null) {
        break missingId;
      }

      id = R.id.attachContainer;
      LinearLayout attachContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachContainer == null) {
        break missingId;
      }

      id = R.id.bondActionContainer;
      LinearLayout bondActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (bondActionContainer == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.departContainer;
      RelativeLayout departContainer = ViewBindings.findChildViewById(rootView, id);
      if (departContainer == null) {
        break missingId;
      }

      id = R.id.departmentTv;
      TextView departmentTv = ViewBindings.findChildViewById(rootView, id);
      if (departmentTv == null) {
        break missingId;
      }

      id = R.id.failBondBackBtn;
      CheckBox failBondBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (failBondBackBtn == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.noticeInput;
      AppCompatEditText noticeInput = ViewBindings.findChildViewById(rootView, id);
      if (noticeInput == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      TextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.remarkInput;
      AppCompatEditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.reviewerContainer;
      ReviewContainer reviewerContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewerContainer == null) {
        break missingId;
      }

      id = R.id.smallTaskGroup;
      RadioGroup smallTaskGroup = ViewBindings.findChildViewById(rootView, id);
      if (smallTaskGroup == null) {
        break missingId;
      }

      id = R.id.smallTaskItem;
      LinearLayout smallTaskItem = ViewBindings.findChildViewById(rootView, id);
      if (smallTaskItem == null) {
        break missingId;
      }

      id = R.id.smallTaskNoBtn;
      AppCompatRadioButton smallTaskNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (smallTaskNoBtn == null) {
        break missingId;
      }

      id = R.id.smallTaskYesBtn;
      AppCompatRadioButton smallTaskYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (smallTaskYesBtn == null) {
        break missingId;
      }

      id = R.id.sortLine;
      View sortLine = ViewBindings.findChildViewById(rootView, id);
      if (sortLine == null) {
        break missingId;
      }

      id = R.id.sortRecyclerview;
      RecyclerView sortRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (sortRecyclerview == null) {
        break missingId;
      }

      id = R.id.sortTTv;
      AppCompatTextView sortTTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTTv == null) {
        break missingId;
      }

      id = R.id.tenderContainer;
      LinearLayout tenderContainer = ViewBindings.findChildViewById(rootView, id);
      if (tenderContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.winBondBackBtn;
      RadioButton winBondBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (winBondBackBtn == null) {
        break missingId;
      }

      id = R.id.winBondTurnBtn;
      RadioButton winBondTurnBtn = ViewBindings.findChildViewById(rootView, id);
      if (winBondTurnBtn == null) {
        break missingId;
      }

      id = R.id.winTypeTTv;
      AppCompatTextView winTypeTTv = ViewBindings.findChildViewById(rootView, id);
      if (winTypeTTv == null) {
        break missingId;
      }

      id = R.id.winTypeTv;
      AppCompatTextView winTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (winTypeTv == null) {
        break missingId;
      }

      // The root is cast only after all twenty-seven lookups pass; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActBidDecideBinding((ConstraintLayout) rootView, approverContainer, attachAddBtn,
          attachContainer, bondActionContainer, bottomBar, departContainer, departmentTv,
          failBondBackBtn, loginBtn, noticeInput, registerBtn, remarkInput, reviewerContainer,
          smallTaskGroup, smallTaskItem, smallTaskNoBtn, smallTaskYesBtn, sortLine,
          sortRecyclerview, sortTTv, tenderContainer, titleBar, view, winBondBackBtn,
          winBondTurnBtn, winTypeTTv, winTypeTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
