/*
 * Binds the fragment_voice_device layout: a ConstraintLayout root plus a RecyclerView devList, a
 * TextView errTip and a ProgressBar loading, all held in final public fields. inflate builds the
 * view tree and hands it to bind, which looks up each child by ID in a fixed order and constructs
 * the binding only when all three are found, so no field of a returned instance is ever null.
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

public final class FragmentVoiceDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView devList;

  @NonNull
  public final TextView errTip;

  @NonNull
  public final ProgressBar loading;

  private FragmentVoiceDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView devList, @NonNull TextView errTip, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.devList = devList;
    this.errTip = errTip;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without parent-derived layout params, so its own width
    // and height attributes cannot be resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, as attachToRoot is false; attaching happens on the
    // next lines and needs a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_voice_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run devList, errTip, loading; if errTip and loading were both missing, the block
      // would exit at errTip and the exception would name only that one.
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

      return new FragmentVoiceDeviceBinding((ConstraintLayout) rootView, devList, errTip, loading);
    }
    // The message carries the full resource name, for example lanberix.pims.com:id/errTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
