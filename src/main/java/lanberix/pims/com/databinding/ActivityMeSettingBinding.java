/*
 * Gives typed access to a back button, three text views and a logout view from one inflated
 * layout. inflate creates the view tree and hands its root to bind. bind searches for each view by
 * ID in the order the fields are declared and returns a binding only when all five are found.
 * Otherwise it throws an exception naming the first view that is absent.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

/**
 * Holds the views of R.layout.activity_me_setting: the user's name, email and phone, and the logout button.
 */
public final class ActivityMeSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView email;

  /**
   * logout is typed as a plain View, so any view class with this ID satisfies bind. Callers get
   * only View methods on it unless they cast.
   */
  @NonNull
  public final View logout;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView username;

  private ActivityMeSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back, @NonNull TextView email, @NonNull View logout, @NonNull TextView userPhone, @NonNull TextView username) {
    this.rootView = rootView;
    this.back = back;
    this.email = email;
    this.logout = logout;
    this.userPhone = userPhone;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout parameters at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_me_setting, parent, false);
    // Attaching happens only here, not in the inflate call, and it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeSettingBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in the order back, email, logout, userPhone, username. Each one sets id
    // first, so the break leaves id on the first view found missing; the views after it are never
    // searched.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.logout;
      View logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.userPhone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root class throws ClassCastException
      // here.
      return new ActivityMeSettingBinding((ConstraintLayout) rootView, back, email, logout, userPhone, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only userPhone is absent, the message ends with that view's full resource name
    // in package:id/userPhone form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
