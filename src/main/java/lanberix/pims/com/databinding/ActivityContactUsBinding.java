/*
 * Binds the activity_contact_us layout: it is inflated or taken as an existing tree, then
 * twenty-three required child views are looked up by id and stored in final fields of their
 * declared widget types. Every path to an instance goes through bind, which walks the ids in a
 * fixed order and stops at the first one it cannot find, throwing instead of returning a partial
 * binding. The inflate overloads differ only in whether a parent supplies layout parameters and
 * whether the new root is added to it. getRoot returns that root ConstraintLayout, the same view
 * all lookups started from.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * Root of the bound tree; every public field below was found beneath it, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  /**
   * Declared as plain View, so whatever widget class the layout uses for this id is accepted
   * without a cast failure; the same holds for the four line fields.
   */
  @NonNull
  public final View bottomGrayBg;

  @NonNull
  public final Button copyTiktokAccountBtn;

  @NonNull
  public final Button copyWechatAccountBtn;

  @NonNull
  public final View line1Left;

  @NonNull
  public final View line1Right;

  @NonNull
  public final View line2Left;

  @NonNull
  public final View line2Right;

  @NonNull
  public final TextView officialAccount;

  /**
   * ImageView fields need the layout to use ImageView or a subclass for these ids; a different
   * class fails in bind with ClassCastException.
   */
  @NonNull
  public final ImageView planConsultationIcon;

  @NonNull
  public final TextView planConsultationText;

  @NonNull
  public final TextView serviceHotline;

  @NonNull
  public final ImageView serviceHotlineIcon;

  @NonNull
  public final TextView serviceHotlineText;

  @NonNull
  public final ConstraintLayout supportContainer;

  @NonNull
  public final ImageView technicalSupportIcon;

  @NonNull
  public final TextView technicalSupportText;

  @NonNull
  public final TextView tiktokAccount;

  @NonNull
  public final ImageView tiktokAccountIcon;

  @NonNull
  public final TextView tiktokAccountText;

  @NonNull
  public final TextView wechatAccount;

  @NonNull
  public final ImageView wechatAccountIcon;

  @NonNull
  public final TextView wechatAccountText;

  /**
   * Private and called only from bind once all twenty-three views are found, so the non-null
   * annotations on every parameter hold by construction.
   */
  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull View bottomGrayBg, @NonNull Button copyTiktokAccountBtn,
      @NonNull Button copyWechatAccountBtn, @NonNull View line1Left, @NonNull View line1Right,
      @NonNull View line2Left, @NonNull View line2Right, @NonNull TextView officialAccount,
      @NonNull ImageView planConsultationIcon, @NonNull TextView planConsultationText,
      @NonNull TextView serviceHotline, @NonNull ImageView serviceHotlineIcon,
      @NonNull TextView serviceHotlineText, @NonNull ConstraintLayout supportContainer,
      @NonNull ImageView technicalSupportIcon, @NonNull TextView technicalSupportText,
      @NonNull TextView tiktokAccount, @NonNull ImageView tiktokAccountIcon,
      @NonNull TextView tiktokAccountText, @NonNull TextView wechatAccount,
      @NonNull ImageView wechatAccountIcon, @NonNull TextView wechatAccountText) {
    this.rootView = rootView;
    this.back = back;
    this.bottomGrayBg = bottomGrayBg;
    this.copyTiktokAccountBtn = copyTiktokAccountBtn;
    this.copyWechatAccountBtn = copyWechatAccountBtn;
    this.line1Left = line1Left;
    this.line1Right = line1Right;
    this.line2Left = line2Left;
    this.line2Right = line2Right;
    this.officialAccount = officialAccount;
    this.planConsultationIcon = planConsultationIcon;
    this.planConsultationText = planConsultationText;
    this.serviceHotline = serviceHotline;
    this.serviceHotlineIcon = serviceHotlineIcon;
    this.serviceHotlineText = serviceHotlineText;
    this.supportContainer = supportContainer;
    this.technicalSupportIcon = technicalSupportIcon;
    this.technicalSupportText = technicalSupportText;
    this.tiktokAccount = tiktokAccount;
    this.tiktokAccountIcon = tiktokAccountIcon;
    this.tiktokAccountText = tiktokAccountText;
    this.wechatAccount = wechatAccount;
    this.wechatAccountIcon = wechatAccountIcon;
    this.wechatAccountText = wechatAccountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so root layout attributes that depend on a container are not
   * applied, and nothing is attached.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root instead of the parent,
    // which matters because bind casts that value to ConstraintLayout; the parent still shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // When attaching, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root that is a ConstraintLayout containing all twenty-three ids; the cast at
   * construction throws ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    // Order of checks decides which id is reported: if both back and supportContainer were absent,
    // the message would name back.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomGrayBg;
      // A View-typed lookup only fails when the id is absent, never because of the widget class.
      View bottomGrayBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomGrayBg == null) {
        break missingId;
      }

      id = R.id.copyTiktokAccountBtn;
      // The two Button lookups fail with ClassCastException if the layout uses a non-Button class
      // under these ids.
      Button copyTiktokAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyTiktokAccountBtn == null) {
        break missingId;
      }

      id = R.id.copyWechatAccountBtn;
      Button copyWechatAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyWechatAccountBtn == null) {
        break missingId;
      }

      id = R.id.line1Left;
      View line1Left = ViewBindings.findChildViewById(rootView, id);
      if (line1Left == null) {
        break missingId;
      }

      id = R.id.line1Right;
      View line1Right = ViewBindings.findChildViewById(rootView, id);
      if (line1Right == null) {
        break missingId;
      }

      id = R.id.line2Left;
      View line2Left = ViewBindings.findChildViewById(rootView, id);
      if (line2Left == null) {
        break missingId;
      }

      id = R.id.line2Right;
      View line2Right = ViewBindings.findChildViewById(rootView, id);
      if (line2Right == null) {
        break missingId;
      }

      id = R.id.officialAccount;
      TextView officialAccount = ViewBindings.findChildViewById(rootView, id);
      if (officialAccount == null) {
        break missingId;
      }

      id = R.id.planConsultationIcon;
      ImageView planConsultationIcon = ViewBindings.findChildViewById(rootView, id);
      if (planConsultationIcon == null) {
        break missingId;
      }

      id = R.id.planConsultationText;
      TextView planConsultationText = ViewBindings.findChildViewById(rootView, id);
      if (planConsultationText == null) {
        break missingId;
      }

      id = R.id.serviceHotline;
      TextView serviceHotline = ViewBindings.findChildViewById(rootView, id);
      if (serviceHotline == null) {
        break missingId;
      }

      id = R.id.serviceHotlineIcon;
      ImageView serviceHotlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceHotlineIcon == null) {
        break missingId;
      }

      id = R.id.serviceHotlineText;
      TextView serviceHotlineText = ViewBindings.findChildViewById(rootView, id);
      if (serviceHotlineText == null) {
        break missingId;
      }

      id = R.id.supportContainer;
      // This nested ConstraintLayout is a child found by id, separate from the root that is cast
      // at construction.
      ConstraintLayout supportContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportContainer == null) {
        break missingId;
      }

      id = R.id.technicalSupportIcon;
      ImageView technicalSupportIcon = ViewBindings.findChildViewById(rootView, id);
      if (technicalSupportIcon == null) {
        break missingId;
      }

      id = R.id.technicalSupportText;
      TextView technicalSupportText = ViewBindings.findChildViewById(rootView, id);
      if (technicalSupportText == null) {
        break missingId;
      }

      id = R.id.tiktokAccount;
      TextView tiktokAccount = ViewBindings.findChildViewById(rootView, id);
      if (tiktokAccount == null) {
        break missingId;
      }

      id = R.id.tiktokAccountIcon;
      ImageView tiktokAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (tiktokAccountIcon == null) {
        break missingId;
      }

      id = R.id.tiktokAccountText;
      TextView tiktokAccountText = ViewBindings.findChildViewById(rootView, id);
      if (tiktokAccountText == null) {
        break missingId;
      }

      id = R.id.wechatAccount;
      TextView wechatAccount = ViewBindings.findChildViewById(rootView, id);
      if (wechatAccount == null) {
        break missingId;
      }

      id = R.id.wechatAccountIcon;
      ImageView wechatAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatAccountIcon == null) {
        break missingId;
      }

      id = R.id.wechatAccountText;
      TextView wechatAccountText = ViewBindings.findChildViewById(rootView, id);
      if (wechatAccountText == null) {
        break missingId;
      }

      // All lookups succeeded, so the root is wrapped together with its views in constructor
      // parameter order.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, back, bottomGrayBg,
          copyTiktokAccountBtn, copyWechatAccountBtn, line1Left, line1Right, line2Left, line2Right,
          officialAccount, planConsultationIcon, planConsultationText, serviceHotline,
          serviceHotlineIcon, serviceHotlineText, supportContainer, technicalSupportIcon,
          technicalSupportText, tiktokAccount, tiktokAccountIcon, tiktokAccountText, wechatAccount,
          wechatAccountIcon, wechatAccountText);
    }
    // id holds the last identifier tried, which is the missing one, and getResourceName converts
    // it to its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
