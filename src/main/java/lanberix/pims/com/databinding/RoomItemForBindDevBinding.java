/*
 * Wraps one inflated room_item_for_bind_dev layout: the root ConstraintLayout plus eight child
 * views, each looked up once by ID and kept as a final field, so code that fills the item sets
 * text and images without searching again. Both inflate overloads end in bind, which resolves
 * every child in a fixed order before calling the private constructor. A caller therefore gets
 * either an object whose fields are all non-null, or a NullPointerException naming the first ID
 * that was not found.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class RoomItemForBindDevBinding implements ViewBinding {
    /**
     * The exact view handed to bind, kept for getRoot; bind casts it, so the layout's top element
     * must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ctrlScreen;

    @NonNull
    public final ImageView houseDoor;

    @NonNull
    public final ImageView mainBoard;

    @NonNull
    public final TextView notes;

    @NonNull
    public final ImageView onu;

    @NonNull
    public final TextView roomDescribe;

    @NonNull
    public final TextView roomNumber;

    @NonNull
    public final ImageView voiceDev;

    /**
     * Private so the only way in is bind, which has already checked each argument for null.
     */
    private RoomItemForBindDevBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ctrlScreen, @NonNull ImageView houseDoor, @NonNull ImageView mainBoard,
            @NonNull TextView notes, @NonNull ImageView onu, @NonNull TextView roomDescribe,
            @NonNull TextView roomNumber, @NonNull ImageView voiceDev) {
        this.rootView = rootView;
        this.ctrlScreen = ctrlScreen;
        this.houseDoor = houseDoor;
        this.mainBoard = mainBoard;
        this.notes = notes;
        this.onu = onu;
        this.roomDescribe = roomDescribe;
        this.roomNumber = roomNumber;
        this.voiceDev = voiceDev;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemForBindDevBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root receives no layout params from a container and stays detached,
        // so the caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemForBindDevBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root and not
        // the parent, while still using parent to build layout params; attaching is then done by
        // hand below.
        View root = inflater.inflate(R.layout.room_item_for_bind_dev, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemForBindDevBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out and is reported by ID.
        int id;
        // Each found view falls through to the next lookup and finally to the return inside the
        // block, so the code after the block runs only after a break, with id left at the failing
        // ID. Example: if ctrlScreen, houseDoor and mainBoard are present but notes is absent, id
        // equals R.id.notes on exit and the later IDs are never checked.
        missingId: {
            id = R.id.ctrlScreen;
            ImageView ctrlScreen = ViewBindings.findChildViewById(rootView, id);
            if (ctrlScreen == null) {
                break missingId;
            }

            id = R.id.houseDoor;
            ImageView houseDoor = ViewBindings.findChildViewById(rootView, id);
            if (houseDoor == null) {
                break missingId;
            }

            id = R.id.mainBoard;
            ImageView mainBoard = ViewBindings.findChildViewById(rootView, id);
            if (mainBoard == null) {
                break missingId;
            }

            id = R.id.notes;
            TextView notes = ViewBindings.findChildViewById(rootView, id);
            if (notes == null) {
                break missingId;
            }

            id = R.id.onu;
            ImageView onu = ViewBindings.findChildViewById(rootView, id);
            if (onu == null) {
                break missingId;
            }

            id = R.id.roomDescribe;
            TextView roomDescribe = ViewBindings.findChildViewById(rootView, id);
            if (roomDescribe == null) {
                break missingId;
            }

            id = R.id.roomNumber;
            TextView roomNumber = ViewBindings.findChildViewById(rootView, id);
            if (roomNumber == null) {
                break missingId;
            }

            id = R.id.voiceDev;
            ImageView voiceDev = ViewBindings.findChildViewById(rootView, id);
            if (voiceDev == null) {
                break missingId;
            }

            // Arguments must stay in constructor order; several share a type, so a swap would
            // still compile but wire the wrong views. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new RoomItemForBindDevBinding((ConstraintLayout) rootView, ctrlScreen, houseDoor,
                    mainBoard, notes, onu, roomDescribe, roomNumber, voiceDev);
        }
        // getResourceName gives the readable package:type/entry form of the failing ID for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
