/*
 * Binds the activity_smart_tv_config layout to thirty-one typed child views plus its root, so
 * activity code can reach each one through a field instead of calling findViewById. The inflate
 * methods build the tree from the layout resource, add it to a parent if asked, and pass the root
 * to bind. bind resolves each id in a fixed order and stops at the first id it cannot find. Only
 * when every view is found does it call the private constructor, which stores each reference in a
 * final field. After that, the fields and getRoot give direct access with no further lookups.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class ActivitySmartTvConfigBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind casts the view it receives to ConstraintLayout before
   * storing it here, and getRoot hands back this same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eight arrowRightIn fields are ImageViews, each filled from the child whose id matches its
   * name. Because bind throws before construction when any of them is absent, none of them is null
   * on an instance.
   */
  @NonNull
  public final ImageView arrowRightInCitySetting;

  @NonNull
  public final ImageView arrowRightInDetailedAddressSetting;

  @NonNull
  public final ImageView arrowRightInEnterpriseNameSetting;

  @NonNull
  public final ImageView arrowRightInInterfaceSelectionSetting;

  @NonNull
  public final ImageView arrowRightInLangSetting;

  @NonNull
  public final ImageView arrowRightInLogoSetting;

  @NonNull
  public final ImageView arrowRightInPhoneSetting;

  @NonNull
  public final ImageView arrowRightInSmartTvDevConfig;

  /**
   * Typed as ImageButton. findChildViewById returns whatever type the receiving variable declares,
   * so if the view with this id is of another class, bind fails with a ClassCastException instead
   * of the error surfacing later.
   */
  @NonNull
  public final ImageButton back;

  /**
   * The Btn and Container fields pair up by prefix: city, detailedAddress, enterpriseName,
   * interfaceSelection, lang, logo, phone and smartTvDevConfig. All are ConstraintLayouts, and
   * each is resolved by its own id, so renaming an id in the layout means changing both the field
   * and its lookup in bind.
   */
  @NonNull
  public final ConstraintLayout citySettingBtn;

  @NonNull
  public final ConstraintLayout citySettingContainer;

  @NonNull
  public final ConstraintLayout detailedAddressSettingBtn;

  @NonNull
  public final ConstraintLayout detailedAddressSettingContainer;

  @NonNull
  public final ConstraintLayout enterpriseNameSettingBtn;

  @NonNull
  public final ConstraintLayout enterpriseNameSettingContainer;

  @NonNull
  public final ConstraintLayout interfaceSelectionSettingBtn;

  @NonNull
  public final ConstraintLayout interfaceSelectionSettingContainer;

  @NonNull
  public final ConstraintLayout langSettingBtn;

  @NonNull
  public final ConstraintLayout langSettingContainer;

  /**
   * This field and the other three TitleIcon fields are declared as plain View, so any widget
   * class may carry these ids in the layout without a cast failing in bind.
   */
  @NonNull
  public final View langSettingTitleIcon;

  @NonNull
  public final ConstraintLayout logoSettingBtn;

  @NonNull
  public final ConstraintLayout logoSettingContainer;

  @NonNull
  public final ConstraintLayout phoneSettingBtn;

  @NonNull
  public final ConstraintLayout phoneSettingContainer;

  @NonNull
  public final View preEnterpriseInfoTitleIcon;

  @NonNull
  public final ConstraintLayout smartTvDevConfigBtn;

  @NonNull
  public final ConstraintLayout smartTvDevConfigContainer;

  @NonNull
  public final View smartTvDevConfigTitleIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View tvNavigationPresetTitleIcon;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument. The constructor itself does no checks; it only stores the references.
   */
  private ActivitySmartTvConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRightInCitySetting,
      @NonNull ImageView arrowRightInDetailedAddressSetting,
      @NonNull ImageView arrowRightInEnterpriseNameSetting,
      @NonNull ImageView arrowRightInInterfaceSelectionSetting,
      @NonNull ImageView arrowRightInLangSetting, @NonNull ImageView arrowRightInLogoSetting,
      @NonNull ImageView arrowRightInPhoneSetting,
      @NonNull ImageView arrowRightInSmartTvDevConfig, @NonNull ImageButton back,
      @NonNull ConstraintLayout citySettingBtn, @NonNull ConstraintLayout citySettingContainer,
      @NonNull ConstraintLayout detailedAddressSettingBtn,
      @NonNull ConstraintLayout detailedAddressSettingContainer,
      @NonNull ConstraintLayout enterpriseNameSettingBtn,
      @NonNull ConstraintLayout enterpriseNameSettingContainer,
      @NonNull ConstraintLayout interfaceSelectionSettingBtn,
      @NonNull ConstraintLayout interfaceSelectionSettingContainer,
      @NonNull ConstraintLayout langSettingBtn, @NonNull ConstraintLayout langSettingContainer,
      @NonNull View langSettingTitleIcon, @NonNull ConstraintLayout logoSettingBtn,
      @NonNull ConstraintLayout logoSettingContainer, @NonNull ConstraintLayout phoneSettingBtn,
      @NonNull ConstraintLayout phoneSettingContainer, @NonNull View preEnterpriseInfoTitleIcon,
      @NonNull ConstraintLayout smartTvDevConfigBtn,
      @NonNull ConstraintLayout smartTvDevConfigContainer, @NonNull View smartTvDevConfigTitleIcon,
      @NonNull TextView title, @NonNull ConstraintLayout topBar,
      @NonNull View tvNavigationPresetTitleIcon) {
    this.rootView = rootView;
    this.arrowRightInCitySetting = arrowRightInCitySetting;
    this.arrowRightInDetailedAddressSetting = arrowRightInDetailedAddressSetting;
    this.arrowRightInEnterpriseNameSetting = arrowRightInEnterpriseNameSetting;
    this.arrowRightInInterfaceSelectionSetting = arrowRightInInterfaceSelectionSetting;
    this.arrowRightInLangSetting = arrowRightInLangSetting;
    this.arrowRightInLogoSetting = arrowRightInLogoSetting;
    this.arrowRightInPhoneSetting = arrowRightInPhoneSetting;
    this.arrowRightInSmartTvDevConfig = arrowRightInSmartTvDevConfig;
    this.back = back;
    this.citySettingBtn = citySettingBtn;
    this.citySettingContainer = citySettingContainer;
    this.detailedAddressSettingBtn = detailedAddressSettingBtn;
    this.detailedAddressSettingContainer = detailedAddressSettingContainer;
    this.enterpriseNameSettingBtn = enterpriseNameSettingBtn;
    this.enterpriseNameSettingContainer = enterpriseNameSettingContainer;
    this.interfaceSelectionSettingBtn = interfaceSelectionSettingBtn;
    this.interfaceSelectionSettingContainer = interfaceSelectionSettingContainer;
    this.langSettingBtn = langSettingBtn;
    this.langSettingContainer = langSettingContainer;
    this.langSettingTitleIcon = langSettingTitleIcon;
    this.logoSettingBtn = logoSettingBtn;
    this.logoSettingContainer = logoSettingContainer;
    this.phoneSettingBtn = phoneSettingBtn;
    this.phoneSettingContainer = phoneSettingContainer;
    this.preEnterpriseInfoTitleIcon = preEnterpriseInfoTitleIcon;
    this.smartTvDevConfigBtn = smartTvDevConfigBtn;
    this.smartTvDevConfigContainer = smartTvDevConfigContainer;
    this.smartTvDevConfigTitleIcon = smartTvDevConfigTitleIcon;
    this.title = title;
    this.topBar = topBar;
    this.tvNavigationPresetTitleIcon = tvNavigationPresetTitleIcon;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout's root with
   * its concrete type and need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater only turns the layout_ attributes on the XML root into
   * layout params when it is given a parent, so here they are not applied and the tree stays
   * detached.
   */
  @NonNull
  public static ActivitySmartTvConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartTvConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root rather than the
    // parent. The parent, if given, only supplies layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_smart_tv_config, parent, false);
    // Passing true requires a non-null parent; with a null parent, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception comes after the tree has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all thirty-one ids. The lookups run in field order, so when
   * several views are absent the message names the earliest one. For example, with both back and
   * title gone it reports back, which is checked ninth, while title is checked twenty-ninth.
   */
  @NonNull
  public static ActivitySmartTvConfigBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still held in "id".
    int id;
    missingId: {
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches. A non-null result is cast to the local variable's declared type on assignment.
      id = R.id.arrowRightInCitySetting;
      ImageView arrowRightInCitySetting = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightInCitySetting == null) {
        break missingId;
      }

      id = R.id.arrowRightInDetailedAddressSetting;
      ImageView arrowRightInDetailedAddressSetting = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightInDetailedAddressSetting == null) {
        break missingId;
      }

      id = R.id.arrowRightInEnterpriseNameSetting;
      ImageView arrowRightInEnterpriseNameSetting = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightInEnterpriseNameSetting == null) {
        break missingId;
      }

      id = R.id.arrowRightInInterfaceSelectionSetting;
      ImageView arrowRightInInterfaceSelectionSetting = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightInInterfaceSelectionSetting == null) {
        break missingId;
      }

      id = R.id.arrowRightInLangSetting;
      ImageView arrowRightInLangSetting = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightInLangSetting == null) {
        break missingId;
      }

      id = R.id.arrowRightInLogoSetting;
      ImageView arrowRightInLogoSetting = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightInLogoSetting == null) {
        break missingId;
      }

      id = R.id.arrowRightInPhoneSetting;
      ImageView arrowRightInPhoneSetting = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightInPhoneSetting == null) {
        break missingId;
      }

      id = R.id.arrowRightInSmartTvDevConfig;
      ImageView arrowRightInSmartTvDevConfig = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightInSmartTvDevConfig == null) {
        break missingId;
      }

      // The first lookup after the eight arrows. If any arrow id was missing, control never
      // reaches here.
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.citySettingBtn;
      ConstraintLayout citySettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (citySettingBtn == null) {
        break missingId;
      }

      id = R.id.citySettingContainer;
      ConstraintLayout citySettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (citySettingContainer == null) {
        break missingId;
      }

      id = R.id.detailedAddressSettingBtn;
      ConstraintLayout detailedAddressSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailedAddressSettingBtn == null) {
        break missingId;
      }

      id = R.id.detailedAddressSettingContainer;
      ConstraintLayout detailedAddressSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailedAddressSettingContainer == null) {
        break missingId;
      }

      id = R.id.enterpriseNameSettingBtn;
      ConstraintLayout enterpriseNameSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameSettingBtn == null) {
        break missingId;
      }

      id = R.id.enterpriseNameSettingContainer;
      ConstraintLayout enterpriseNameSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameSettingContainer == null) {
        break missingId;
      }

      id = R.id.interfaceSelectionSettingBtn;
      ConstraintLayout interfaceSelectionSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (interfaceSelectionSettingBtn == null) {
        break missingId;
      }

      id = R.id.interfaceSelectionSettingContainer;
      ConstraintLayout interfaceSelectionSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (interfaceSelectionSettingContainer == null) {
        break missingId;
      }

      id = R.id.langSettingBtn;
      ConstraintLayout langSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (langSettingBtn == null) {
        break missingId;
      }

      id = R.id.langSettingContainer;
      ConstraintLayout langSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (langSettingContainer == null) {
        break missingId;
      }

      // A plain View, so the only way this lookup can end the block is an absent id, never a wrong
      // widget class.
      id = R.id.langSettingTitleIcon;
      View langSettingTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (langSettingTitleIcon == null) {
        break missingId;
      }

      id = R.id.logoSettingBtn;
      ConstraintLayout logoSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoSettingBtn == null) {
        break missingId;
      }

      id = R.id.logoSettingContainer;
      ConstraintLayout logoSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoSettingContainer == null) {
        break missingId;
      }

      id = R.id.phoneSettingBtn;
      ConstraintLayout phoneSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneSettingBtn == null) {
        break missingId;
      }

      id = R.id.phoneSettingContainer;
      ConstraintLayout phoneSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneSettingContainer == null) {
        break missingId;
      }

      id = R.id.preEnterpriseInfoTitleIcon;
      View preEnterpriseInfoTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (preEnterpriseInfoTitleIcon == null) {
        break missingId;
      }

      id = R.id.smartTvDevConfigBtn;
      ConstraintLayout smartTvDevConfigBtn = ViewBindings.findChildViewById(rootView, id);
      if (smartTvDevConfigBtn == null) {
        break missingId;
      }

      id = R.id.smartTvDevConfigContainer;
      ConstraintLayout smartTvDevConfigContainer = ViewBindings.findChildViewById(rootView, id);
      if (smartTvDevConfigContainer == null) {
        break missingId;
      }

      id = R.id.smartTvDevConfigTitleIcon;
      View smartTvDevConfigTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (smartTvDevConfigTitleIcon == null) {
        break missingId;
      }

      // title and topBar use generic ids. Only views under this rootView are searched, so views
      // with the same id in other layouts do not matter.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The last lookup. Passing this check means all thirty-one views exist, so the constructor
      // call below receives no null argument.
      id = R.id.tvNavigationPresetTitleIcon;
      View tvNavigationPresetTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationPresetTitleIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of any other class throws a
      // ClassCastException here, after all child lookups have already succeeded.
      return new ActivitySmartTvConfigBinding((ConstraintLayout) rootView, arrowRightInCitySetting,
          arrowRightInDetailedAddressSetting, arrowRightInEnterpriseNameSetting,
          arrowRightInInterfaceSelectionSetting, arrowRightInLangSetting, arrowRightInLogoSetting,
          arrowRightInPhoneSetting, arrowRightInSmartTvDevConfig, back, citySettingBtn,
          citySettingContainer, detailedAddressSettingBtn, detailedAddressSettingContainer,
          enterpriseNameSettingBtn, enterpriseNameSettingContainer, interfaceSelectionSettingBtn,
          interfaceSelectionSettingContainer, langSettingBtn, langSettingContainer,
          langSettingTitleIcon, logoSettingBtn, logoSettingContainer, phoneSettingBtn,
          phoneSettingContainer, preEnterpriseInfoTitleIcon, smartTvDevConfigBtn,
          smartTvDevConfigContainer, smartTvDevConfigTitleIcon, title, topBar,
          tvNavigationPresetTitleIcon);
    }
    // Reached only through a break, with id naming the first absent view. getResourceName gives
    // the full form, such as "lanberix.pims.com:id/topBar", so the message names the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
