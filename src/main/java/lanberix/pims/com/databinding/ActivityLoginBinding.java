/*
 * Gives typed access to the views of one login layout. bind divides them into required and
 * optional views. A missing login button, password field or username field makes bind throw. Any
 * other view that is absent is simply stored as null. inflate creates the view tree and always
 * finishes through bind, so the same rules apply on both paths.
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

import com.google.android.material.tabs.TabLayout;

import lanberix.pims.com.R;

/**
 * Holds the views of R.layout.activity_login. The @Nullable fields are views LoginActivity treats as optional
 * (it reaches them with ?. or !!), so bind does not require them; the @NonNull ones make bind throw when absent.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final ImageButton backBtn;

  @Nullable
  public final Button forgotPwdBtn;

  @Nullable
  public final Button getVerificationCode;

  /**
   * login, password and username are the only fields that bind guarantees are non-null.
   */
  @NonNull
  public final Button login;

  @Nullable
  public final Button loginModeBtn;

  @Nullable
  public final TabLayout loginRoleTab;

  @NonNull
  public final EditText password;

  @Nullable
  public final Button register;

  @NonNull
  public final EditText username;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @Nullable ImageButton backBtn,
      @Nullable Button forgotPwdBtn, @Nullable Button getVerificationCode, @NonNull Button login,
      @Nullable Button loginModeBtn, @Nullable TabLayout loginRoleTab, @NonNull EditText password,
      @Nullable Button register, @NonNull EditText username) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.forgotPwdBtn = forgotPwdBtn;
    this.getVerificationCode = getVerificationCode;
    this.login = login;
    this.loginModeBtn = loginModeBtn;
    this.loginRoleTab = loginRoleTab;
    this.password = password;
    this.register = register;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup overwrites id, optional ones included, but breaks follow only the required
    // lookups. So at the throw, id is always the ID of login, password or username, the view whose
    // check just failed.
    missingId: {
      id = R.id.backBtn;
      // There is no null check after this optional lookup. A missing backBtn leaves a null local,
      // and bind continues to the next view.
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);

      id = R.id.forgotPwdBtn;
      Button forgotPwdBtn = ViewBindings.findChildViewById(rootView, id);

      id = R.id.getVerificationCode;
      Button getVerificationCode = ViewBindings.findChildViewById(rootView, id);

      // Worked case: the layout has username and password but no login. id becomes R.id.login, the
      // block breaks, and the exception names login; loginModeBtn and the later views are never
      // searched.
      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginModeBtn;
      Button loginModeBtn = ViewBindings.findChildViewById(rootView, id);

      id = R.id.loginRoleTab;
      TabLayout loginRoleTab = ViewBindings.findChildViewById(rootView, id);

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Optional locals may be null here,
      // while the three required ones have passed their checks.
      return new ActivityLoginBinding((ConstraintLayout) rootView, backBtn, forgotPwdBtn,
          getVerificationCode, login, loginModeBtn, loginRoleTab, password, register, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first required view that is absent; other missing required views
    // are not reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
