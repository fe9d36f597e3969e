/*
 * Binds the views of the activity_add_device_manual layout to typed, final fields, so callers
 * reach them without their own lookups. A caller gets an instance either from inflate, which
 * builds the view tree from the layout and passes its root to bind, or from bind directly on a
 * tree that already exists. bind looks up all 22 child views in a fixed order. It either returns a
 * binding that holds every one of them or throws at the first one that is absent, so a returned
 * binding never has a null field.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

/**
 * Implements ViewBinding, so getRoot hands back the layout's root. The object keeps no state
 * beyond the references fixed when it is constructed.
 */
public final class ActivityAddDeviceManualBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is typed as ConstraintLayout because bind
   * casts the given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addDev;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ConstraintLayout devID;

  @NonNull
  public final EditText devIDEdit;

  @NonNull
  public final TextView devIDText;

  @NonNull
  public final ConstraintLayout devModel;

  @NonNull
  public final TextView devModelText;

  @NonNull
  public final ConstraintLayout devType;

  @NonNull
  public final TextView devTypeText;

  @NonNull
  public final TextView prjName;

  @NonNull
  public final ConstraintLayout prjNameContainer;

  @NonNull
  public final TextView prjNameText;

  @NonNull
  public final ConstraintLayout room;

  @NonNull
  public final TextView roomText;

  @NonNull
  public final TextView selectDevModel;

  @NonNull
  public final TextView selectDevType;

  @NonNull
  public final TextView selectRoom;

  @NonNull
  public final ConstraintLayout server;

  @NonNull
  public final TextView serverDevId;

  @NonNull
  public final TextView serverText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Private, so bind is the only way to build an instance, and bind passes views only after each
   * lookup has succeeded. The constructor does no checks of its own.
   */
  private ActivityAddDeviceManualBinding(@NonNull ConstraintLayout rootView, @NonNull Button addDev,
      @NonNull ImageButton back, @NonNull ConstraintLayout devID, @NonNull EditText devIDEdit,
      @NonNull TextView devIDText, @NonNull ConstraintLayout devModel,
      @NonNull TextView devModelText, @NonNull ConstraintLayout devType,
      @NonNull TextView devTypeText, @NonNull TextView prjName,
      @NonNull ConstraintLayout prjNameContainer, @NonNull TextView prjNameText,
      @NonNull ConstraintLayout room, @NonNull TextView roomText,
      @NonNull TextView selectDevModel, @NonNull TextView selectDevType,
      @NonNull TextView selectRoom, @NonNull ConstraintLayout server,
      @NonNull TextView serverDevId, @NonNull TextView serverText, @NonNull TextView title,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.addDev = addDev;
    this.back = back;
    this.devID = devID;
    this.devIDEdit = devIDEdit;
    this.devIDText = devIDText;
    this.devModel = devModel;
    this.devModelText = devModelText;
    this.devType = devType;
    this.devTypeText = devTypeText;
    this.prjName = prjName;
    this.prjNameContainer = prjNameContainer;
    this.prjNameText = prjNameText;
    this.room = room;
    this.roomText = roomText;
    this.selectDevModel = selectDevModel;
    this.selectDevType = selectDevType;
    this.selectRoom = selectRoom;
    this.server = server;
    this.serverDevId = serverDevId;
    this.serverText = serverText;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceManualBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated with no parent to supply layout
    // params and is not attached anywhere. The caller must place getRoot() into a window or view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for. The parent is used only
    // to resolve layout params, and inflate returns the layout's own root rather than the parent.
    // Attaching is then done by hand, so bind receives that root and not the parent.
    View root = inflater.inflate(R.layout.activity_add_device_manual, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView by its R.id, in the order the fields are declared,
   * and stops at the first lookup that returns null.
   */
  @NonNull
  public static ActivityAddDeviceManualBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found
    int id;
    // A failed lookup breaks out of this block past the return below, leaving id set to that
    // view's R.id. Reaching the return means every view was found. For example, if both devIDEdit
    // and title are absent, the lookups stop at devIDEdit, the fourth one, and the message names
    // it rather than title.
    missingId: {
      id = R.id.addDev;
      Button addDev = ViewBindings.findChildViewById(rootView, id);
      if (addDev == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.devID;
      ConstraintLayout devID = ViewBindings.findChildViewById(rootView, id);
      if (devID == null) {
        break missingId;
      }

      id = R.id.devIDEdit;
      EditText devIDEdit = ViewBindings.findChildViewById(rootView, id);
      if (devIDEdit == null) {
        break missingId;
      }

      id = R.id.devIDText;
      TextView devIDText = ViewBindings.findChildViewById(rootView, id);
      if (devIDText == null) {
        break missingId;
      }

      id = R.id.devModel;
      ConstraintLayout devModel = ViewBindings.findChildViewById(rootView, id);
      if (devModel == null) {
        break missingId;
      }

      id = R.id.devModelText;
      TextView devModelText = ViewBindings.findChildViewById(rootView, id);
      if (devModelText == null) {
        break missingId;
      }

      id = R.id.devType;
      ConstraintLayout devType = ViewBindings.findChildViewById(rootView, id);
      if (devType == null) {
        break missingId;
      }

      id = R.id.devTypeText;
      TextView devTypeText = ViewBindings.findChildViewById(rootView, id);
      if (devTypeText == null) {
        break missingId;
      }

      id = R.id.prjName;
      TextView prjName = ViewBindings.findChildViewById(rootView, id);
      if (prjName == null) {
        break missingId;
      }

      id = R.id.prjNameContainer;
      ConstraintLayout prjNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (prjNameContainer == null) {
        break missingId;
      }

      id = R.id.prjNameText;
      TextView prjNameText = ViewBindings.findChildViewById(rootView, id);
      if (prjNameText == null) {
        break missingId;
      }

      id = R.id.room;
      ConstraintLayout room = ViewBindings.findChildViewById(rootView, id);
      if (room == null) {
        break missingId;
      }

      id = R.id.roomText;
      TextView roomText = ViewBindings.findChildViewById(rootView, id);
      if (roomText == null) {
        break missingId;
      }

      id = R.id.selectDevModel;
      TextView selectDevModel = ViewBindings.findChildViewById(rootView, id);
      if (selectDevModel == null) {
        break missingId;
      }

      id = R.id.selectDevType;
      TextView selectDevType = ViewBindings.findChildViewById(rootView, id);
      if (selectDevType == null) {
        break missingId;
      }

      id = R.id.selectRoom;
      TextView selectRoom = ViewBindings.findChildViewById(rootView, id);
      if (selectRoom == null) {
        break missingId;
      }

      id = R.id.server;
      ConstraintLayout server = ViewBindings.findChildViewById(rootView, id);
      if (server == null) {
        break missingId;
      }

      id = R.id.serverDevId;
      TextView serverDevId = ViewBindings.findChildViewById(rootView, id);
      if (serverDevId == null) {
        break missingId;
      }

      id = R.id.serverText;
      TextView serverText = ViewBindings.findChildViewById(rootView, id);
      if (serverText == null) {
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

      // Casts rootView to ConstraintLayout. A root of any other class throws ClassCastException
      // here, after all children have already been found.
      return new ActivityAddDeviceManualBinding((ConstraintLayout) rootView, addDev, back, devID,
          devIDEdit, devIDText, devModel, devModelText, devType, devTypeText, prjName,
          prjNameContainer, prjNameText, room, roomText, selectDevModel, selectDevType, selectRoom,
          server, serverDevId, serverText, title, topBar);
    }
    // id still holds the failed lookup's R.id, which resolves to a name like
    // "lanberix.pims.com:id/topBar" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Inflating the wrong layout, or a layout variant that lacks any of these ids, fails here at
    // bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
