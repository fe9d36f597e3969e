/*
 * Holds typed references to the views of the activity_oun_dev_detail layout, so callers can reach
 * them without looking each one up. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated view straight to bind.
 * bind looks up all twenty-five child views by id in a fixed order and fails on the first one that
 * is absent. Only when every lookup succeeds does it build the binding through the private
 * constructor, so every public field of a returned instance is non-null. The root view must be a
 * ConstraintLayout, since bind casts it to that type.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import lanberix.pims.com.R;

public final class ActivityOunDevDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is the same
   * object that was passed to bind, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, so it keeps pointing at
   * the view found during bind for the life of the binding, even if that view is later removed
   * from the hierarchy.
   */
  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView colonDevModelText;

  @NonNull
  public final TextView devModel;

  @NonNull
  public final TextView devModelText;

  @NonNull
  public final TextView devSnId;

  @NonNull
  public final TabLayout devTab;

  @NonNull
  public final ConstraintLayout deviceInfoContainer;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView devicePic;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final TextView ipAddressText;

  @NonNull
  public final TextView isOnLine;

  @NonNull
  public final TextView lastOnlineTime;

  @NonNull
  public final TextView lastOnlineTimeText;

  /**
   * The binding only holds this ProgressBar reference and sets no visibility or progress on it;
   * the same holds for every other field.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView macAddress;

  @NonNull
  public final TextView macAddressText;

  @NonNull
  public final LinearLayout operateContainer;

  @NonNull
  public final ConstraintLayout reboot;

  @NonNull
  public final ConstraintLayout replaceConfig;

  @NonNull
  public final TextView roomNumber;

  @NonNull
  public final TextView roomNumberText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before this runs. The argument order must match the call in bind exactly; many parameters
   * share the TextView type, so a swapped pair would still compile but wire the wrong view to a
   * field.
   */
  private ActivityOunDevDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull TextView colonDevModelText, @NonNull TextView devModel,
      @NonNull TextView devModelText, @NonNull TextView devSnId, @NonNull TabLayout devTab,
      @NonNull ConstraintLayout deviceInfoContainer, @NonNull TextView deviceName,
      @NonNull ImageView devicePic, @NonNull TextView idText, @NonNull TextView ipAddress,
      @NonNull TextView ipAddressText, @NonNull TextView isOnLine, @NonNull TextView lastOnlineTime,
      @NonNull TextView lastOnlineTimeText, @NonNull ProgressBar loading,
      @NonNull TextView macAddress, @NonNull TextView macAddressText,
      @NonNull LinearLayout operateContainer, @NonNull ConstraintLayout reboot,
      @NonNull ConstraintLayout replaceConfig, @NonNull TextView roomNumber,
      @NonNull TextView roomNumberText, @NonNull TextView title,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.colonDevModelText = colonDevModelText;
    this.devModel = devModel;
    this.devModelText = devModelText;
    this.devSnId = devSnId;
    this.devTab = devTab;
    this.deviceInfoContainer = deviceInfoContainer;
    this.deviceName = deviceName;
    this.devicePic = devicePic;
    this.idText = idText;
    this.ipAddress = ipAddress;
    this.ipAddressText = ipAddressText;
    this.isOnLine = isOnLine;
    this.lastOnlineTime = lastOnlineTime;
    this.lastOnlineTimeText = lastOnlineTimeText;
    this.loading = loading;
    this.macAddress = macAddress;
    this.macAddressText = macAddressText;
    this.operateContainer = operateContainer;
    this.reboot = reboot;
    this.replaceConfig = replaceConfig;
    this.roomNumber = roomNumber;
    this.roomNumberText = roomNumberText;
    this.title = title;
    this.topBar = topBar;
  }

  /**
   * Returns the view bind was called with, which is the top of the inflated hierarchy; the
   * covariant return type lets callers use it as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout_width and layout_height
   * attributes are not turned into layout parameters until the caller adds the root to some
   * container.
   */
  @NonNull
  public static ActivityOunDevDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOunDevDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root from the
    // parent's type, but attachment is always false here. The root is added below by hand so that
    // bind always receives the layout's root; the inflater would return the parent instead if it
    // attached the view itself.
    View root = inflater.inflate(R.layout.activity_oun_dev_detail, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; with a null parent this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; that view must be a ConstraintLayout holding all
   * twenty-five ids, or this method throws.
   */
  @NonNull
  public static ActivityOunDevDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup sets id first and then breaks out on null, so after the block id names exactly
    // the view that was missing. For example, if back and colonDevModelText are found but devModel
    // is not, the third check breaks with id equal to R.id.devModel, and nothing after it is
    // looked up.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and casts the match to the assigned type. A view with the right id but the wrong
      // class therefore fails with a ClassCastException here rather than with the missing-view
      // error.
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.colonDevModelText;
      TextView colonDevModelText = ViewBindings.findChildViewById(rootView, id);
      if (colonDevModelText == null) {
        break missingId;
      }

      id = R.id.devModel;
      TextView devModel = ViewBindings.findChildViewById(rootView, id);
      if (devModel == null) {
        break missingId;
      }

      id = R.id.devModelText;
      TextView devModelText = ViewBindings.findChildViewById(rootView, id);
      if (devModelText == null) {
        break missingId;
      }

      id = R.id.devSnId;
      TextView devSnId = ViewBindings.findChildViewById(rootView, id);
      if (devSnId == null) {
        break missingId;
      }

      id = R.id.devTab;
      TabLayout devTab = ViewBindings.findChildViewById(rootView, id);
      if (devTab == null) {
        break missingId;
      }

      id = R.id.deviceInfoContainer;
      ConstraintLayout deviceInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoContainer == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.devicePic;
      ImageView devicePic = ViewBindings.findChildViewById(rootView, id);
      if (devicePic == null) {
        break missingId;
      }

      id = R.id.idText;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.ipAddress;
      TextView ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.ipAddressText;
      TextView ipAddressText = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressText == null) {
        break missingId;
      }

      id = R.id.isOnLine;
      TextView isOnLine = ViewBindings.findChildViewById(rootView, id);
      if (isOnLine == null) {
        break missingId;
      }

      id = R.id.lastOnlineTime;
      TextView lastOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (lastOnlineTime == null) {
        break missingId;
      }

      id = R.id.lastOnlineTimeText;
      TextView lastOnlineTimeText = ViewBindings.findChildViewById(rootView, id);
      if (lastOnlineTimeText == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.macAddress;
      TextView macAddress = ViewBindings.findChildViewById(rootView, id);
      if (macAddress == null) {
        break missingId;
      }

      id = R.id.macAddressText;
      TextView macAddressText = ViewBindings.findChildViewById(rootView, id);
      if (macAddressText == null) {
        break missingId;
      }

      id = R.id.operateContainer;
      LinearLayout operateContainer = ViewBindings.findChildViewById(rootView, id);
      if (operateContainer == null) {
        break missingId;
      }

      id = R.id.reboot;
      ConstraintLayout reboot = ViewBindings.findChildViewById(rootView, id);
      if (reboot == null) {
        break missingId;
      }

      id = R.id.replaceConfig;
      ConstraintLayout replaceConfig = ViewBindings.findChildViewById(rootView, id);
      if (replaceConfig == null) {
        break missingId;
      }

      id = R.id.roomNumber;
      TextView roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      id = R.id.roomNumberText;
      TextView roomNumberText = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberText == null) {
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

      // Reached only when all lookups succeeded; the cast assumes the root view is a
      // ConstraintLayout and throws a ClassCastException otherwise, after all the child lookups
      // have already run.
      return new ActivityOunDevDetailBinding((ConstraintLayout) rootView, back, colonDevModelText,
          devModel, devModelText, devSnId, devTab, deviceInfoContainer, deviceName, devicePic,
          idText, ipAddress, ipAddressText, isOnLine, lastOnlineTime, lastOnlineTimeText, loading,
          macAddress, macAddressText, operateContainer, reboot, replaceConfig, roomNumber,
          roomNumberText, title, topBar);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, ending
    // in id/devModel for the example above, which is easier to match against the layout file than
    // the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding; the
    // message is always the fixed text followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
