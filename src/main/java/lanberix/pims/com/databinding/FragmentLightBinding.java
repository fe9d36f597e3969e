/*
 * Binds the fragment_light layout: a ConstraintLayout root with six required children, exposed as
 * public final fields. The inflate overloads build the view tree and pass it to bind. bind
 * resolves every child by id and either builds the binding or throws, naming the first missing id.
 * Callers keep the binding, reach views through its fields, and hand getRoot's result to a
 * fragment or container.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;
import lanberix.pims.com.ui.view.ImageViewSwitch;

public final class FragmentLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageViewSwitch closeAllSwitch;

  @NonNull
  public final TextView closeAllText;

  @NonNull
  public final RecyclerView devList;

  @NonNull
  public final TextView errTip;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout titleBar;

  private FragmentLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageViewSwitch closeAllSwitch, @NonNull TextView closeAllText,
      @NonNull RecyclerView devList, @NonNull TextView errTip, @NonNull ProgressBar loading,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.closeAllSwitch = closeAllSwitch;
    this.closeAllText = closeAllText;
    this.devList = devList;
    this.errTip = errTip;
    this.loading = loading;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that inflate returns the layout's own root rather than
    // parent; a true flag is honored by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so when a break leaves the block, id holds the view that was
    // absent. Lookups run in field order and stop at the first miss. For example, if devList is
    // absent, closeAllSwitch and closeAllText are found and dropped, and id is R.id.devList.
    missingId: {
      id = R.id.closeAllSwitch;
      // The result is cast to the local's type, so a view of another class under this id throws
      // ClassCastException rather than taking the null branch.
      ImageViewSwitch closeAllSwitch = ViewBindings.findChildViewById(rootView, id);
      if (closeAllSwitch == null) {
        break missingId;
      }

      id = R.id.closeAllText;
      TextView closeAllText = ViewBindings.findChildViewById(rootView, id);
      if (closeAllText == null) {
        break missingId;
      }

      id = R.id.devList;
      RecyclerView devList = ViewBindings.findChildViewById(rootView, id);
      if (devList == null) {
        break missingId;
      }

      id = R.id.errTip;
      TextView errTip = ViewBindings.findChildViewById(rootView, id);
      if (errTip == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast requires the layout's top
      // view to be a ConstraintLayout.
      return new FragmentLightBinding((ConstraintLayout) rootView, closeAllSwitch, closeAllText,
          devList, errTip, loading, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
