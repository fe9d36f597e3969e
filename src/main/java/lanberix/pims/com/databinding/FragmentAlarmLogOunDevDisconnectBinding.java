/*
 * Connects the fragment_alarm_log_oun_dev_disconnect layout to code through four final fields.
 * Inflating runs through the three-argument inflate into bind. bind finds the three required
 * children in a set order and throws at the first one missing, with its resource name in the
 * message. A successful bind yields a holder whose views stay fixed for its lifetime.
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

/**
 * Holds the views of fragment_alarm_log_oun_dev_disconnect. Once bind returns, errTip, list and loading
 * are all non-null.
 */
public final class FragmentAlarmLogOunDevDisconnectBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout there as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errTip;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loading;

  /**
   * The only constructor is private; bind calls it once every lookup has succeeded.
   */
  private FragmentAlarmLogOunDevDisconnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errTip, @NonNull RecyclerView list, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.errTip = errTip;
    this.list = list;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmLogOunDevDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmLogOunDevDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, which bind casts, rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_alarm_log_oun_dev_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmLogOunDevDisconnectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The labelled block lets each null check jump straight to the throw with id still set to the
    // missing view.
    missingId: {
      id = R.id.errTip;
      TextView errTip = ViewBindings.findChildViewById(rootView, id);
      if (errTip == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAlarmLogOunDevDisconnectBinding((ConstraintLayout) rootView, errTip, list,
          loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
