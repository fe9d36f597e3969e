/*
 * Binds the customer_service_dialog layout: a background image view, a text view and three buttons
 * are looked up once and kept as final public fields. inflate creates the tree and delegates to
 * bind. bind checks the ids in the order bg, close, contactUsImg, planConsultationIcon,
 * technicalSupport and throws on the first one absent, so a returned holder has all five set.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class CustomerServiceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final Button close;

  /**
   * Typed as a TextView, so a view of another class under contactUsImg makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView contactUsImg;

  @NonNull
  public final Button planConsultationIcon;

  @NonNull
  public final Button technicalSupport;

  /**
   * Private, so instances come only from bind after all five lookups have succeeded.
   */
  private CustomerServiceDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull Button close, @NonNull TextView contactUsImg,
      @NonNull Button planConsultationIcon, @NonNull Button technicalSupport) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.contactUsImg = contactUsImg;
    this.planConsultationIcon = planConsultationIcon;
    this.technicalSupport = technicalSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the dialog's root as the returned view, while parent, when given, still
    // decides the root's layout params.
    View root = inflater.inflate(R.layout.customer_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerServiceDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contactUsImg;
      TextView contactUsImg = ViewBindings.findChildViewById(rootView, id);
      if (contactUsImg == null) {
        break missingId;
      }

      id = R.id.planConsultationIcon;
      Button planConsultationIcon = ViewBindings.findChildViewById(rootView, id);
      if (planConsultationIcon == null) {
        break missingId;
      }

      id = R.id.technicalSupport;
      Button technicalSupport = ViewBindings.findChildViewById(rootView, id);
      if (technicalSupport == null) {
        break missingId;
      }

      // Needs the tree's root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new CustomerServiceDialogBinding((ConstraintLayout) rootView, bg, close, contactUsImg,
          planConsultationIcon, technicalSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if close is missing, the sequence of checks stops there and the message names
    // close, even if later ids are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
