/*
 * Binds the fragment_me layout, a ConstraintLayout root with twenty-eight required child views,
 * each kept in a public final field. The inflate overloads create the tree from
 * R.layout.fragment_me and pass it to bind. bind looks up each child by id in a fixed order, then
 * builds the binding through the private constructor. If any child is absent, no binding is
 * returned; a NullPointerException names the first id not found. The binding holds no other state,
 * so it stays valid as long as the inflated views it references.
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

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView about;

  @NonNull
  public final ConstraintLayout aboutAppContainer;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView arrowRightInContactUs;

  @NonNull
  public final ImageView arrowRightInGroupManager;

  @NonNull
  public final ImageView arrowRightInSubAccountManager;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ConstraintLayout contactUsContainer;

  @NonNull
  public final ImageView contactUsImg;

  @NonNull
  public final TextView errTip;

  @NonNull
  public final ConstraintLayout errTipContainer;

  @NonNull
  public final ConstraintLayout groupManagerContainer;

  @NonNull
  public final ImageView groupManagerImg;

  @NonNull
  public final TextView groupNumber;

  /**
   * Held as a plain View, so the layout may use any view class under this id; bind checks only
   * that it exists.
   */
  @NonNull
  public final View line1;

  /**
   * Typed as Button, so the layout must place a Button or a subclass under this id, like
   * settingsBtn below.
   */
  @NonNull
  public final Button login;

  @NonNull
  public final TextView prjNumber;

  /**
   * Despite its name this is a ConstraintLayout container, not a ProgressBar; callers handle it as
   * a view group.
   */
  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final Button settingsBtn;

  @NonNull
  public final ConstraintLayout subAccountContainer;

  @NonNull
  public final ImageView subAccountManagerImg;

  @NonNull
  public final TextView telephone;

  @NonNull
  public final TextView todayAlarmNumber;

  @NonNull
  public final TextView todayAlarmText;

  @NonNull
  public final TextView todayWorkOrderNumber;

  @NonNull
  public final ImageView userProfilePicture;

  @NonNull
  public final TextView username;

  /**
   * Private so that instances come only from bind, after every view has been found. Many
   * parameters share a type, such as the eight ImageViews and nine TextViews. The call in bind
   * must therefore list arguments in this exact order, because a swap between two same-typed views
   * would compile and silently cross the fields.
   */
  private FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView about,
      @NonNull ConstraintLayout aboutAppContainer, @NonNull ImageView arrowRight,
      @NonNull ImageView arrowRightInContactUs, @NonNull ImageView arrowRightInGroupManager,
      @NonNull ImageView arrowRightInSubAccountManager, @NonNull ImageView banner,
      @NonNull ConstraintLayout contactUsContainer, @NonNull ImageView contactUsImg,
      @NonNull TextView errTip, @NonNull ConstraintLayout errTipContainer,
      @NonNull ConstraintLayout groupManagerContainer, @NonNull ImageView groupManagerImg,
      @NonNull TextView groupNumber, @NonNull View line1, @NonNull Button login,
      @NonNull TextView prjNumber, @NonNull ConstraintLayout progress,
      @NonNull TextView settingText, @NonNull Button settingsBtn,
      @NonNull ConstraintLayout subAccountContainer,
      @NonNull ImageView subAccountManagerImg, @NonNull TextView telephone,
      @NonNull TextView todayAlarmNumber, @NonNull TextView todayAlarmText,
      @NonNull TextView todayWorkOrderNumber, @NonNull ImageView userProfilePicture,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.about = about;
    this.aboutAppContainer = aboutAppContainer;
    this.arrowRight = arrowRight;
    this.arrowRightInContactUs = arrowRightInContactUs;
    this.arrowRightInGroupManager = arrowRightInGroupManager;
    this.arrowRightInSubAccountManager = arrowRightInSubAccountManager;
    this.banner = banner;
    this.contactUsContainer = contactUsContainer;
    this.contactUsImg = contactUsImg;
    this.errTip = errTip;
    this.errTipContainer = errTipContainer;
    this.groupManagerContainer = groupManagerContainer;
    this.groupManagerImg = groupManagerImg;
    this.groupNumber = groupNumber;
    this.line1 = line1;
    this.login = login;
    this.prjNumber = prjNumber;
    this.progress = progress;
    this.settingText = settingText;
    this.settingsBtn = settingsBtn;
    this.subAccountContainer = subAccountContainer;
    this.subAccountManagerImg = subAccountManagerImg;
    this.telephone = telephone;
    this.todayAlarmNumber = todayAlarmNumber;
    this.todayAlarmText = todayAlarmText;
    this.todayWorkOrderNumber = todayWorkOrderNumber;
    this.userProfilePicture = userProfilePicture;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root has no container-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so inflate returns the layout root instead of parent; when
    // true, the addView below attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so a break out of this block leaves id set to the view
    // that was missing. Lookups stop at the first miss. For example, if telephone is absent, the
    // twenty-two earlier views are found and dropped, and the exception below names telephone.
    missingId: {
      id = R.id.about;
      // The found view is cast to the local's declared type, so a view of the wrong class under
      // this id throws ClassCastException rather than breaking out.
      ImageView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.aboutAppContainer;
      ConstraintLayout aboutAppContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppContainer == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.arrowRightInContactUs;
      ImageView arrowRightInContactUs = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightInContactUs == null) {
        break missingId;
      }

      id = R.id.arrowRightInGroupManager;
      ImageView arrowRightInGroupManager = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightInGroupManager == null) {
        break missingId;
      }

      id = R.id.arrowRightInSubAccountManager;
      ImageView arrowRightInSubAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightInSubAccountManager == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.contactUsContainer;
      ConstraintLayout contactUsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactUsContainer == null) {
        break missingId;
      }

      id = R.id.contactUsImg;
      ImageView contactUsImg = ViewBindings.findChildViewById(rootView, id);
      if (contactUsImg == null) {
        break missingId;
      }

      id = R.id.errTip;
      TextView errTip = ViewBindings.findChildViewById(rootView, id);
      if (errTip == null) {
        break missingId;
      }

      id = R.id.errTipContainer;
      ConstraintLayout errTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (errTipContainer == null) {
        break missingId;
      }

      id = R.id.groupManagerContainer;
      ConstraintLayout groupManagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupManagerContainer == null) {
        break missingId;
      }

      id = R.id.groupManagerImg;
      ImageView groupManagerImg = ViewBindings.findChildViewById(rootView, id);
      if (groupManagerImg == null) {
        break missingId;
      }

      id = R.id.groupNumber;
      TextView groupNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupNumber == null) {
        break missingId;
      }

      // Because the local is a plain View, this lookup cannot fail on type, unlike the typed
      // lookups around it.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.prjNumber;
      TextView prjNumber = ViewBindings.findChildViewById(rootView, id);
      if (prjNumber == null) {
        break missingId;
      }

      // The layout must declare a ConstraintLayout under progress, or the cast on assignment
      // fails.
      id = R.id.progress;
      ConstraintLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.settingText;
      TextView settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      id = R.id.settingsBtn;
      Button settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.subAccountContainer;
      ConstraintLayout subAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (subAccountContainer == null) {
        break missingId;
      }

      id = R.id.subAccountManagerImg;
      ImageView subAccountManagerImg = ViewBindings.findChildViewById(rootView, id);
      if (subAccountManagerImg == null) {
        break missingId;
      }

      id = R.id.telephone;
      TextView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.todayAlarmNumber;
      TextView todayAlarmNumber = ViewBindings.findChildViewById(rootView, id);
      if (todayAlarmNumber == null) {
        break missingId;
      }

      id = R.id.todayAlarmText;
      TextView todayAlarmText = ViewBindings.findChildViewById(rootView, id);
      if (todayAlarmText == null) {
        break missingId;
      }

      id = R.id.todayWorkOrderNumber;
      TextView todayWorkOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (todayWorkOrderNumber == null) {
        break missingId;
      }

      id = R.id.userProfilePicture;
      ImageView userProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePicture == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Only reached after all twenty-eight lookups succeed; the root cast needs the layout's top
      // view to be a ConstraintLayout.
      return new FragmentMeBinding((ConstraintLayout) rootView, about, aboutAppContainer,
          arrowRight, arrowRightInContactUs, arrowRightInGroupManager,
          arrowRightInSubAccountManager, banner, contactUsContainer, contactUsImg, errTip,
          errTipContainer, groupManagerContainer, groupManagerImg, groupNumber, line1, login,
          prjNumber, progress, settingText, settingsBtn, subAccountContainer, subAccountManagerImg,
          telephone, todayAlarmNumber, todayAlarmText, todayWorkOrderNumber, userProfilePicture,
          username);
    }
    // Converts the numeric id of the first missing view into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
