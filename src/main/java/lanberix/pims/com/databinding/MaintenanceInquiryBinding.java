/*
 * Wraps the view tree built from the maintenance_inquiry layout and exposes each child view with
 * an ID as a typed, non-null field. Both inflate overloads end in bind, which looks up every
 * required child by ID in a fixed order and either builds the binding or throws naming the first
 * missing ID. The fields are final and set once by the private constructor, so a binding never
 * changes which views it points to.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

/**
 * A view binding class for the layout resource maintenance_inquiry.xml.
 *
 * <p>The binding holds references to the root view, as well as to all views that have
 * an ID.
 */
public final class MaintenanceInquiryBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; getRoot hands it back typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout DevicePic;

  @NonNull
  public final LinearLayout Email;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout editPic;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final TextView pic;

  @NonNull
  public final ImageView showimage;

  @NonNull
  public final Button submit;

  @NonNull
  public final LinearLayout tip;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Private, so only bind creates instances, and it calls this only after all ten lookups returned
   * non-null.
   */
  private MaintenanceInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout DevicePic, @NonNull LinearLayout Email, @NonNull ImageButton back,
      @NonNull LinearLayout editPic, @NonNull EditText editTextEmail, @NonNull TextView pic,
      @NonNull ImageView showimage, @NonNull Button submit, @NonNull LinearLayout tip,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.DevicePic = DevicePic;
    this.Email = Email;
    this.back = back;
    this.editPic = editPic;
    this.editTextEmail = editTextEmail;
    this.pic = pic;
    this.showimage = showimage;
    this.submit = submit;
    this.tip = tip;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout.
   *
   * @param inflater
   *     The LayoutInflater object used to inflate the layout.
   * @return The new MaintenanceInquiryBinding instance.
   */
  @NonNull
  public static MaintenanceInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation cannot build parent-specific layout params, so those attributes on
    // the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout.
   *
   * @param inflater
   *     The LayoutInflater object used to inflate the layout.
   * @param root
   *     The parent for the inflated view hierarchy, or null. If {@code attachToRoot} is true,
   *     the root must not be null.
   * @param attachToRoot
   *     True to add the inflated view hierarchy to the parent.
   */
  @NonNull
  public static MaintenanceInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater's own attach flag is always false; passing root still lets it build matching
    // layout params, and attaching is done by hand just below.
    View view = inflater.inflate(R.layout.maintenance_inquiry, root, false);
    if (attachToRoot) {
      // Throws NullPointerException if attachToRoot is true and root is null.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MaintenanceInquiryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it is exactly the ID that came back
    // null.
    int id;
    // Any break jumps past the return to the throw below; reaching the return means every lookup
    // succeeded.
    missingId: {
      // Lookups run in this order, so if both tip and topBar are absent, only tip is reported.
      id = R.id.DevicePic;
      // If a view with this ID exists but is not a LinearLayout, this cast throws
      // ClassCastException rather than reaching the missing-ID path.
      LinearLayout DevicePic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (DevicePic == null) {
        break missingId;
      }

      id = R.id.Email;
      LinearLayout Email = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (Email == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.editPic;
      LinearLayout editPic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editPic == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.pic;
      TextView pic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.showimage;
      ImageView showimage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showimage == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tip;
      LinearLayout tip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws ClassCastException.
      return new MaintenanceInquiryBinding((ConstraintLayout) rootView, DevicePic, Email, back,
          editPic, editTextEmail, pic, showimage, submit, tip, topBar);
    }
    // getResourceName returns the package:type/entry form, so a missing tip gives a name ending in
    // id/tip.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
