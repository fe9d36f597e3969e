/*
 * Holds typed references to the views of the activity_create_sub_account layout: back button,
 * title bar, add button, and five edit fields (accountName, email, phone, pwd, userName), each
 * with a LinearLayout container and a label, plus a role row with a selector text. inflate creates
 * the tree and passes it to bind. bind resolves all twenty-two ids in one pass and returns a
 * binding only if every one is present, otherwise it throws naming the first missing id. After
 * construction the fields are final and never reassigned.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

/**
 * Instances cannot be built with missing views, because the only path to the private constructor
 * runs through the null checks in bind.
 */
public final class ActivityCreateSubAccountBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout instead of View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText accountName;

  @NonNull
  public final LinearLayout accountNameEditContainer;

  @NonNull
  public final TextView accountNameText;

  @NonNull
  public final Button add;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout emailEditContainer;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final EditText phone;

  @NonNull
  public final LinearLayout phoneEditContainer;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final LinearLayout pwdEditContainer;

  @NonNull
  public final TextView pwdText;

  @NonNull
  public final LinearLayout roleEditContainer;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TextView selectRole;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final EditText userName;

  @NonNull
  public final LinearLayout userNameEditContainer;

  @NonNull
  public final TextView userNameText;

  /**
   * Plain field assignment with no checks of its own. It depends on bind having rejected any null
   * view before calling it.
   */
  private ActivityCreateSubAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText accountName, @NonNull LinearLayout accountNameEditContainer,
      @NonNull TextView accountNameText, @NonNull Button add, @NonNull ImageButton back,
      @NonNull EditText email, @NonNull LinearLayout emailEditContainer,
      @NonNull TextView emailText, @NonNull EditText phone,
      @NonNull LinearLayout phoneEditContainer, @NonNull TextView phoneText,
      @NonNull EditText pwd, @NonNull LinearLayout pwdEditContainer, @NonNull TextView pwdText,
      @NonNull LinearLayout roleEditContainer, @NonNull TextView roleText,
      @NonNull TextView selectRole, @NonNull TextView title, @NonNull ConstraintLayout topBar,
      @NonNull EditText userName, @NonNull LinearLayout userNameEditContainer,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNameEditContainer = accountNameEditContainer;
    this.accountNameText = accountNameText;
    this.add = add;
    this.back = back;
    this.email = email;
    this.emailEditContainer = emailEditContainer;
    this.emailText = emailText;
    this.phone = phone;
    this.phoneEditContainer = phoneEditContainer;
    this.phoneText = phoneText;
    this.pwd = pwd;
    this.pwdEditContainer = pwdEditContainer;
    this.pwdText = pwdText;
    this.roleEditContainer = roleEditContainer;
    this.roleText = roleText;
    this.selectRole = selectRole;
    this.title = title;
    this.topBar = topBar;
    this.userName = userName;
    this.userNameEditContainer = userNameEditContainer;
    this.userNameText = userNameText;
  }

  /**
   * Returns the same root object that bind was given, not a copy, so changes made through it
   * affect the bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root's layout attributes produce no layout params and the view
   * is returned detached, ready to be added elsewhere.
   */
  @NonNull
  public static ActivityCreateSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static ActivityCreateSubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so this call always yields the layout root. A non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_create_sub_account, parent, false);
    // Attaching after inflation keeps the returned root the same whether or not it was added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated trees go through the same lookups and checks as trees handed to bind directly.
    return bind(root);
  }

  /**
   * Searches twenty-two ids under rootView in alphabetical order of the field names, from
   * accountName to userNameText. The first id that cannot be found stops the search. For example,
   * if every view exists except pwdEditContainer, the twelve lookups before it succeed, id holds
   * R.id.pwdEditContainer, and the views after it in the order are never searched.
   */
  @NonNull
  public static ActivityCreateSubAccountBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this block. Falling past its end therefore always means a
    // view was missing.
    missingId: {
      id = R.id.accountName;
      // The result is assigned straight to an EditText variable. A view with this id but an
      // incompatible type fails with ClassCastException rather than the missing-view message.
      EditText accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountNameEditContainer;
      LinearLayout accountNameEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountNameEditContainer == null) {
        break missingId;
      }

      id = R.id.accountNameText;
      TextView accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = R.id.add;
      Button add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailEditContainer;
      LinearLayout emailEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailEditContainer == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneEditContainer;
      LinearLayout phoneEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditContainer == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.pwd;
      EditText pwd = ViewBindings.findChildViewById(rootView, id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.pwdEditContainer;
      LinearLayout pwdEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (pwdEditContainer == null) {
        break missingId;
      }

      id = R.id.pwdText;
      TextView pwdText = ViewBindings.findChildViewById(rootView, id);
      if (pwdText == null) {
        break missingId;
      }

      id = R.id.roleEditContainer;
      LinearLayout roleEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (roleEditContainer == null) {
        break missingId;
      }

      id = R.id.roleText;
      TextView roleText = ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      id = R.id.selectRole;
      TextView selectRole = ViewBindings.findChildViewById(rootView, id);
      if (selectRole == null) {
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

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNameEditContainer;
      LinearLayout userNameEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditContainer == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null. rootView must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityCreateSubAccountBinding((ConstraintLayout) rootView, accountName,
          accountNameEditContainer, accountNameText, add, back, email, emailEditContainer,
          emailText, phone, phoneEditContainer, phoneText, pwd, pwdEditContainer, pwdText,
          roleEditContainer, roleText, selectRole, title, topBar, userName, userNameEditContainer,
          userNameText);
    }
    // Converts the id still held from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the problem when the binding is created rather than leaving a null view to fail
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
