/*
 * Holds direct references to the views of the replace-device layout so callers reach them as
 * fields instead of looking them up by ID. Instances come only from bind: either it is called on a
 * view that is already inflated, or it is reached through the two inflate overloads, which first
 * inflate R.layout.activity_replace_device. bind looks up every required ID under the root and
 * stops at the first one that is missing, throwing with that view's resource name. Otherwise it
 * hands all thirty-four child views plus the root to the private constructor. Once built, none of
 * the references change and every one is non-null.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;
import lanberix.pims.com.ui.view.ImageViewCheckBox;

/**
 * A view binding class for the layout {@code activity_replace_device.xml}.
 * <p>
 * You can use this class to access views in this layout by field name without having to look up the
 * ID.
 */
public final class ActivityReplaceDeviceBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind fills it by
   * casting the view it receives to ConstraintLayout, so the layout's root element must be a
   * ConstraintLayout or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so the element with this ID must be an ImageView or a subclass. A view of
   * another class makes bind throw ClassCastException at its local assignment, not the
   * missing-view exception. The same type rule holds for every field below.
   */
  @NonNull
  public final ImageView arrowRightInSelectNewDevBtn;

  @NonNull
  public final ImageView arrowRightInSelectOldDevBtn;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView newDevId;

  @NonNull
  public final TextView newDevIdText;

  @NonNull
  public final ConstraintLayout newDevInfo;

  /**
   * Bound to R.id.newDevRoomNUmber with that exact capitalisation. It is a separate ID from
   * newDevRoomNumberText, and both must exist in the layout.
   */
  @NonNull
  public final TextView newDevRoomNUmber;

  @NonNull
  public final TextView newDevRoomNumberText;

  @NonNull
  public final TextView newDevType;

  @NonNull
  public final TextView newDevTypeText;

  @NonNull
  public final TextView oldDevId;

  @NonNull
  public final TextView oldDevIdText;

  @NonNull
  public final ConstraintLayout oldDevInfo;

  /**
   * Bound to R.id.oldDevRoomNUmber as spelled. Like the new-device pair, it is looked up
   * independently of oldDevRoomNumberText.
   */
  @NonNull
  public final TextView oldDevRoomNUmber;

  @NonNull
  public final TextView oldDevRoomNumberText;

  @NonNull
  public final TextView oldDevType;

  @NonNull
  public final TextView oldDevTypeText;

  /**
   * Typed as the project's ImageViewCheckBox, so the layout element with this ID must be that
   * class or a subclass. A plain ImageView with this ID would fail the cast in bind.
   */
  @NonNull
  public final ImageViewCheckBox reboot;

  @NonNull
  public final TextView rebootTip;

  @NonNull
  public final Button replace;

  @NonNull
  public final ConstraintLayout selectNewDevBtn;

  @NonNull
  public final ConstraintLayout selectNewDevContainer;

  @NonNull
  public final ConstraintLayout selectNewDevHint;

  @NonNull
  public final TextView selectNewDevTipBottom;

  @NonNull
  public final TextView selectNewDevTipTop;

  /**
   * Typed only as View, so bind accepts any view class carrying this ID. Callers get only View
   * methods unless they cast it themselves.
   */
  @NonNull
  public final View selectNewDevTitleIcon;

  @NonNull
  public final ConstraintLayout selectOldDevBtn;

  @NonNull
  public final ConstraintLayout selectOldDevContainer;

  @NonNull
  public final ConstraintLayout selectOldDevHint;

  @NonNull
  public final TextView selectOldDevTipBottom;

  @NonNull
  public final TextView selectOldDevTipTop;

  /**
   * Also typed as plain View, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View selectOldDevTitleIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Private, so every instance passes through bind, which has already rejected null for each
   * argument. The constructor only stores the references and checks nothing itself.
   */
  private ActivityReplaceDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRightInSelectNewDevBtn,
      @NonNull ImageView arrowRightInSelectOldDevBtn, @NonNull ImageButton back,
      @NonNull TextView newDevId, @NonNull TextView newDevIdText,
      @NonNull ConstraintLayout newDevInfo, @NonNull TextView newDevRoomNUmber,
      @NonNull TextView newDevRoomNumberText, @NonNull TextView newDevType,
      @NonNull TextView newDevTypeText, @NonNull TextView oldDevId, @NonNull TextView oldDevIdText,
      @NonNull ConstraintLayout oldDevInfo, @NonNull TextView oldDevRoomNUmber,
      @NonNull TextView oldDevRoomNumberText, @NonNull TextView oldDevType,
      @NonNull TextView oldDevTypeText, @NonNull ImageViewCheckBox reboot,
      @NonNull TextView rebootTip, @NonNull Button replace,
      @NonNull ConstraintLayout selectNewDevBtn,
      @NonNull ConstraintLayout selectNewDevContainer,
      @NonNull ConstraintLayout selectNewDevHint, @NonNull TextView selectNewDevTipBottom,
      @NonNull TextView selectNewDevTipTop, @NonNull View selectNewDevTitleIcon,
      @NonNull ConstraintLayout selectOldDevBtn,
      @NonNull ConstraintLayout selectOldDevContainer,
      @NonNull ConstraintLayout selectOldDevHint, @NonNull TextView selectOldDevTipBottom,
      @NonNull TextView selectOldDevTipTop, @NonNull View selectOldDevTitleIcon,
      @NonNull TextView title, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.arrowRightInSelectNewDevBtn = arrowRightInSelectNewDevBtn;
    this.arrowRightInSelectOldDevBtn = arrowRightInSelectOldDevBtn;
    this.back = back;
    this.newDevId = newDevId;
    this.newDevIdText = newDevIdText;
    this.newDevInfo = newDevInfo;
    this.newDevRoomNUmber = newDevRoomNUmber;
    this.newDevRoomNumberText = newDevRoomNumberText;
    this.newDevType = newDevType;
    this.newDevTypeText = newDevTypeText;
    this.oldDevId = oldDevId;
    this.oldDevIdText = oldDevIdText;
    this.oldDevInfo = oldDevInfo;
    this.oldDevRoomNUmber = oldDevRoomNUmber;
    this.oldDevRoomNumberText = oldDevRoomNumberText;
    this.oldDevType = oldDevType;
    this.oldDevTypeText = oldDevTypeText;
    this.reboot = reboot;
    this.rebootTip = rebootTip;
    this.replace = replace;
    this.selectNewDevBtn = selectNewDevBtn;
    this.selectNewDevContainer = selectNewDevContainer;
    this.selectNewDevHint = selectNewDevHint;
    this.selectNewDevTipBottom = selectNewDevTipBottom;
    this.selectNewDevTipTop = selectNewDevTipTop;
    this.selectNewDevTitleIcon = selectNewDevTitleIcon;
    this.selectOldDevBtn = selectOldDevBtn;
    this.selectOldDevContainer = selectOldDevContainer;
    this.selectOldDevHint = selectOldDevHint;
    this.selectOldDevTipBottom = selectOldDevTipBottom;
    this.selectOldDevTipTop = selectOldDevTipTop;
    this.selectOldDevTitleIcon = selectOldDevTitleIcon;
    this.title = title;
    this.topBar = topBar;
  }

  /**
   * Returns the root view that bind was given, unchanged, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root's layout_ attributes therefore have no
   * container to resolve against until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityReplaceDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the inflater returns the layout's own root
    // rather than parent. parent is still passed so the root gets layout parameters suited to that
    // container.
    View root = inflater.inflate(R.layout.activity_replace_device, parent, false);
    // When attachToParent is true the view is attached by hand here, which means parent must then
    // be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A missing view therefore throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceDeviceBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the ID just tried, and
    // the code after the block turns that into the error message. Only a complete set of views
    // reaches the return inside.
    missingId: {
      // Lookups run in this fixed sequence, so when several IDs are absent only the first one is
      // reported. For example, if both newDevId and title are missing, the exception names
      // newDevId.
      id = R.id.arrowRightInSelectNewDevBtn;
      // findChildViewById returns null when no view with this ID is found under rootView. Its
      // generic result is cast to the declared local type on assignment.
      ImageView arrowRightInSelectNewDevBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightInSelectNewDevBtn == null) {
        break missingId;
      }

      id = R.id.arrowRightInSelectOldDevBtn;
      ImageView arrowRightInSelectOldDevBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightInSelectOldDevBtn == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.newDevId;
      TextView newDevId = ViewBindings.findChildViewById(rootView, id);
      if (newDevId == null) {
        break missingId;
      }

      id = R.id.newDevIdText;
      TextView newDevIdText = ViewBindings.findChildViewById(rootView, id);
      if (newDevIdText == null) {
        break missingId;
      }

      id = R.id.newDevInfo;
      ConstraintLayout newDevInfo = ViewBindings.findChildViewById(rootView, id);
      if (newDevInfo == null) {
        break missingId;
      }

      id = R.id.newDevRoomNUmber;
      TextView newDevRoomNUmber = ViewBindings.findChildViewById(rootView, id);
      if (newDevRoomNUmber == null) {
        break missingId;
      }

      id = R.id.newDevRoomNumberText;
      TextView newDevRoomNumberText = ViewBindings.findChildViewById(rootView, id);
      if (newDevRoomNumberText == null) {
        break missingId;
      }

      id = R.id.newDevType;
      TextView newDevType = ViewBindings.findChildViewById(rootView, id);
      if (newDevType == null) {
        break missingId;
      }

      id = R.id.newDevTypeText;
      TextView newDevTypeText = ViewBindings.findChildViewById(rootView, id);
      if (newDevTypeText == null) {
        break missingId;
      }

      id = R.id.oldDevId;
      TextView oldDevId = ViewBindings.findChildViewById(rootView, id);
      if (oldDevId == null) {
        break missingId;
      }

      id = R.id.oldDevIdText;
      TextView oldDevIdText = ViewBindings.findChildViewById(rootView, id);
      if (oldDevIdText == null) {
        break missingId;
      }

      id = R.id.oldDevInfo;
      ConstraintLayout oldDevInfo = ViewBindings.findChildViewById(rootView, id);
      if (oldDevInfo == null) {
        break missingId;
      }

      id = R.id.oldDevRoomNUmber;
      TextView oldDevRoomNUmber = ViewBindings.findChildViewById(rootView, id);
      if (oldDevRoomNUmber == null) {
        break missingId;
      }

      id = R.id.oldDevRoomNumberText;
      TextView oldDevRoomNumberText = ViewBindings.findChildViewById(rootView, id);
      if (oldDevRoomNumberText == null) {
        break missingId;
      }

      id = R.id.oldDevType;
      TextView oldDevType = ViewBindings.findChildViewById(rootView, id);
      if (oldDevType == null) {
        break missingId;
      }

      id = R.id.oldDevTypeText;
      TextView oldDevTypeText = ViewBindings.findChildViewById(rootView, id);
      if (oldDevTypeText == null) {
        break missingId;
      }

      id = R.id.reboot;
      // The cast to ImageViewCheckBox happens on this assignment, so a view of another class with
      // this ID throws ClassCastException here. It does not break out to the missing-view path.
      ImageViewCheckBox reboot = ViewBindings.findChildViewById(rootView, id);
      if (reboot == null) {
        break missingId;
      }

      id = R.id.rebootTip;
      TextView rebootTip = ViewBindings.findChildViewById(rootView, id);
      if (rebootTip == null) {
        break missingId;
      }

      id = R.id.replace;
      Button replace = ViewBindings.findChildViewById(rootView, id);
      if (replace == null) {
        break missingId;
      }

      id = R.id.selectNewDevBtn;
      ConstraintLayout selectNewDevBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectNewDevBtn == null) {
        break missingId;
      }

      id = R.id.selectNewDevContainer;
      ConstraintLayout selectNewDevContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectNewDevContainer == null) {
        break missingId;
      }

      id = R.id.selectNewDevHint;
      ConstraintLayout selectNewDevHint = ViewBindings.findChildViewById(rootView, id);
      if (selectNewDevHint == null) {
        break missingId;
      }

      id = R.id.selectNewDevTipBottom;
      TextView selectNewDevTipBottom = ViewBindings.findChildViewById(rootView, id);
      if (selectNewDevTipBottom == null) {
        break missingId;
      }

      id = R.id.selectNewDevTipTop;
      TextView selectNewDevTipTop = ViewBindings.findChildViewById(rootView, id);
      if (selectNewDevTipTop == null) {
        break missingId;
      }

      id = R.id.selectNewDevTitleIcon;
      // Assigned to a plain View, so this lookup can fail only by returning null, never by a cast.
      View selectNewDevTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectNewDevTitleIcon == null) {
        break missingId;
      }

      id = R.id.selectOldDevBtn;
      ConstraintLayout selectOldDevBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectOldDevBtn == null) {
        break missingId;
      }

      id = R.id.selectOldDevContainer;
      ConstraintLayout selectOldDevContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectOldDevContainer == null) {
        break missingId;
      }

      id = R.id.selectOldDevHint;
      ConstraintLayout selectOldDevHint = ViewBindings.findChildViewById(rootView, id);
      if (selectOldDevHint == null) {
        break missingId;
      }

      id = R.id.selectOldDevTipBottom;
      TextView selectOldDevTipBottom = ViewBindings.findChildViewById(rootView, id);
      if (selectOldDevTipBottom == null) {
        break missingId;
      }

      id = R.id.selectOldDevTipTop;
      TextView selectOldDevTipTop = ViewBindings.findChildViewById(rootView, id);
      if (selectOldDevTipTop == null) {
        break missingId;
      }

      id = R.id.selectOldDevTitleIcon;
      View selectOldDevTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectOldDevTitleIcon == null) {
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

      // rootView is cast only here, after every child lookup has succeeded. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than the missing-view
      // exception.
      return new ActivityReplaceDeviceBinding((ConstraintLayout) rootView,
          arrowRightInSelectNewDevBtn, arrowRightInSelectOldDevBtn, back, newDevId, newDevIdText,
          newDevInfo, newDevRoomNUmber, newDevRoomNumberText, newDevType, newDevTypeText, oldDevId,
          oldDevIdText, oldDevInfo, oldDevRoomNUmber, oldDevRoomNumberText, oldDevType,
          oldDevTypeText, reboot, rebootTip, replace, selectNewDevBtn, selectNewDevContainer,
          selectNewDevHint, selectNewDevTipBottom, selectNewDevTipTop, selectNewDevTitleIcon,
          selectOldDevBtn, selectOldDevContainer, selectOldDevHint, selectOldDevTipBottom,
          selectOldDevTipTop, selectOldDevTitleIcon, title, topBar);
    }
    // Reached only through a break, so id holds the first missing ID. getResourceName gives its
    // full package:type/entry name and throws Resources.NotFoundException if these resources do
    // not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so code that wants to handle it must
    // catch that type. The message ends with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
