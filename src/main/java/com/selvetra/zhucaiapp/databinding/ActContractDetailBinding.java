/*
 * Binds the contract detail screen's layout to typed view references. A caller gets an instance
 * from inflate, which builds the layout and hands its root to bind, or calls bind directly on a
 * tree that is already inflated. bind finds each of the seventeen child views by id and then calls
 * the private constructor, which only stores them. All fields are final, so the references stay
 * fixed for the life of the binding, and getRoot returns the RelativeLayout that contains them.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActContractDetailBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout. bind casts the given view to this type only after every
   * lookup succeeds, so a root of another class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final ViewPager2 contentPager;

  @NonNull
  public final RelativeLayout contractSignContainer;

  @NonNull
  public final LinearLayout contractSignDialog;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final ImageView recordBtn;

  @NonNull
  public final TextView rejectBtn;

  @NonNull
  public final LinearLayout reviewContainer;

  @NonNull
  public final TextView signCancelBtn;

  @NonNull
  public final TextView signOkBtn;

  /**
   * This input and signPwdSureInput are stored as two separate references, and nothing in this
   * class links or compares their contents.
   */
  @NonNull
  public final EditText signPwdInput;

  @NonNull
  public final EditText signPwdSureInput;

  @NonNull
  public final TextView signTitleTv;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only assigns and performs no checks. It stays private so that every instance comes from bind
   * after all lookups have returned non-null.
   */
  private ActContractDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionBtn,
      @NonNull TextView agreeBtn, @NonNull ViewPager2 contentPager,
      @NonNull RelativeLayout contractSignContainer, @NonNull LinearLayout contractSignDialog,
      @NonNull ImageView moreBtn, @NonNull ImageView recordBtn, @NonNull TextView rejectBtn,
      @NonNull LinearLayout reviewContainer, @NonNull TextView signCancelBtn,
      @NonNull TextView signOkBtn, @NonNull EditText signPwdInput,
      @NonNull EditText signPwdSureInput, @NonNull TextView signTitleTv, @NonNull View tabDivider,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.agreeBtn = agreeBtn;
    this.contentPager = contentPager;
    this.contractSignContainer = contractSignContainer;
    this.contractSignDialog = contractSignDialog;
    this.moreBtn = moreBtn;
    this.recordBtn = recordBtn;
    this.rejectBtn = rejectBtn;
    this.reviewContainer = reviewContainer;
    this.signCancelBtn = signCancelBtn;
    this.signOkBtn = signOkBtn;
    this.signPwdInput = signPwdInput;
    this.signPwdSureInput = signPwdSureInput;
    this.signTitleTv = signTitleTv;
    this.tabDivider = tabDivider;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent,
    // and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachToParent is
    // always false here. With true, the inflater would return the parent instead of the layout
    // root, and bind needs the root. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.act_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is attached, so a failed lookup throws with the root already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActContractDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first view
    // that is missing, in this order. For example, if both rejectBtn and titleBar are absent, only
    // rejectBtn is reported.
    missingId: {
      id = R.id.actionBtn;
      // findChildViewById searches through rootView's children, so each id must belong to a
      // descendant rather than to the root itself.
      TextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.agreeBtn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.contentPager;
      // The generic result takes the variable's type. A view with this id but a different class
      // therefore fails with a ClassCastException at this assignment, not at the null check.
      ViewPager2 contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.contractSignContainer;
      RelativeLayout contractSignContainer = ViewBindings.findChildViewById(rootView, id);
      if (contractSignContainer == null) {
        break missingId;
      }

      id = R.id.contractSignDialog;
      LinearLayout contractSignDialog = ViewBindings.findChildViewById(rootView, id);
      if (contractSignDialog == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.recordBtn;
      ImageView recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.rejectBtn;
      TextView rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.reviewContainer;
      LinearLayout reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }

      id = R.id.signCancelBtn;
      TextView signCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (signCancelBtn == null) {
        break missingId;
      }

      id = R.id.signOkBtn;
      TextView signOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (signOkBtn == null) {
        break missingId;
      }

      id = R.id.signPwdInput;
      EditText signPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (signPwdInput == null) {
        break missingId;
      }

      id = R.id.signPwdSureInput;
      EditText signPwdSureInput = ViewBindings.findChildViewById(rootView, id);
      if (signPwdSureInput == null) {
        break missingId;
      }

      id = R.id.signTitleTv;
      TextView signTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (signTitleTv == null) {
        break missingId;
      }

      id = R.id.tabDivider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The root cast here is the last
      // point where bind can still fail.
      return new ActContractDetailBinding((RelativeLayout) rootView, actionBtn, agreeBtn,
          contentPager, contractSignContainer, contractSignDialog, moreBtn, recordBtn, rejectBtn,
          reviewContainer, signCancelBtn, signOkBtn, signPwdInput, signPwdSureInput, signTitleTv,
          tabDivider, tabLayout, titleBar);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows the view's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
