/*
 * Binds the activity_create_prj_finish layout: after inflation, or on a tree passed to bind, six
 * required child views are found by id and stored in final typed fields. Missing any of them
 * aborts with a NullPointerException naming the first absent id, so an instance always carries all
 * six. getRoot returns the ConstraintLayout at the top of the tree.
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

public final class ActivityCreatePrjFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageView completeIcon;

  @NonNull
  public final TextView createCompleteTxt;

  @NonNull
  public final Button finish;

  @NonNull
  public final ConstraintLayout stepTips;

  @NonNull
  public final TextView title;

  /**
   * Only reachable from bind, once all six lookups have succeeded.
   */
  private ActivityCreatePrjFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull ImageView completeIcon,
      @NonNull TextView createCompleteTxt, @NonNull Button finish,
      @NonNull ConstraintLayout stepTips, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.completeIcon = completeIcon;
    this.createCompleteTxt = createCompleteTxt;
    this.finish = finish;
    this.stepTips = stepTips;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static ActivityCreatePrjFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePrjFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, which bind casts to
    // ConstraintLayout; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_create_prj_finish, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityCreatePrjFinishBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    // With six checks in fixed order, if both completeIcon and title were missing only
    // completeIcon would be reported.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.completeIcon;
      ImageView completeIcon = ViewBindings.findChildViewById(rootView, id);
      if (completeIcon == null) {
        break missingId;
      }

      id = R.id.createCompleteTxt;
      TextView createCompleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (createCompleteTxt == null) {
        break missingId;
      }

      id = R.id.finish;
      Button finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.stepTips;
      ConstraintLayout stepTips = ViewBindings.findChildViewById(rootView, id);
      if (stepTips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityCreatePrjFinishBinding((ConstraintLayout) rootView, back, completeIcon,
          createCompleteTxt, finish, stepTips, title);
    }
    // getResourceName converts the id of the failed lookup into package:type/name text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
