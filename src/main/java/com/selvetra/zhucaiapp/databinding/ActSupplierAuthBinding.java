/*
 * Binds the act_supplier_auth layout to typed view references. The static inflate methods build
 * the view tree from R.layout.act_supplier_auth, and bind then looks up 71 descendants of the root
 * by id and passes them, with the root, to the private constructor. Every reference is final and
 * is checked for null before construction, so a caller holding an instance can use any field
 * without null checks. If any id is absent, bind stops at the first one in its fixed order, throws
 * a NullPointerException naming that id, and creates no instance. Callers get the binding once,
 * read its fields, and call getRoot to place the tree on screen.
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
 * Implements ViewBinding, whose single contract is getRoot. The class is final and its constructor
 * is private, so bind is the only way an instance is built, and no subclass can add or replace
 * fields.
 */
public final class ActSupplierAuthBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, and exposed only through getRoot. It is the same object bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Btn fields (actionBtn, downloadModelBtn, proxyRegBtn, scanExampleBtn, submitBtn) are
   * TextViews, not Buttons. Click handling goes through View.setOnClickListener, which any view
   * supports.
   */
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView beginDateTv;

  /**
   * A nested ConstraintLayout, separate from the root. Because both have the same type, passing
   * one where the other is meant compiles without warning.
   */
  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final EditText businessContactInput;

  /**
   * The Container fields are bound as objects of their own. If the layout nests an input inside
   * one, hiding the container hides that input, and the input field still refers to a live view.
   */
  @NonNull
  public final RelativeLayout businessLicenseContainer;

  @NonNull
  public final EditText businessLicenseInput;

  @NonNull
  public final EditText businessPhoneInput;

  @NonNull
  public final ImageView companyAreaArrow;

  @NonNull
  public final TextView companyAreaTv;

  @NonNull
  public final RelativeLayout creditContainer;

  /**
   * Typed as a plain View, so only View methods such as setVisibility can be used on it without a
   * cast.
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
   * Bound as an EditText even though its name ends in Tv, so it holds editable text. Code that
   * treats it as a TextView still compiles, because EditText extends TextView.
   */
  @NonNull
  public final EditText enterpriseNameTv;

  @NonNull
  public final TextView fundUnitTv;

  @NonNull
  public final TextView getTianyanData;

  /**
   * Looked up from the root by its own id, not from inside heYiRadioGroup, so this binding never
   * checks that it sits in that group. Mutual exclusion with heYiYesRadioBtn comes from RadioGroup
   * only if both are its direct children in the layout.
   */
  @NonNull
  public final AppCompatRadioButton heYiNoRadioBtn;

  /**
   * getCheckedRadioButtonId on this group returns -1 when no button in it is checked. Any
   * comparison against the ids of heYiYesRadioBtn and heYiNoRadioBtn must allow for that case.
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
   * logoCover, nameChangeCertCover, organizationCodeCover, superAppointmentCover,
   * superAppointment1Cover, taxRegisCover and unifyCertCover are RelativeLayouts, each paired by
   * name with an ImageView ending in Iv. Only the naming ties each pair together; nothing in this
   * class links them.
   */
  @NonNull
  public final RelativeLayout logoCover;

  @NonNull
  public final TextView logoCustomBtn;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView logoTTv;

  /**
   * The Arrow ImageViews each share a prefix with a TextView ending in Tv (companyArea, mainBrand,
   * mainBusiness, nature, serviceArea, taxpayers, type). As with the covers, the pairing exists
   * only in the names.
   */
  @NonNull
  public final ImageView mainBrandArrow;

  @NonNull
  public final TextView mainBrandTv;

  @NonNull
  public final ImageView mainBusinessArrow;

  @NonNull
  public final TextView mainBusinessTv;

  /**
   * One of two LinearLayout containers, the other being taxOrgPicContainer; the remaining
   * Container fields are RelativeLayouts. Code that edits the layout params of this container's
   * children must use LinearLayout.LayoutParams here.
   */
  @NonNull
  public final LinearLayout nameChangeCertContainer;

  @NonNull
  public final RelativeLayout nameChangeCertCover;

  @NonNull
  public final ImageView nameChangeCertIv;

  @NonNull
  public final ImageView natureArrow;

  @NonNull
  public final TextView natureTv;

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
  public final RelativeLayout recommendContainer;

  @NonNull
  public final RelativeLayout recommendNameContainer;

  @NonNull
  public final EditText recommendNameInput;

  @NonNull
  public final AppCompatRadioButton recommendNoRadioBtn;

  /**
   * Follows the same pattern as heYiRadioGroup. recommendYesRadioBtn and recommendNoRadioBtn are
   * bound separately, and each is non-null regardless of the group.
   */
  @NonNull
  public final RadioGroup recommendRadioGroup;

  @NonNull
  public final AppCompatRadioButton recommendYesRadioBtn;

  @NonNull
  public final RelativeLayout registerCapitalContainer;

  @NonNull
  public final EditText registerCapitalInput;

  /**
   * reviewBannerIv and reviewingBannerIv are two separate ImageViews with similar names. bind
   * requires both, so removing either id from the layout makes bind throw.
   */
  @NonNull
  public final ImageView reviewBannerIv;

  @NonNull
  public final ImageView reviewingBannerIv;

  @NonNull
  public final TextView scanExampleBtn;

  @NonNull
  public final ImageView serviceAreaArrow;

  @NonNull
  public final TextView serviceAreaTv;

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

  @NonNull
  public final ImageView taxpayersArrow;

  @NonNull
  public final TextView taxpayersTv;

  /**
   * Bound as the project's TitleBar type. If the layout puts this id on a view of another class,
   * bind fails with a ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView typeArrow;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final RelativeLayout unifyCertContainer;

  @NonNull
  public final RelativeLayout unifyCertCover;

  @NonNull
  public final ImageView unifyCertIv;

  /**
   * Stores each argument unchanged and does no lookups or checks of its own; it relies on bind
   * having already rejected null views. The parameter order must match the argument list in bind
   * exactly, because many parameters share a type and a swap would still compile.
   */
  private ActSupplierAuthBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionBtn,
      @NonNull TextView beginDateTv, @NonNull ConstraintLayout bottomBar,
      @NonNull EditText businessContactInput, @NonNull RelativeLayout businessLicenseContainer,
      @NonNull EditText businessLicenseInput, @NonNull EditText businessPhoneInput,
      @NonNull ImageView companyAreaArrow, @NonNull TextView companyAreaTv,
      @NonNull RelativeLayout creditContainer, @NonNull View dateDivider,
      @NonNull EditText detailAddressInput, @NonNull TextView downloadModelBtn,
      @NonNull TextView endDateTv, @NonNull EditText enterpriseNameTv,
      @NonNull TextView fundUnitTv, @NonNull TextView getTianyanData,
      @NonNull AppCompatRadioButton heYiNoRadioBtn, @NonNull RadioGroup heYiRadioGroup,
      @NonNull AppCompatRadioButton heYiYesRadioBtn, @NonNull EditText invoiceNoInput,
      @NonNull EditText legalPersonInput, @NonNull RelativeLayout logoCover,
      @NonNull TextView logoCustomBtn, @NonNull ImageView logoIv, @NonNull TextView logoTTv,
      @NonNull ImageView mainBrandArrow, @NonNull TextView mainBrandTv,
      @NonNull ImageView mainBusinessArrow, @NonNull TextView mainBusinessTv,
      @NonNull LinearLayout nameChangeCertContainer, @NonNull RelativeLayout nameChangeCertCover,
      @NonNull ImageView nameChangeCertIv, @NonNull ImageView natureArrow,
      @NonNull TextView natureTv, @NonNull RelativeLayout organizationCodeContainer,
      @NonNull RelativeLayout organizationCodeCover, @NonNull EditText organizationCodeInput,
      @NonNull ImageView organizationCodeIv, @NonNull TextView proxyRegBtn,
      @NonNull RelativeLayout recommendContainer, @NonNull RelativeLayout recommendNameContainer,
      @NonNull EditText recommendNameInput, @NonNull AppCompatRadioButton recommendNoRadioBtn,
      @NonNull RadioGroup recommendRadioGroup, @NonNull AppCompatRadioButton recommendYesRadioBtn,
      @NonNull RelativeLayout registerCapitalContainer, @NonNull EditText registerCapitalInput,
      @NonNull ImageView reviewBannerIv, @NonNull ImageView reviewingBannerIv,
      @NonNull TextView scanExampleBtn, @NonNull ImageView serviceAreaArrow,
      @NonNull TextView serviceAreaTv, @NonNull TextView submitBtn,
      @NonNull RelativeLayout superAppointment1Cover, @NonNull ImageView superAppointment1Iv,
      @NonNull RelativeLayout superAppointmentCover, @NonNull ImageView superAppointmentIv,
      @NonNull LinearLayout taxOrgPicContainer, @NonNull RelativeLayout taxRegisContainer,
      @NonNull RelativeLayout taxRegisCover, @NonNull EditText taxRegisInput,
      @NonNull ImageView taxRegisIv, @NonNull ImageView taxpayersArrow,
      @NonNull TextView taxpayersTv, @NonNull TitleBar titleBar, @NonNull ImageView typeArrow,
      @NonNull TextView typeTv, @NonNull RelativeLayout unifyCertContainer,
      @NonNull RelativeLayout unifyCertCover, @NonNull ImageView unifyCertIv) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.beginDateTv = beginDateTv;
    this.bottomBar = bottomBar;
    this.businessContactInput = businessContactInput;
    this.businessLicenseContainer = businessLicenseContainer;
    this.businessLicenseInput = businessLicenseInput;
    this.businessPhoneInput = businessPhoneInput;
    this.companyAreaArrow = companyAreaArrow;
    this.companyAreaTv = companyAreaTv;
    this.creditContainer = creditContainer;
    this.dateDivider = dateDivider;
    this.detailAddressInput = detailAddressInput;
    this.downloadModelBtn = downloadModelBtn;
    this.endDateTv = endDateTv;
    this.enterpriseNameTv = enterpriseNameTv;
    this.fundUnitTv = fundUnitTv;
    this.getTianyanData = getTianyanData;
    this.heYiNoRadioBtn = heYiNoRadioBtn;
    this.heYiRadioGroup = heYiRadioGroup;
    this.heYiYesRadioBtn = heYiYesRadioBtn;
    this.invoiceNoInput = invoiceNoInput;
    this.legalPersonInput = legalPersonInput;
    this.logoCover = logoCover;
    this.logoCustomBtn = logoCustomBtn;
    this.logoIv = logoIv;
    this.logoTTv = logoTTv;
    this.mainBrandArrow = mainBrandArrow;
    this.mainBrandTv = mainBrandTv;
    this.mainBusinessArrow = mainBusinessArrow;
    this.mainBusinessTv = mainBusinessTv;
    this.nameChangeCertContainer = nameChangeCertContainer;
    this.nameChangeCertCover = nameChangeCertCover;
    this.nameChangeCertIv = nameChangeCertIv;
    this.natureArrow = natureArrow;
    this.natureTv = natureTv;
    this.organizationCodeContainer = organizationCodeContainer;
    this.organizationCodeCover = organizationCodeCover;
    this.organizationCodeInput = organizationCodeInput;
    this.organizationCodeIv = organizationCodeIv;
    this.proxyRegBtn = proxyRegBtn;
    this.recommendContainer = recommendContainer;
    this.recommendNameContainer = recommendNameContainer;
    this.recommendNameInput = recommendNameInput;
    this.recommendNoRadioBtn = recommendNoRadioBtn;
    this.recommendRadioGroup = recommendRadioGroup;
    this.recommendYesRadioBtn = recommendYesRadioBtn;
    this.registerCapitalContainer = registerCapitalContainer;
    this.registerCapitalInput = registerCapitalInput;
    this.reviewBannerIv = reviewBannerIv;
    this.reviewingBannerIv = reviewingBannerIv;
    this.scanExampleBtn = scanExampleBtn;
    this.serviceAreaArrow = serviceAreaArrow;
    this.serviceAreaTv = serviceAreaTv;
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
    this.taxpayersArrow = taxpayersArrow;
    this.taxpayersTv = taxpayersTv;
    this.titleBar = titleBar;
    this.typeArrow = typeArrow;
    this.typeTv = typeTv;
    this.unifyCertContainer = unifyCertContainer;
    this.unifyCertCover = unifyCertCover;
    this.unifyCertIv = unifyCertIv;
  }

  /**
   * Returns the layout's top-level ConstraintLayout, the view a caller passes to setContentView or
   * returns as a fragment's view so the bound views appear on screen. Every call returns the same
   * instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes cannot be resolved against a parent
   * and the tree stays detached. This fits callers that attach the tree themselves, for example
   * through setContentView.
   */
  @NonNull
  public static ActSupplierAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds a new view tree on every call and binds it, so two calls give two independent trees and
   * two independent bindings.
   */
  @NonNull
  public static ActSupplierAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout's own root rather
    // than parent. When parent is given, it still supplies layout params for that root. Example:
    // with a FrameLayout parent and attachToParent true, root gets FrameLayout params here and is
    // added on the next line.
    View root = inflater.inflate(R.layout.act_supplier_auth, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If attachToParent was true and a view is missing, bind throws
    // while root is already added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree, not only one built by inflate. rootView must itself be a
   * ConstraintLayout, because the final step casts it, and each id must resolve to a descendant of
   * the expected type.
   */
  @NonNull
  public static ActSupplierAuthBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A labeled block takes the place of 71 nested ifs. The return inside it runs only when every
    // lookup succeeds, and any break jumps to the error path below with id still set.
    missingId: {
      // id is assigned before each lookup, not after, so at a break it names exactly the view that
      // was not found. Swapping the two statements would report the id of the previous view
      // instead.
      id = R.id.actionBtn;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. Its generic result is assigned without an explicit check, so a view of the wrong type
      // throws ClassCastException at this assignment.
      TextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields. When several ids are absent, only the first
      // in this order is reported: with both beginDateTv and titleBar absent, the message names
      // beginDateTv.
      id = R.id.beginDateTv;
      TextView beginDateTv = ViewBindings.findChildViewById(rootView, id);
      if (beginDateTv == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.businessContactInput;
      EditText businessContactInput = ViewBindings.findChildViewById(rootView, id);
      if (businessContactInput == null) {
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

      id = R.id.businessPhoneInput;
      EditText businessPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (businessPhoneInput == null) {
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

      // Bound as a plain View, so a view of any class with this id passes the type check.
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

      // The view with this id must be an EditText or a subclass of it. A plain TextView here
      // throws ClassCastException, despite the Tv in the name.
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

      id = R.id.getTianyanData;
      TextView getTianyanData = ViewBindings.findChildViewById(rootView, id);
      if (getTianyanData == null) {
        break missingId;
      }

      id = R.id.heYiNoRadioBtn;
      AppCompatRadioButton heYiNoRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (heYiNoRadioBtn == null) {
        break missingId;
      }

      // The group and its two buttons are found independently and each is tested for null on its
      // own, so finding one says nothing about whether the others exist.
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

      id = R.id.logoCustomBtn;
      TextView logoCustomBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoCustomBtn == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.logoTTv;
      TextView logoTTv = ViewBindings.findChildViewById(rootView, id);
      if (logoTTv == null) {
        break missingId;
      }

      id = R.id.mainBrandArrow;
      ImageView mainBrandArrow = ViewBindings.findChildViewById(rootView, id);
      if (mainBrandArrow == null) {
        break missingId;
      }

      id = R.id.mainBrandTv;
      TextView mainBrandTv = ViewBindings.findChildViewById(rootView, id);
      if (mainBrandTv == null) {
        break missingId;
      }

      id = R.id.mainBusinessArrow;
      ImageView mainBusinessArrow = ViewBindings.findChildViewById(rootView, id);
      if (mainBusinessArrow == null) {
        break missingId;
      }

      id = R.id.mainBusinessTv;
      TextView mainBusinessTv = ViewBindings.findChildViewById(rootView, id);
      if (mainBusinessTv == null) {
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

      id = R.id.natureArrow;
      ImageView natureArrow = ViewBindings.findChildViewById(rootView, id);
      if (natureArrow == null) {
        break missingId;
      }

      id = R.id.natureTv;
      TextView natureTv = ViewBindings.findChildViewById(rootView, id);
      if (natureTv == null) {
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

      id = R.id.recommendContainer;
      RelativeLayout recommendContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendContainer == null) {
        break missingId;
      }

      id = R.id.recommendNameContainer;
      RelativeLayout recommendNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendNameContainer == null) {
        break missingId;
      }

      id = R.id.recommendNameInput;
      EditText recommendNameInput = ViewBindings.findChildViewById(rootView, id);
      if (recommendNameInput == null) {
        break missingId;
      }

      id = R.id.recommendNoRadioBtn;
      AppCompatRadioButton recommendNoRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (recommendNoRadioBtn == null) {
        break missingId;
      }

      id = R.id.recommendRadioGroup;
      RadioGroup recommendRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendRadioGroup == null) {
        break missingId;
      }

      id = R.id.recommendYesRadioBtn;
      AppCompatRadioButton recommendYesRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (recommendYesRadioBtn == null) {
        break missingId;
      }

      id = R.id.registerCapitalContainer;
      RelativeLayout registerCapitalContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerCapitalContainer == null) {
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

      id = R.id.serviceAreaArrow;
      ImageView serviceAreaArrow = ViewBindings.findChildViewById(rootView, id);
      if (serviceAreaArrow == null) {
        break missingId;
      }

      id = R.id.serviceAreaTv;
      TextView serviceAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceAreaTv == null) {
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

      id = R.id.taxpayersArrow;
      ImageView taxpayersArrow = ViewBindings.findChildViewById(rootView, id);
      if (taxpayersArrow == null) {
        break missingId;
      }

      id = R.id.taxpayersTv;
      TextView taxpayersTv = ViewBindings.findChildViewById(rootView, id);
      if (taxpayersTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.typeArrow;
      ImageView typeArrow = ViewBindings.findChildViewById(rootView, id);
      if (typeArrow == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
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

      // This is the last check. Passing it means all 71 views were found and the return below
      // runs.
      id = R.id.unifyCertIv;
      ImageView unifyCertIv = ViewBindings.findChildViewById(rootView, id);
      if (unifyCertIv == null) {
        break missingId;
      }

      // This cast is the only place the root's type is checked. A root that is not a
      // ConstraintLayout throws ClassCastException here, after every child lookup has already
      // succeeded. The arguments follow the constructor's parameter order one for one.
      return new ActSupplierAuthBinding((ConstraintLayout) rootView, actionBtn, beginDateTv,
          bottomBar, businessContactInput, businessLicenseContainer, businessLicenseInput,
          businessPhoneInput, companyAreaArrow, companyAreaTv, creditContainer, dateDivider,
          detailAddressInput, downloadModelBtn, endDateTv, enterpriseNameTv, fundUnitTv,
          getTianyanData, heYiNoRadioBtn, heYiRadioGroup, heYiYesRadioBtn, invoiceNoInput,
          legalPersonInput, logoCover, logoCustomBtn, logoIv, logoTTv, mainBrandArrow, mainBrandTv,
          mainBusinessArrow, mainBusinessTv, nameChangeCertContainer, nameChangeCertCover,
          nameChangeCertIv, natureArrow, natureTv, organizationCodeContainer, organizationCodeCover,
          organizationCodeInput, organizationCodeIv, proxyRegBtn, recommendContainer,
          recommendNameContainer, recommendNameInput, recommendNoRadioBtn, recommendRadioGroup,
          recommendYesRadioBtn, registerCapitalContainer, registerCapitalInput, reviewBannerIv,
          reviewingBannerIv, scanExampleBtn, serviceAreaArrow, serviceAreaTv, submitBtn,
          superAppointment1Cover, superAppointment1Iv, superAppointmentCover, superAppointmentIv,
          taxOrgPicContainer, taxRegisContainer, taxRegisCover, taxRegisInput, taxRegisIv,
          taxpayersArrow, taxpayersTv, titleBar, typeArrow, typeTv, unifyCertContainer,
          unifyCertCover, unifyCertIv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so for a missing beginDateTv the message ends in id/beginDateTv
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so a catch block written for the ClassCastException
    // from wrong view types will not catch it. No binding is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
