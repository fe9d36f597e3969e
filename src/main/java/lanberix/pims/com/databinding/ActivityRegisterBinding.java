/*
 * Binds the twenty-one child views of the activity_register layout to final fields of one object:
 * nine EditText inputs, seven TextViews, an ImageButton, an ImageView, a CheckBox, a Button and a
 * Material ChipGroup. Both inflate methods inflate the layout without attaching, attach it to the
 * parent by hand when asked, then call bind. bind looks up every id in a fixed order and builds
 * the binding through the private constructor only when all of them are found. Otherwise it throws
 * a NullPointerException naming the first missing id, so a returned binding never has a null
 * field.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import lanberix.pims.com.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object passed to bind, typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView and;

  @NonNull
  public final ImageButton back;

  /**
   * checkboxAgree is a CheckBox while ratioBtnAgreeImg is a TextView, and phoneNumber is an
   * EditText without the editText prefix; field types follow the view classes bind casts to, not
   * the names.
   */
  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final EditText editTextAccount;

  @NonNull
  public final EditText editTextBusinessContactName;

  @NonNull
  public final EditText editTextCompanyName;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextSetPwd;

  @NonNull
  public final EditText editTextSetPwdAgain;

  @NonNull
  public final EditText editTextUserName;

  @NonNull
  public final EditText editTextVerificationCode;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final TextView iAgree;

  /**
   * Typed as a ChipGroup from the Material components library, so the layout must use that class
   * at this id, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ChipGroup iAgreeTip;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView ratioBtnAgreeImg;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final ImageView lanberixLogo;

  @NonNull
  public final TextView userServiceAgreement;

  /**
   * The parameter list mirrors the fields in declaration order, and the single call in bind must
   * pass them in that same order. Many share the EditText or TextView type, so a swap would
   * compile yet connect a field to the wrong input.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView and,
      @NonNull ImageButton back, @NonNull CheckBox checkboxAgree,
      @NonNull EditText editTextAccount, @NonNull EditText editTextBusinessContactName,
      @NonNull EditText editTextCompanyName, @NonNull EditText editTextEmail,
      @NonNull EditText editTextSetPwd, @NonNull EditText editTextSetPwdAgain,
      @NonNull EditText editTextUserName, @NonNull EditText editTextVerificationCode,
      @NonNull TextView getVerificationCode, @NonNull TextView iAgree,
      @NonNull ChipGroup iAgreeTip, @NonNull TextView login, @NonNull EditText phoneNumber,
      @NonNull TextView ratioBtnAgreeImg, @NonNull Button registerBtn,
      @NonNull TextView registerText, @NonNull ImageView lanberixLogo,
      @NonNull TextView userServiceAgreement) {
    this.rootView = rootView;
    this.and = and;
    this.back = back;
    this.checkboxAgree = checkboxAgree;
    this.editTextAccount = editTextAccount;
    this.editTextBusinessContactName = editTextBusinessContactName;
    this.editTextCompanyName = editTextCompanyName;
    this.editTextEmail = editTextEmail;
    this.editTextSetPwd = editTextSetPwd;
    this.editTextSetPwdAgain = editTextSetPwdAgain;
    this.editTextUserName = editTextUserName;
    this.editTextVerificationCode = editTextVerificationCode;
    this.getVerificationCode = getVerificationCode;
    this.iAgree = iAgree;
    this.iAgreeTip = iAgreeTip;
    this.login = login;
    this.phoneNumber = phoneNumber;
    this.ratioBtnAgreeImg = ratioBtnAgreeImg;
    this.registerBtn = registerBtn;
    this.registerText = registerText;
    this.lanberixLogo = lanberixLogo;
    this.userServiceAgreement = userServiceAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for the
    // root from the parent's type without adding it; the explicit addView then attaches it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the layout root, because attachment is never left to the inflater,
    // which would otherwise return the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With twenty-one checks, the reported id is the first absent one in this order. For example,
    // a layout missing both editTextEmail and registerBtn reports editTextEmail, because its check
    // comes earlier and the block is left before registerBtn is looked up.
    missingId: {
      id = R.id.and;
      TextView and = ViewBindings.findChildViewById(rootView, id);
      if (and == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkboxAgree;
      CheckBox checkboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgree == null) {
        break missingId;
      }

      id = R.id.editTextAccount;
      EditText editTextAccount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAccount == null) {
        break missingId;
      }

      id = R.id.editTextBusinessContactName;
      EditText editTextBusinessContactName = ViewBindings.findChildViewById(rootView, id);
      if (editTextBusinessContactName == null) {
        break missingId;
      }

      id = R.id.editTextCompanyName;
      EditText editTextCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (editTextCompanyName == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextSetPwd;
      EditText editTextSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (editTextSetPwd == null) {
        break missingId;
      }

      id = R.id.editTextSetPwdAgain;
      EditText editTextSetPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (editTextSetPwdAgain == null) {
        break missingId;
      }

      id = R.id.editTextUserName;
      EditText editTextUserName = ViewBindings.findChildViewById(rootView, id);
      if (editTextUserName == null) {
        break missingId;
      }

      id = R.id.editTextVerificationCode;
      EditText editTextVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextVerificationCode == null) {
        break missingId;
      }

      id = R.id.getVerificationCode;
      TextView getVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerificationCode == null) {
        break missingId;
      }

      id = R.id.iAgree;
      TextView iAgree = ViewBindings.findChildViewById(rootView, id);
      if (iAgree == null) {
        break missingId;
      }

      id = R.id.iAgreeTip;
      ChipGroup iAgreeTip = ViewBindings.findChildViewById(rootView, id);
      if (iAgreeTip == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.ratioBtnAgreeImg;
      TextView ratioBtnAgreeImg = ViewBindings.findChildViewById(rootView, id);
      if (ratioBtnAgreeImg == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.registerText;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.lanberixLogo;
      ImageView lanberixLogo = ViewBindings.findChildViewById(rootView, id);
      if (lanberixLogo == null) {
        break missingId;
      }

      id = R.id.userServiceAgreement;
      TextView userServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userServiceAgreement == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups succeed; the cast requires the root passed to bind
      // to be a ConstraintLayout.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, and, back, checkboxAgree,
          editTextAccount, editTextBusinessContactName, editTextCompanyName, editTextEmail,
          editTextSetPwd, editTextSetPwdAgain, editTextUserName, editTextVerificationCode,
          getVerificationCode, iAgree, iAgreeTip, login, phoneNumber, ratioBtnAgreeImg, registerBtn,
          registerText, lanberixLogo, userServiceAgreement);
    }
    // getResourceName yields a package:type/entry name for the id, which the thrown message
    // appends after its fixed text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the rule that no binding exists with a null field; a caller that can
    // tolerate a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
