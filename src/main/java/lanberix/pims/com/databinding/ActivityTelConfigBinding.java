/*
 * Gives typed access to seven views of one inflated layout: a back button, an ImageViewSwitch,
 * four text fields and a save button. inflate creates the view tree and passes its root to bind.
 * bind looks up each view by ID in the order the fields are declared. It returns a binding only
 * when all seven are present and otherwise throws an exception naming the first view that is
 * absent.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;
import lanberix.pims.com.ui.view.ImageViewSwitch;

/**
 * A view binding class for the layout resource activity_tel_config.xml.
 *
 * <p>The binding holds references to the root view, as well as to all views that have
 * an ID.
 */
public final class ActivityTelConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  /**
   * findChildViewById returns a generic view that is cast on assignment. A view with this ID that
   * is not an ImageViewSwitch therefore fails with ClassCastException inside bind, not with the
   * missing-view exception.
   */
  @NonNull
  public final ImageViewSwitch isDistributeSwitch;

  @NonNull
  public final EditText registerServerEdit;

  @NonNull
  public final EditText registerTimeEdit;

  @NonNull
  public final Button save;

  @NonNull
  public final EditText serverPortEdit;

  @NonNull
  public final EditText vLanEdit;

  /**
   * All seven views reach this constructor only after bind has checked each of them for null.
   */
  private ActivityTelConfigBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back, @NonNull ImageViewSwitch isDistributeSwitch, @NonNull EditText registerServerEdit, @NonNull EditText registerTimeEdit, @NonNull Button save, @NonNull EditText serverPortEdit, @NonNull EditText vLanEdit) {
    this.rootView = rootView;
    this.back = back;
    this.isDistributeSwitch = isDistributeSwitch;
    this.registerServerEdit = registerServerEdit;
    this.registerTimeEdit = registerTimeEdit;
    this.save = save;
    this.serverPortEdit = serverPortEdit;
    this.vLanEdit = vLanEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout
    // parameters at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching is done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tel_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sets id before searching, so a break leaves id on the first missing view. For
    // example, if only save is absent, id is R.id.save and the two later fields are never
    // searched.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.isDistributeSwitch;
      // The result is cast to ImageViewSwitch on assignment, so a view of another class with this
      // ID throws ClassCastException here.
      ImageViewSwitch isDistributeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (isDistributeSwitch == null) {
        break missingId;
      }

      id = R.id.registerServerEdit;
      EditText registerServerEdit = ViewBindings.findChildViewById(rootView, id);
      if (registerServerEdit == null) {
        break missingId;
      }

      id = R.id.registerTimeEdit;
      EditText registerTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (registerTimeEdit == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.serverPortEdit;
      EditText serverPortEdit = ViewBindings.findChildViewById(rootView, id);
      if (serverPortEdit == null) {
        break missingId;
      }

      id = R.id.vLanEdit;
      EditText vLanEdit = ViewBindings.findChildViewById(rootView, id);
      if (vLanEdit == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root cast throws
      // ClassCastException if the root element is not a ConstraintLayout.
      return new ActivityTelConfigBinding((ConstraintLayout) rootView, back, isDistributeSwitch, registerServerEdit, registerTimeEdit, save, serverPortEdit, vLanEdit);
    }
    // This runs only after a break. It turns id into a full resource name such as
    // package:id/vLanEdit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
