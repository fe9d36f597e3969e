/*
 * Gives typed fields for twelve views of R.layout.activity_add_dev_by_scan: one Button, one
 * ImageButton, eight TextViews and two inner ConstraintLayouts. Both inflate overloads inflate the
 * layout without attaching it, add the root to parent only when asked, and pass it to bind. bind
 * finds each view by id in a fixed order and builds the binding only when all twelve are found.
 * Otherwise the first id that comes up empty is reported in a NullPointerException, so one missing
 * view fails the whole binding.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

/**
 * Binding for activity_add_dev_by_scan: the scanned device's type, model and id, the project, its server and the room picker under a ConstraintLayout root.
 */
public final class ActivityAddDevByScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addDev;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView devIDText;

  @NonNull
  public final TextView devIDTextView;

  @NonNull
  public final TextView prjName;

  /**
   * room and server are ConstraintLayouts found by id under the root; they are distinct from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout room;

  @NonNull
  public final TextView scanToAddServerTip;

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

  private ActivityAddDevByScanBinding(@NonNull ConstraintLayout rootView, @NonNull Button addDev, @NonNull ImageButton back, @NonNull TextView devIDText, @NonNull TextView devIDTextView, @NonNull TextView prjName, @NonNull ConstraintLayout room, @NonNull TextView scanToAddServerTip, @NonNull TextView selectDevModel, @NonNull TextView selectDevType, @NonNull TextView selectRoom, @NonNull ConstraintLayout server, @NonNull TextView serverDevId) {
    this.rootView = rootView;
    this.addDev = addDev;
    this.back = back;
    this.devIDText = devIDText;
    this.devIDTextView = devIDTextView;
    this.prjName = prjName;
    this.room = room;
    this.scanToAddServerTip = scanToAddServerTip;
    this.selectDevModel = selectDevModel;
    this.selectDevType = selectDevType;
    this.selectRoom = selectRoom;
    this.server = server;
    this.serverDevId = serverDevId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDevByScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDevByScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate from attaching the view, so it returns the layout root.
    // Attaching happens below, and only when attachToParent is true, in which case parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_add_dev_by_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDevByScanBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup fails and the block is left, id is exactly the one
    // that wasn't found.
    int id;
    missingId: {
      id = R.id.addDev;
      // Looks among the root's descendants, not the root itself, so a root carrying one of these
      // ids would not satisfy the lookup.
      Button addDev = ViewBindings.findChildViewById(rootView, id);
      if (addDev == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.devIDText;
      TextView devIDText = ViewBindings.findChildViewById(rootView, id);
      if (devIDText == null) {
        break missingId;
      }

      id = R.id.devIDTextView;
      TextView devIDTextView = ViewBindings.findChildViewById(rootView, id);
      if (devIDTextView == null) {
        break missingId;
      }

      id = R.id.prjName;
      TextView prjName = ViewBindings.findChildViewById(rootView, id);
      if (prjName == null) {
        break missingId;
      }

      id = R.id.room;
      ConstraintLayout room = ViewBindings.findChildViewById(rootView, id);
      if (room == null) {
        break missingId;
      }

      id = R.id.scanToAddServerTip;
      TextView scanToAddServerTip = ViewBindings.findChildViewById(rootView, id);
      if (scanToAddServerTip == null) {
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

      // Reached only after all twelve lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityAddDevByScanBinding((ConstraintLayout) rootView, addDev, back, devIDText, devIDTextView, prjName, room, scanToAddServerTip, selectDevModel, selectDevType, selectRoom, server, serverDevId);
    }
    // getResourceName turns the missing id into package:type/name form, for example
    // lanberix.pims.com:id/room, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
