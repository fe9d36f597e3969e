/*
 * Binds the seven child views of R.layout.activity_retrieve_password to final fields, four of them
 * EditText inputs and the rest a back ImageButton, a TextView and a Button. Both inflate overloads
 * inflate the layout and delegate to bind. bind looks up each ID in turn, throws with the first
 * missing one's resource name, and otherwise builds the instance through the private constructor.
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
 * A view binding class for the layout {@code activity_retrieve_password.xml}.
 * <p>
 * You can use this class to access views in this layout by field name without having to look up the
 * ID.
 */
public final class ActivityRetrievePasswordBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot. bind casts the view it is given to
   * ConstraintLayout, so the root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  /**
   * Typed as TextView rather than Button, so any TextView subclass with this ID is accepted by
   * bind.
   */
  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final EditText newPwd;

  @NonNull
  public final Button ok;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final EditText pwdAgain;

  @NonNull
  public final EditText verificationCode;

  /**
   * Private, so instances exist only after bind has found all seven views.
   */
  private ActivityRetrievePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TextView getVerificationCode,
      @NonNull EditText newPwd, @NonNull Button ok, @NonNull EditText phoneNumber,
      @NonNull EditText pwdAgain, @NonNull EditText verificationCode) {
    this.rootView = rootView;
    this.back = back;
    this.getVerificationCode = getVerificationCode;
    this.newPwd = newPwd;
    this.ok = ok;
    this.phoneNumber = phoneNumber;
    this.pwdAgain = pwdAgain;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout parameters but never attached by the
    // inflater, so the returned root is the layout's own view.
    View root = inflater.inflate(R.layout.activity_retrieve_password, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    // The attach happens before bind, so a later failure leaves the view already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetrievePasswordBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup that returns null breaks out with id set to the ID just tried, so only the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.getVerificationCode;
      TextView getVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerificationCode == null) {
        break missingId;
      }

      id = R.id.newPwd;
      EditText newPwd = ViewBindings.findChildViewById(rootView, id);
      if (newPwd == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.pwdAgain;
      EditText pwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (pwdAgain == null) {
        break missingId;
      }

      id = R.id.verificationCode;
      EditText verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a non-ConstraintLayout root
      // throws ClassCastException here.
      return new ActivityRetrievePasswordBinding((ConstraintLayout) rootView, back,
          getVerificationCode, newPwd, ok, phoneNumber, pwdAgain, verificationCode);
    }
    // Converts the failed ID to its full resource name for the message. An ID these resources do
    // not know makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
