/*
 * Wraps the message_number_item layout, exposing its button, icon and five text views as final
 * fields so a caller can fill one message row without repeated lookups. The static inflate methods
 * create the views from the layout and hand the root to bind, and bind alone can wrap a view
 * inflated elsewhere. Construction happens only inside bind, after all seven children have been
 * found, so no field of a returned instance is null.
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

public final class MessageNumberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clickBtn;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView messageId;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView msgType;

  @NonNull
  public final TextView number;

  private MessageNumberItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button clickBtn,
      @NonNull ImageView messageIcon, @NonNull TextView messageId, @NonNull TextView msgContent,
      @NonNull TextView msgTime, @NonNull TextView msgType, @NonNull TextView number) {
    this.rootView = rootView;
    this.clickBtn = clickBtn;
    this.messageIcon = messageIcon;
    this.messageId = messageId;
    this.msgContent = msgContent;
    this.msgTime = msgTime;
    this.msgType = msgType;
    this.number = number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation, so a non-null parent
   * is needed in that case.
   */
  @NonNull
  public static MessageNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root receive layout parameters suited to
    // that parent.
    View root = inflater.inflate(R.layout.message_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageNumberItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first miss; id then still holds that view's ID,
    // which the code after the block turns into a resource name for the exception text.
    missingId: {
      id = R.id.clickBtn;
      Button clickBtn = ViewBindings.findChildViewById(rootView, id);
      if (clickBtn == null) {
        break missingId;
      }

      // The layout's ID here is message_icon, while the field is named messageIcon.
      id = R.id.message_icon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.messageId;
      TextView messageId = ViewBindings.findChildViewById(rootView, id);
      if (messageId == null) {
        break missingId;
      }

      id = R.id.msgContent;
      TextView msgContent = ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.msgTime;
      TextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.msgType;
      TextView msgType = ViewBindings.findChildViewById(rootView, id);
      if (msgType == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      return new MessageNumberItemBinding((ConstraintLayout) rootView, clickBtn, messageIcon,
          messageId, msgContent, msgTime, msgType, number);
    }
    // Reached only through a break, so id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
