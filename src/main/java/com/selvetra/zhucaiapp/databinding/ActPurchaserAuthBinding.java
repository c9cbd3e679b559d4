/*
 * Gives typed access to every view with an id in the act_purchaser_auth layout, so callers don't
 * each run findViewById. The static inflate methods build the view tree from that layout and pass
 * its root to bind. bind looks up each view by id below the root, in a fixed alphabetical order,
 * and stops at the first one it cannot find. Only when all of them are present does it call the
 * private constructor, which stores the root and every child in final fields. A binding is
 * therefore never partly filled: either every field holds a view or bind throws.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

/**
 * Holds one final field per id in the layout, plus the root. All fields are set once by the
 * constructor and never reassigned, so a binding stays tied to the single view tree it was built
 * from. Inflating or binding again yields new view objects and a new binding; it does not refresh
 * this one.
 */
public final class ActPurchaserAuthBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract. bind
   * casts the root to ConstraintLayout, so a layout whose top element is another type cannot be
   * bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is named after its layout id and typed as the view class bind looked it up
   * as. If the layout changes a view's element type, the cast inside bind no longer matches and
   * the lookup fails at run time, not at compile time.
   */
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final ImageView aptitudeArrow;

  @NonNull
  public final RelativeLayout aptitudeContainer;

  @NonNull
  public final ImageView aptitudePicArrow;

  @NonNull
  public final TextView aptitudePicTv;

  @NonNull
  public final TextView aptitudeTv;

  @NonNull
  public final TextView beginDateTv;

  /**
   * Both this container and its ConstraintLayout root are bound, so callers can show, hide or
   * restyle the bar as a whole, apart from the buttons that may sit inside it.
   */
  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final RelativeLayout businessLicenseContainer;

  @NonNull
  public final EditText businessLicenseInput;

  @NonNull
  public final ImageView companyAreaArrow;

  @NonNull
  public final TextView companyAreaTv;

  @NonNull
  public final RelativeLayout creditContainer;

  /**
   * Typed as plain View because bind looks it up only as View, so no widget-specific methods are
   * on offer here.
   */
  @NonNull
  public final View dateDivider;

  @NonNull
  public final EditText detailAddressInput;

  @NonNull
  public final TextView downloadModelBtn;

  @NonNull
  public final TextView endDateTv;

  /**
   * Bound as an EditText despite the Tv suffix in its name; go by the field type when reading or
   * writing it.
   */
  @NonNull
  public final EditText enterpriseNameTv;

  @NonNull
  public final TextView fundUnitTv;

  /**
   * The two radio buttons and the group are bound separately, so a caller can check a button
   * directly or ask the group for its checked id.
   */
  @NonNull
  public final AppCompatRadioButton heYiNoRadioBtn;

  /**
   * Bind order is alphabetical, so this group is found after the "No" button even if that button
   * sits inside it in the tree.
   */
  @NonNull
  public final RadioGroup heYiRadioGroup;

  @NonNull
  public final AppCompatRadioButton heYiYesRadioBtn;

  @NonNull
  public final EditText invoiceNoInput;

  @NonNull
  public final EditText legalPersonInput;

  /**
   * The Cover and Iv pairs that follow each give a surrounding RelativeLayout and its ImageView
   * their own fields, so callers can handle the container and the image separately.
   */
  @NonNull
  public final RelativeLayout logoCover;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final LinearLayout nameChangeCertContainer;

  @NonNull
  public final RelativeLayout nameChangeCertCover;

  @NonNull
  public final ImageView nameChangeCertIv;

  @NonNull
  public final RelativeLayout organizationCodeContainer;

  @NonNull
  public final RelativeLayout organizationCodeCover;

  @NonNull
  public final EditText organizationCodeInput;

  @NonNull
  public final ImageView organizationCodeIv;

  @NonNull
  public final TextView proxyRegBtn;

  @NonNull
  public final ImageView purchaseModeArrow;

  @NonNull
  public final TextView purchaseModeTv;

  @NonNull
  public final ImageView purchaserTypeArrow;

  @NonNull
  public final RelativeLayout purchaserTypeContainer;

  @NonNull
  public final TextView purchaserTypeTv;

  @NonNull
  public final EditText registerCapitalInput;

  @NonNull
  public final ImageView reviewBannerIv;

  @NonNull
  public final ImageView reviewingBannerIv;

  @NonNull
  public final TextView scanExampleBtn;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final RelativeLayout superAppointment1Cover;

  @NonNull
  public final ImageView superAppointment1Iv;

  @NonNull
  public final RelativeLayout superAppointmentCover;

  @NonNull
  public final ImageView superAppointmentIv;

  @NonNull
  public final LinearLayout taxOrgPicContainer;

  @NonNull
  public final RelativeLayout taxRegisContainer;

  @NonNull
  public final RelativeLayout taxRegisCover;

  @NonNull
  public final EditText taxRegisInput;

  @NonNull
  public final ImageView taxRegisIv;

  /**
   * A widget class from this app, not a framework view; bind looks it up with the same generic
   * call as the rest.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RelativeLayout unifyCertContainer;

  @NonNull
  public final RelativeLayout unifyCertCover;

  @NonNull
  public final ImageView unifyCertIv;

  /**
   * Private so that only bind can build a binding, after it has checked that every view exists.
   * The parameters are in the same alphabetical order as the fields and the lookups in bind;
   * adding a view means changing all three places together.
   */
  private ActPurchaserAuthBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionBtn,
      @NonNull ImageView aptitudeArrow, @NonNull RelativeLayout aptitudeContainer,
      @NonNull ImageView aptitudePicArrow, @NonNull TextView aptitudePicTv,
      @NonNull TextView aptitudeTv, @NonNull TextView beginDateTv,
      @NonNull ConstraintLayout bottomBar, @NonNull RelativeLayout businessLicenseContainer,
      @NonNull EditText businessLicenseInput, @NonNull ImageView companyAreaArrow,
      @NonNull TextView companyAreaTv, @NonNull RelativeLayout creditContainer,
      @NonNull View dateDivider, @NonNull EditText detailAddressInput,
      @NonNull TextView downloadModelBtn, @NonNull TextView endDateTv,
      @NonNull EditText enterpriseNameTv, @NonNull TextView fundUnitTv,
      @NonNull AppCompatRadioButton heYiNoRadioBtn, @NonNull RadioGroup heYiRadioGroup,
      @NonNull AppCompatRadioButton heYiYesRadioBtn, @NonNull EditText invoiceNoInput,
      @NonNull EditText legalPersonInput, @NonNull RelativeLayout logoCover,
      @NonNull ImageView logoIv, @NonNull LinearLayout nameChangeCertContainer,
      @NonNull RelativeLayout nameChangeCertCover, @NonNull ImageView nameChangeCertIv,
      @NonNull RelativeLayout organizationCodeContainer,
      @NonNull RelativeLayout organizationCodeCover, @NonNull EditText organizationCodeInput,
      @NonNull ImageView organizationCodeIv, @NonNull TextView proxyRegBtn,
      @NonNull ImageView purchaseModeArrow, @NonNull TextView purchaseModeTv,
      @NonNull ImageView purchaserTypeArrow, @NonNull RelativeLayout purchaserTypeContainer,
      @NonNull TextView purchaserTypeTv, @NonNull EditText registerCapitalInput,
      @NonNull ImageView reviewBannerIv, @NonNull ImageView reviewingBannerIv,
      @NonNull TextView scanExampleBtn, @NonNull TextView submitBtn,
      @NonNull RelativeLayout superAppointment1Cover, @NonNull ImageView superAppointment1Iv,
      @NonNull RelativeLayout superAppointmentCover, @NonNull ImageView superAppointmentIv,
      @NonNull LinearLayout taxOrgPicContainer, @NonNull RelativeLayout taxRegisContainer,
      @NonNull RelativeLayout taxRegisCover, @NonNull EditText taxRegisInput,
      @NonNull ImageView taxRegisIv, @NonNull TitleBar titleBar,
      @NonNull RelativeLayout unifyCertContainer, @NonNull RelativeLayout unifyCertCover,
      @NonNull ImageView unifyCertIv) {
    // Plain one-to-one field stores with no checks; the non-null promise comes from bind, which
    // breaks out before this call when any lookup returns null.
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.aptitudeArrow = aptitudeArrow;
    this.aptitudeContainer = aptitudeContainer;
    this.aptitudePicArrow = aptitudePicArrow;
    this.aptitudePicTv = aptitudePicTv;
    this.aptitudeTv = aptitudeTv;
    this.beginDateTv = beginDateTv;
    this.bottomBar = bottomBar;
    this.businessLicenseContainer = businessLicenseContainer;
    this.businessLicenseInput = businessLicenseInput;
    this.companyAreaArrow = companyAreaArrow;
    this.companyAreaTv = companyAreaTv;
    this.creditContainer = creditContainer;
    this.dateDivider = dateDivider;
    this.detailAddressInput = detailAddressInput;
    this.downloadModelBtn = downloadModelBtn;
    this.endDateTv = endDateTv;
    this.enterpriseNameTv = enterpriseNameTv;
    this.fundUnitTv = fundUnitTv;
    this.heYiNoRadioBtn = heYiNoRadioBtn;
    this.heYiRadioGroup = heYiRadioGroup;
    this.heYiYesRadioBtn = heYiYesRadioBtn;
    this.invoiceNoInput = invoiceNoInput;
    this.legalPersonInput = legalPersonInput;
    this.logoCover = logoCover;
    this.logoIv = logoIv;
    this.nameChangeCertContainer = nameChangeCertContainer;
    this.nameChangeCertCover = nameChangeCertCover;
    this.nameChangeCertIv = nameChangeCertIv;
    this.organizationCodeContainer = organizationCodeContainer;
    this.organizationCodeCover = organizationCodeCover;
    this.organizationCodeInput = organizationCodeInput;
    this.organizationCodeIv = organizationCodeIv;
    this.proxyRegBtn = proxyRegBtn;
    this.purchaseModeArrow = purchaseModeArrow;
    this.purchaseModeTv = purchaseModeTv;
    this.purchaserTypeArrow = purchaserTypeArrow;
    this.purchaserTypeContainer = purchaserTypeContainer;
    this.purchaserTypeTv = purchaserTypeTv;
    this.registerCapitalInput = registerCapitalInput;
    this.reviewBannerIv = reviewBannerIv;
    this.reviewingBannerIv = reviewingBannerIv;
    this.scanExampleBtn = scanExampleBtn;
    this.submitBtn = submitBtn;
    this.superAppointment1Cover = superAppointment1Cover;
    this.superAppointment1Iv = superAppointment1Iv;
    this.superAppointmentCover = superAppointmentCover;
    this.superAppointmentIv = superAppointmentIv;
    this.taxOrgPicContainer = taxOrgPicContainer;
    this.taxRegisContainer = taxRegisContainer;
    this.taxRegisCover = taxRegisCover;
    this.taxRegisInput = taxRegisInput;
    this.taxRegisIv = taxRegisIv;
    this.titleBar = titleBar;
    this.unifyCertContainer = unifyCertContainer;
    this.unifyCertCover = unifyCertCover;
    this.unifyCertIv = unifyCertIv;
  }

  /**
   * Returns the same root that was passed to bind, so an activity can pass it to setContentView or
   * a fragment can return it from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root view is given back as stored; no lookup runs here.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent, LayoutInflater
   * cannot supply layout params from a parent, so the root's own layout attributes are not turned
   * into params until the view is added somewhere.
   */
  @NonNull
  public static ActPurchaserAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the three-argument form never
    // reaches its addView branch on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds the root to parent, and then binds it. A parent given
   * with attachToParent false is still used during inflation to build fitting layout params, but
   * the root is not added to it.
   */
  @NonNull
  public static ActPurchaserAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that inflate returns the layout's own root. Passing
    // true would make LayoutInflater return the parent instead, and bind would then search the
    // wrong tree and cast the wrong view.
    View root = inflater.inflate(R.layout.act_purchaser_auth, parent, false);
    // Attaching happens here, after inflation, to stand in for the attach flag withheld from the
    // inflater above; the result is the same tree with the root added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching before bind does not change the search, since bind looks only beneath root and
    // never at parent.
    return bind(root);
  }

  /**
   * Turns an existing view tree into a binding by resolving every id below rootView. It can be
   * called directly on a view built some other way, for example one inflated elsewhere, as long as
   * it came from this layout. If any view is missing, it throws and returns no binding.
   */
  @NonNull
  public static ActPurchaserAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A labeled block is used in place of nested ifs: any failed lookup jumps to the statements
    // after the block, where id still holds the id that failed. A full success returns from inside
    // the block and never reaches them.
    missingId: {
      // Each id is stored in the shared variable before its lookup, not after, so that when the
      // null check breaks out, the error path can name this exact id.
      id = R.id.actionBtn;
      // findChildViewById searches the children of rootView and returns null when no view with
      // this id is found. The result is assigned to the declared type without a visible cast, so a
      // view of another class with this id would fail at run time.
      TextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout lacks this id; stopping at once skips all later lookups, so
      // only the first missing view is ever reported.
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.aptitudeArrow;
      ImageView aptitudeArrow = ViewBindings.findChildViewById(rootView, id);
      if (aptitudeArrow == null) {
        break missingId;
      }

      id = R.id.aptitudeContainer;
      RelativeLayout aptitudeContainer = ViewBindings.findChildViewById(rootView, id);
      if (aptitudeContainer == null) {
        break missingId;
      }

      id = R.id.aptitudePicArrow;
      ImageView aptitudePicArrow = ViewBindings.findChildViewById(rootView, id);
      if (aptitudePicArrow == null) {
        break missingId;
      }

      id = R.id.aptitudePicTv;
      TextView aptitudePicTv = ViewBindings.findChildViewById(rootView, id);
      if (aptitudePicTv == null) {
        break missingId;
      }

      id = R.id.aptitudeTv;
      TextView aptitudeTv = ViewBindings.findChildViewById(rootView, id);
      if (aptitudeTv == null) {
        break missingId;
      }

      id = R.id.beginDateTv;
      TextView beginDateTv = ViewBindings.findChildViewById(rootView, id);
      if (beginDateTv == null) {
        break missingId;
      }

      // Looked up on its own, like every other id, rather than through a parent container, so
      // views are found at any depth below the root.
      id = R.id.bottomBar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.businessLicenseContainer;
      RelativeLayout businessLicenseContainer = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseContainer == null) {
        break missingId;
      }

      id = R.id.businessLicenseInput;
      EditText businessLicenseInput = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseInput == null) {
        break missingId;
      }

      id = R.id.companyAreaArrow;
      ImageView companyAreaArrow = ViewBindings.findChildViewById(rootView, id);
      if (companyAreaArrow == null) {
        break missingId;
      }

      id = R.id.companyAreaTv;
      TextView companyAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (companyAreaTv == null) {
        break missingId;
      }

      id = R.id.creditContainer;
      RelativeLayout creditContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditContainer == null) {
        break missingId;
      }

      // Looked up as a generic View, so whatever element type the layout uses for this id will
      // pass.
      id = R.id.dateDivider;
      View dateDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateDivider == null) {
        break missingId;
      }

      id = R.id.detailAddressInput;
      EditText detailAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (detailAddressInput == null) {
        break missingId;
      }

      id = R.id.downloadModelBtn;
      TextView downloadModelBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadModelBtn == null) {
        break missingId;
      }

      id = R.id.endDateTv;
      TextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.enterpriseNameTv;
      EditText enterpriseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameTv == null) {
        break missingId;
      }

      id = R.id.fundUnitTv;
      TextView fundUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (fundUnitTv == null) {
        break missingId;
      }

      id = R.id.heYiNoRadioBtn;
      AppCompatRadioButton heYiNoRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (heYiNoRadioBtn == null) {
        break missingId;
      }

      // This and every other lookup follows the alphabetical order of the ids, not the order or
      // nesting of the views in the layout.
      id = R.id.heYiRadioGroup;
      RadioGroup heYiRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (heYiRadioGroup == null) {
        break missingId;
      }

      id = R.id.heYiYesRadioBtn;
      AppCompatRadioButton heYiYesRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (heYiYesRadioBtn == null) {
        break missingId;
      }

      id = R.id.invoiceNoInput;
      EditText invoiceNoInput = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNoInput == null) {
        break missingId;
      }

      id = R.id.legalPersonInput;
      EditText legalPersonInput = ViewBindings.findChildViewById(rootView, id);
      if (legalPersonInput == null) {
        break missingId;
      }

      id = R.id.logoCover;
      RelativeLayout logoCover = ViewBindings.findChildViewById(rootView, id);
      if (logoCover == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.nameChangeCertContainer;
      LinearLayout nameChangeCertContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameChangeCertContainer == null) {
        break missingId;
      }

      id = R.id.nameChangeCertCover;
      RelativeLayout nameChangeCertCover = ViewBindings.findChildViewById(rootView, id);
      if (nameChangeCertCover == null) {
        break missingId;
      }

      id = R.id.nameChangeCertIv;
      ImageView nameChangeCertIv = ViewBindings.findChildViewById(rootView, id);
      if (nameChangeCertIv == null) {
        break missingId;
      }

      id = R.id.organizationCodeContainer;
      RelativeLayout organizationCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (organizationCodeContainer == null) {
        break missingId;
      }

      id = R.id.organizationCodeCover;
      RelativeLayout organizationCodeCover = ViewBindings.findChildViewById(rootView, id);
      if (organizationCodeCover == null) {
        break missingId;
      }

      id = R.id.organizationCodeInput;
      EditText organizationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (organizationCodeInput == null) {
        break missingId;
      }

      id = R.id.organizationCodeIv;
      ImageView organizationCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (organizationCodeIv == null) {
        break missingId;
      }

      id = R.id.proxyRegBtn;
      TextView proxyRegBtn = ViewBindings.findChildViewById(rootView, id);
      if (proxyRegBtn == null) {
        break missingId;
      }

      id = R.id.purchaseModeArrow;
      ImageView purchaseModeArrow = ViewBindings.findChildViewById(rootView, id);
      if (purchaseModeArrow == null) {
        break missingId;
      }

      id = R.id.purchaseModeTv;
      TextView purchaseModeTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseModeTv == null) {
        break missingId;
      }

      id = R.id.purchaserTypeArrow;
      ImageView purchaserTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (purchaserTypeArrow == null) {
        break missingId;
      }

      id = R.id.purchaserTypeContainer;
      RelativeLayout purchaserTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaserTypeContainer == null) {
        break missingId;
      }

      id = R.id.purchaserTypeTv;
      TextView purchaserTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaserTypeTv == null) {
        break missingId;
      }

      id = R.id.registerCapitalInput;
      EditText registerCapitalInput = ViewBindings.findChildViewById(rootView, id);
      if (registerCapitalInput == null) {
        break missingId;
      }

      id = R.id.reviewBannerIv;
      ImageView reviewBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (reviewBannerIv == null) {
        break missingId;
      }

      id = R.id.reviewingBannerIv;
      ImageView reviewingBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (reviewingBannerIv == null) {
        break missingId;
      }

      id = R.id.scanExampleBtn;
      TextView scanExampleBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanExampleBtn == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.superAppointment1Cover;
      RelativeLayout superAppointment1Cover = ViewBindings.findChildViewById(rootView, id);
      if (superAppointment1Cover == null) {
        break missingId;
      }

      id = R.id.superAppointment1Iv;
      ImageView superAppointment1Iv = ViewBindings.findChildViewById(rootView, id);
      if (superAppointment1Iv == null) {
        break missingId;
      }

      id = R.id.superAppointmentCover;
      RelativeLayout superAppointmentCover = ViewBindings.findChildViewById(rootView, id);
      if (superAppointmentCover == null) {
        break missingId;
      }

      id = R.id.superAppointmentIv;
      ImageView superAppointmentIv = ViewBindings.findChildViewById(rootView, id);
      if (superAppointmentIv == null) {
        break missingId;
      }

      id = R.id.taxOrgPicContainer;
      LinearLayout taxOrgPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxOrgPicContainer == null) {
        break missingId;
      }

      id = R.id.taxRegisContainer;
      RelativeLayout taxRegisContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxRegisContainer == null) {
        break missingId;
      }

      id = R.id.taxRegisCover;
      RelativeLayout taxRegisCover = ViewBindings.findChildViewById(rootView, id);
      if (taxRegisCover == null) {
        break missingId;
      }

      id = R.id.taxRegisInput;
      EditText taxRegisInput = ViewBindings.findChildViewById(rootView, id);
      if (taxRegisInput == null) {
        break missingId;
      }

      id = R.id.taxRegisIv;
      ImageView taxRegisIv = ViewBindings.findChildViewById(rootView, id);
      if (taxRegisIv == null) {
        break missingId;
      }

      // The custom TitleBar is found with the same generic call as the rest; its own class must
      // still match for the assignment to work.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.unifyCertContainer;
      RelativeLayout unifyCertContainer = ViewBindings.findChildViewById(rootView, id);
      if (unifyCertContainer == null) {
        break missingId;
      }

      id = R.id.unifyCertCover;
      RelativeLayout unifyCertCover = ViewBindings.findChildViewById(rootView, id);
      if (unifyCertCover == null) {
        break missingId;
      }

      // The final lookup; once it passes, every local variable is known to hold a view, which is
      // what lets the constructor below treat all of them as non-null.
      id = R.id.unifyCertIv;
      ImageView unifyCertIv = ViewBindings.findChildViewById(rootView, id);
      if (unifyCertIv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast to ConstraintLayout here, so
      // bind also fails, with a ClassCastException, if the root of the tree is some other type,
      // even when every child was found.
      return new ActPurchaserAuthBinding((ConstraintLayout) rootView, actionBtn, aptitudeArrow,
          aptitudeContainer, aptitudePicArrow, aptitudePicTv, aptitudeTv, beginDateTv, bottomBar,
          businessLicenseContainer, businessLicenseInput, companyAreaArrow, companyAreaTv,
          creditContainer, dateDivider, detailAddressInput, downloadModelBtn, endDateTv,
          enterpriseNameTv, fundUnitTv, heYiNoRadioBtn, heYiRadioGroup, heYiYesRadioBtn,
          invoiceNoInput, legalPersonInput, logoCover, logoIv, nameChangeCertContainer,
          nameChangeCertCover, nameChangeCertIv, organizationCodeContainer, organizationCodeCover,
          organizationCodeInput, organizationCodeIv, proxyRegBtn, purchaseModeArrow, purchaseModeTv,
          purchaserTypeArrow, purchaserTypeContainer, purchaserTypeTv, registerCapitalInput,
          reviewBannerIv, reviewingBannerIv, scanExampleBtn, submitBtn, superAppointment1Cover,
          superAppointment1Iv, superAppointmentCover, superAppointmentIv, taxOrgPicContainer,
          taxRegisContainer, taxRegisCover, taxRegisInput, taxRegisIv, titleBar, unifyCertContainer,
          unifyCertCover, unifyCertIv);
    }
    // Runs only after a break, with id still holding the failing lookup. Example: if every id up
    // to scanExampleBtn is present but submitBtn is missing, id equals R.id.submitBtn and the full
    // resource name of that id is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so callers never get a binding with a null
    // field; the message names the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
