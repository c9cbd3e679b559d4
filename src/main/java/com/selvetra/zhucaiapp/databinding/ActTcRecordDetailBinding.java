/*
 * Holds typed references to the views of the act_tc_record_detail layout, so callers avoid
 * repeated findViewById lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind resolves seventeen child views by id and passes them to the private constructor, and
 * it can also be called directly on a root inflated elsewhere. The instance keeps no state beyond
 * these final references, all set once at construction. If any id is absent, bind throws before an
 * instance exists, so every public field is non-null whenever a binding is obtained.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot.
 */
public final class ActTcRecordDetailBinding implements ViewBinding {
  /**
   * The inflated layout root; it is kept private and exposed only through getRoot, which narrows
   * the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountStatusTv;

  @NonNull
  public final TextView bidAmountTv;

  @NonNull
  public final TextView bidCodeTv;

  @NonNull
  public final TextView bidCompanyTv;

  /**
   * Typed as RelativeLayout, unlike the text fields around it; bind assigns whatever view carries
   * this id to that type, so a view of another class under this id throws ClassCastException
   * during bind.
   */
  @NonNull
  public final RelativeLayout delayAmountItem;

  @NonNull
  public final TextView delayAmountTv;

  @NonNull
  public final RelativeLayout payManContainer;

  @NonNull
  public final TextView payManTv;

  @NonNull
  public final TextView payTimeTitleTv;

  @NonNull
  public final TextView payTimeTv;

  @NonNull
  public final RelativeLayout payWayContainer;

  @NonNull
  public final TextView payWayTv;

  /**
   * Bound from the id sv_main: the snake_case id becomes the camelCase field name, so search the
   * layout XML for sv_main, not svMain.
   */
  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView tenderChargeTv;

  @NonNull
  public final TextView tenderManTv;

  /**
   * Bound from v_count_line_1 and exposed only as a base View.
   */
  @NonNull
  public final View vCountLine1;

  @NonNull
  public final TextView winBidTimeTv;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private ActTcRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountStatusTv, @NonNull TextView bidAmountTv,
      @NonNull TextView bidCodeTv, @NonNull TextView bidCompanyTv,
      @NonNull RelativeLayout delayAmountItem, @NonNull TextView delayAmountTv,
      @NonNull RelativeLayout payManContainer, @NonNull TextView payManTv,
      @NonNull TextView payTimeTitleTv, @NonNull TextView payTimeTv,
      @NonNull RelativeLayout payWayContainer, @NonNull TextView payWayTv,
      @NonNull ScrollView svMain, @NonNull TextView tenderChargeTv, @NonNull TextView tenderManTv,
      @NonNull View vCountLine1, @NonNull TextView winBidTimeTv) {
    this.rootView = rootView;
    this.amountStatusTv = amountStatusTv;
    this.bidAmountTv = bidAmountTv;
    this.bidCodeTv = bidCodeTv;
    this.bidCompanyTv = bidCompanyTv;
    this.delayAmountItem = delayAmountItem;
    this.delayAmountTv = delayAmountTv;
    this.payManContainer = payManContainer;
    this.payManTv = payManTv;
    this.payTimeTitleTv = payTimeTitleTv;
    this.payTimeTv = payTimeTv;
    this.payWayContainer = payWayContainer;
    this.payWayTv = payWayTv;
    this.svMain = svMain;
    this.tenderChargeTv = tenderChargeTv;
    this.tenderManTv = tenderManTv;
    this.vCountLine1 = vCountLine1;
    this.winBidTimeTv = winBidTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot into a container
   * itself.
   */
  @NonNull
  public static ActTcRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTcRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent is still used to build the root's
    // layout params, and the call returns the new root rather than the parent, which bind needs as
    // its starting point; attaching is done by hand below.
    View root = inflater.inflate(R.layout.act_tc_record_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTcRecordDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if bidCodeTv is missing, amountStatusTv and bidAmountTv are found first. id is
    // R.id.bidCodeTv when the block is left, the remaining fourteen lookups are skipped, and the
    // thrown message names bidCodeTv's resource.
    missingId: {
      id = R.id.amountStatusTv;
      TextView amountStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (amountStatusTv == null) {
        break missingId;
      }

      id = R.id.bidAmountTv;
      TextView bidAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (bidAmountTv == null) {
        break missingId;
      }

      id = R.id.bidCodeTv;
      TextView bidCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (bidCodeTv == null) {
        break missingId;
      }

      id = R.id.bidCompanyTv;
      TextView bidCompanyTv = ViewBindings.findChildViewById(rootView, id);
      if (bidCompanyTv == null) {
        break missingId;
      }

      id = R.id.delayAmountItem;
      RelativeLayout delayAmountItem = ViewBindings.findChildViewById(rootView, id);
      if (delayAmountItem == null) {
        break missingId;
      }

      id = R.id.delayAmountTv;
      TextView delayAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (delayAmountTv == null) {
        break missingId;
      }

      id = R.id.payManContainer;
      RelativeLayout payManContainer = ViewBindings.findChildViewById(rootView, id);
      if (payManContainer == null) {
        break missingId;
      }

      id = R.id.payManTv;
      TextView payManTv = ViewBindings.findChildViewById(rootView, id);
      if (payManTv == null) {
        break missingId;
      }

      id = R.id.payTimeTitleTv;
      TextView payTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (payTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.payTimeTv;
      TextView payTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTimeTv == null) {
        break missingId;
      }

      id = R.id.payWayContainer;
      RelativeLayout payWayContainer = ViewBindings.findChildViewById(rootView, id);
      if (payWayContainer == null) {
        break missingId;
      }

      id = R.id.payWayTv;
      TextView payWayTv = ViewBindings.findChildViewById(rootView, id);
      if (payWayTv == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tenderChargeTv;
      TextView tenderChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (tenderChargeTv == null) {
        break missingId;
      }

      id = R.id.tenderManTv;
      TextView tenderManTv = ViewBindings.findChildViewById(rootView, id);
      if (tenderManTv == null) {
        break missingId;
      }

      id = R.id.v_count_line_1;
      View vCountLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vCountLine1 == null) {
        break missingId;
      }

      id = R.id.winBidTimeTv;
      TextView winBidTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (winBidTimeTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast needs the root itself to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActTcRecordDetailBinding((LinearLayout) rootView, amountStatusTv, bidAmountTv,
          bidCodeTv, bidCompanyTv, delayAmountItem, delayAmountTv, payManContainer, payManTv,
          payTimeTitleTv, payTimeTv, payWayContainer, payWayTv, svMain, tenderChargeTv, tenderManTv,
          vCountLine1, winBidTimeTv);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the layout
    // id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an unchecked NullPointerException, so callers are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
