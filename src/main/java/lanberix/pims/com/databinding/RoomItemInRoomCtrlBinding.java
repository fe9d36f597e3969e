/*
 * Binds the room_item_in_room_ctrl layout: the root ConstraintLayout plus a Button and a TextView,
 * resolved by ID and exposed as final fields. The inflate overloads inflate the layout and pass
 * its root to bind, which must find both children before the private constructor runs. If either
 * child is absent, bind throws a NullPointerException naming that ID.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class RoomItemInRoomCtrlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btn;

    @NonNull
    public final TextView roomNumber;

    private RoomItemInRoomCtrlBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
            @NonNull TextView roomNumber) {
        this.rootView = rootView;
        this.btn = btn;
        this.roomNumber = roomNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemInRoomCtrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemInRoomCtrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root; parent only supplies
        // layout params, and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.room_item_in_room_ctrl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemInRoomCtrlBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out and is reported by ID.
        int id;
        // btn is checked first, so if both children are missing the message reports R.id.btn.
        missingId: {
            id = R.id.btn;
            Button btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.roomNumber;
            TextView roomNumber = ViewBindings.findChildViewById(rootView, id);
            if (roomNumber == null) {
                break missingId;
            }

            // Throws ClassCastException when rootView is not a ConstraintLayout.
            return new RoomItemInRoomCtrlBinding((ConstraintLayout) rootView, btn, roomNumber);
        }
        // The numeric ID is turned into its package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
