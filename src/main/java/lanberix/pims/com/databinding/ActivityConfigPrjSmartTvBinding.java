/*
 * Holds typed references to the views of the activity_config_prj_smart_tv layout, so callers need
 * no lookups of their own. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up all 31 child views by resource id in a fixed order and, only when every one
 * is found, passes them with the root to the private constructor. The first id that cannot be
 * found ends the lookup and becomes a NullPointerException naming that resource, so a partly
 * filled instance never exists. All fields are final and set once, so an instance always refers to
 * the one tree it was bound from.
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

/**
 * Implements ViewBinding, whose only contract is getRoot; every other member is either a field
 * filled by bind or a static factory that ends in bind.
 */
public final class ActivityConfigPrjSmartTvBinding implements ViewBinding {
  /**
   * The layout root itself, kept private and reached through getRoot; it is typed ConstraintLayout
   * because bind casts the root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of eight arrowRightIn... ImageViews; each shares its name suffix with one
   * ...Btn/...Container pair below, and bind treats every one of them as required.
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

  @NonNull
  public final ImageButton back;

  /**
   * Each of the eight ...Btn fields has a ...Container field with the same prefix; both are
   * ConstraintLayouts, so bind fails with ClassCastException if the layout gives either id to a
   * view of another class.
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
   * Declared as plain View, so bind accepts any widget class carrying this id; the same holds for
   * the other three ...TitleIcon fields.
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

  /**
   * R.id.title is one shared id, also used by the other bindings in this package; bind finds
   * whichever view carries it inside this particular tree.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View tvNavigationPresetTitleIcon;

  /**
   * Private so that only bind can create an instance, after checking each argument is non-null;
   * the parameter order must match the argument list at the end of bind, because many neighbouring
   * parameters share a type and a swapped pair would still compile.
   */
  private ActivityConfigPrjSmartTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRightInCitySetting,
      @NonNull ImageView arrowRightInDetailedAddressSetting,
      @NonNull ImageView arrowRightInEnterpriseNameSetting,
      @NonNull ImageView arrowRightInInterfaceSelectionSetting,
      @NonNull ImageView arrowRightInLangSetting, @NonNull ImageView arrowRightInLogoSetting,
      @NonNull ImageView arrowRightInPhoneSetting,
      @NonNull ImageView arrowRightInSmartTvDevConfig, @NonNull ImageButton back,
      @NonNull ConstraintLayout citySettingBtn,
      @NonNull ConstraintLayout citySettingContainer,
      @NonNull ConstraintLayout detailedAddressSettingBtn,
      @NonNull ConstraintLayout detailedAddressSettingContainer,
      @NonNull ConstraintLayout enterpriseNameSettingBtn,
      @NonNull ConstraintLayout enterpriseNameSettingContainer,
      @NonNull ConstraintLayout interfaceSelectionSettingBtn,
      @NonNull ConstraintLayout interfaceSelectionSettingContainer,
      @NonNull ConstraintLayout langSettingBtn, @NonNull ConstraintLayout langSettingContainer,
      @NonNull View langSettingTitleIcon, @NonNull ConstraintLayout logoSettingBtn,
      @NonNull ConstraintLayout logoSettingContainer,
      @NonNull ConstraintLayout phoneSettingBtn,
      @NonNull ConstraintLayout phoneSettingContainer,
      @NonNull View preEnterpriseInfoTitleIcon,
      @NonNull ConstraintLayout smartTvDevConfigBtn,
      @NonNull ConstraintLayout smartTvDevConfigContainer,
      @NonNull View smartTvDevConfigTitleIcon, @NonNull TextView title,
      @NonNull ConstraintLayout topBar, @NonNull View tvNavigationPresetTitleIcon) {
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
   * Returns the same view bind received, so a caller who inflated through this class gets the
   * layout root, not the parent that may have been passed to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityConfigPrjSmartTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since the attach step
   * calls it directly; with a null parent and false the tree is only inflated and bound.
   */
  @NonNull
  public static ActivityConfigPrjSmartTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching, so the inflater still derives
    // layout params from parent but returns the inflated root rather than parent, and that root is
    // the view bind must search.
    View root = inflater.inflate(R.layout.activity_config_prj_smart_tv, parent, false);
    // Attaching by hand after inflation honours attachToParent without changing which view the
    // inflater returns.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any existing tree that uses this layout's ids, not only one made by inflate.
   * ViewBindings.findChildViewById searches the children of rootView and their descendants but
   * never rootView itself, and returns null at once if rootView is not a ViewGroup; in that case
   * the very first lookup fails and arrowRightInCitySetting is the name reported.
   */
  @NonNull
  public static ActivityConfigPrjSmartTvBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // The labelled block gives one exit for all failures: each failed lookup breaks out to the
    // throw below with id still set, while full success returns from inside the block.
    missingId: {
      // Lookups run in the same order as the fields; if several views are missing, only the first
      // in this order is named, e.g. with both back and title absent the message names back.
      id = R.id.arrowRightInCitySetting;
      // The generic result is cast to ImageView at this assignment, so a view with this id but an
      // unrelated class throws ClassCastException here instead of yielding null.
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

      // Typed as View, so unlike the ConstraintLayout lookups around it, any view class with this
      // id passes.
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

      // Last lookup; getting past it means all 31 child views were found.
      id = R.id.tvNavigationPresetTitleIcon;
      View tvNavigationPresetTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationPresetTitleIcon == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a ViewGroup root holding all ids but
      // not itself a ConstraintLayout throws ClassCastException here rather than the missing-view
      // error.
      return new ActivityConfigPrjSmartTvBinding((ConstraintLayout) rootView,
          arrowRightInCitySetting, arrowRightInDetailedAddressSetting,
          arrowRightInEnterpriseNameSetting, arrowRightInInterfaceSelectionSetting,
          arrowRightInLangSetting, arrowRightInLogoSetting, arrowRightInPhoneSetting,
          arrowRightInSmartTvDevConfig, back, citySettingBtn, citySettingContainer,
          detailedAddressSettingBtn, detailedAddressSettingContainer, enterpriseNameSettingBtn,
          enterpriseNameSettingContainer, interfaceSelectionSettingBtn,
          interfaceSelectionSettingContainer, langSettingBtn, langSettingContainer,
          langSettingTitleIcon, logoSettingBtn, logoSettingContainer, phoneSettingBtn,
          phoneSettingContainer, preEnterpriseInfoTitleIcon, smartTvDevConfigBtn,
          smartTvDevConfigContainer, smartTvDevConfigTitleIcon, title, topBar,
          tvNavigationPresetTitleIcon);
    }
    // Reached only through a break; getResourceName turns the stored integer id into its full
    // resource name, so the message says which view is absent instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing name is reported; once that view is added, a later missing one would
    // surface on the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
