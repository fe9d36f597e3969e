/*
 * Gives typed access to the twelve child views of the port_status_item layout: a button, a port
 * icon, an ethName text view and three sets of rate, text and unit TextViews for rate, received
 * rate and send rate. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves all twelve children in a fixed order and either returns a holder with every field set
 * or throws an exception naming the first missing ID. The holder keeps no other state; its fields
 * are final and fixed at construction.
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

public final class PortStatusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView ethName;

  @NonNull
  public final ImageView portIcon;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView rateUnit;

  @NonNull
  public final TextView receiveRateUnit;

  @NonNull
  public final TextView receivedRate;

  @NonNull
  public final TextView receivedRateText;

  @NonNull
  public final TextView sendRate;

  @NonNull
  public final TextView sendRateText;

  @NonNull
  public final TextView sendRateUnit;

  /**
   * Reached only from bind, which has already checked every argument against null, so the non-null
   * marks on the fields hold for every instance.
   */
  private PortStatusItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull TextView ethName, @NonNull ImageView portIcon, @NonNull TextView rate,
      @NonNull TextView rateText, @NonNull TextView rateUnit, @NonNull TextView receiveRateUnit,
      @NonNull TextView receivedRate, @NonNull TextView receivedRateText,
      @NonNull TextView sendRate, @NonNull TextView sendRateText, @NonNull TextView sendRateUnit) {
    this.rootView = rootView;
    this.btn = btn;
    this.ethName = ethName;
    this.portIcon = portIcon;
    this.rate = rate;
    this.rateText = rateText;
    this.rateUnit = rateUnit;
    this.receiveRateUnit = receiveRateUnit;
    this.receivedRate = receivedRate;
    this.receivedRateText = receivedRateText;
    this.sendRate = sendRate;
    this.sendRateText = sendRateText;
    this.sendRateUnit = sendRateUnit;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so it is the view to attach or display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no parent-derived layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static PortStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only to produce fitting layout parameters; attaching, when asked, is done in
    // the next step with addView, so the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.port_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortStatusItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; id is overwritten
    // before each search, so after a break it names the view that failed, e.g. if rate is found
    // but rateText is not, id is R.id.rateText.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.ethName;
      TextView ethName = ViewBindings.findChildViewById(rootView, id);
      if (ethName == null) {
        break missingId;
      }

      id = R.id.portIcon;
      ImageView portIcon = ViewBindings.findChildViewById(rootView, id);
      if (portIcon == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rateText;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.rateUnit;
      TextView rateUnit = ViewBindings.findChildViewById(rootView, id);
      if (rateUnit == null) {
        break missingId;
      }

      id = R.id.receiveRateUnit;
      TextView receiveRateUnit = ViewBindings.findChildViewById(rootView, id);
      if (receiveRateUnit == null) {
        break missingId;
      }

      id = R.id.receivedRate;
      TextView receivedRate = ViewBindings.findChildViewById(rootView, id);
      if (receivedRate == null) {
        break missingId;
      }

      id = R.id.receivedRateText;
      TextView receivedRateText = ViewBindings.findChildViewById(rootView, id);
      if (receivedRateText == null) {
        break missingId;
      }

      id = R.id.sendRate;
      TextView sendRate = ViewBindings.findChildViewById(rootView, id);
      if (sendRate == null) {
        break missingId;
      }

      id = R.id.sendRateText;
      TextView sendRateText = ViewBindings.findChildViewById(rootView, id);
      if (sendRateText == null) {
        break missingId;
      }

      id = R.id.sendRateUnit;
      TextView sendRateUnit = ViewBindings.findChildViewById(rootView, id);
      if (sendRateUnit == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new PortStatusItemBinding((ConstraintLayout) rootView, btn, ethName, portIcon, rate,
          rateText, rateUnit, receiveRateUnit, receivedRate, receivedRateText, sendRate,
          sendRateText, sendRateUnit);
    }
    // Converts the numeric ID left in id into its resource name so the exception text identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
