/*
 * Gives typed, null-checked access to the views of the solution_info layout. Callers either hand
 * inflate a LayoutInflater or hand bind an already inflated root. inflate builds the view tree,
 * adds it to the parent if asked, and passes the root to bind. bind looks up 83 required child
 * views by resource id in a fixed order, stopping at the first one it cannot find. When all are
 * found, it passes them to a private constructor that only stores them as final references, and
 * getRoot returns the root. When one is missing, bind throws a NullPointerException that names
 * that id.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

/**
 * Final, with a private constructor, so every instance comes from bind, either directly or through
 * inflate. An instance only holds view references and keeps no other state, so one binding can
 * serve the lifetime of the view tree it was built from.
 */
public final class SolutionInfoBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout, and the value getRoot returns. It is
   * not the topBar field, which is a ConstraintLayout found among the root's descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ALARM;

  @NonNull
  public final LinearLayout DOOR;

  /**
   * The binding never reads or writes text on this or any other TextView it holds. It only stores
   * the reference that the lookup in bind found under the id of the same spelling.
   */
  @NonNull
  public final TextView DOORName;

  @NonNull
  public final TextView DOORnum;

  @NonNull
  public final TextView DOORptz;

  @NonNull
  public final TextView DOORtype;

  @NonNull
  public final LinearLayout OLT;

  @NonNull
  public final LinearLayout ONU;

  /**
   * The field name has no underscore, but bind fills it from R.id.ONU_SCREEN, so that is the id to
   * look for in the layout file.
   */
  @NonNull
  public final LinearLayout ONUSCREEN;

  @NonNull
  public final LinearLayout Phone;

  @NonNull
  public final LinearLayout RCUBOARD;

  @NonNull
  public final TextView RCUBOARDName;

  /**
   * The other picture fields start with device, but this ImageView is read from R.id.RCUBOARDPic.
   * A rename of the id in the layout has to be matched in the lookup in bind, not just here.
   */
  @NonNull
  public final ImageView RCUBOARDPic;

  @NonNull
  public final TextView RCUBOARDnum;

  @NonNull
  public final TextView RCUBOARDptz;

  @NonNull
  public final TextView RCUBOARDtype;

  @NonNull
  public final LinearLayout ROUTEAC;

  @NonNull
  public final LinearLayout ROUTEAP;

  @NonNull
  public final LinearLayout SOUND;

  @NonNull
  public final LinearLayout SUB;

  @NonNull
  public final LinearLayout Tv;

  @NonNull
  public final TextView alarmptz;

  /**
   * Read from R.id.alarmype, spelled exactly as the field. Renaming only the field leaves the
   * lookup and the layout id as they are.
   */
  @NonNull
  public final TextView alarmype;

  /**
   * The only ImageButton in the binding. If the layout gives this id a view of another class, bind
   * fails with a ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView business;

  @NonNull
  public final TextView devAlarmName;

  @NonNull
  public final TextView devAlarmnum;

  /**
   * A LinearLayout found by the id devList. The binding adds no children to it and reads none from
   * it.
   */
  @NonNull
  public final LinearLayout devList;

  @NonNull
  public final TextView devNum;

  @NonNull
  public final TextView devOltName;

  @NonNull
  public final TextView devOltnum;

  @NonNull
  public final TextView devOnuName;

  @NonNull
  public final TextView devOnuScreenName;

  @NonNull
  public final TextView devOnuScreennum;

  @NonNull
  public final TextView devOnunum;

  @NonNull
  public final TextView devPhoneName;

  @NonNull
  public final TextView devPhonenum;

  @NonNull
  public final TextView devRouteACName;

  @NonNull
  public final TextView devRouteACnum;

  @NonNull
  public final TextView devRouteAPName;

  @NonNull
  public final TextView devRouteAPnum;

  @NonNull
  public final TextView devSUBName;

  @NonNull
  public final TextView devSUBnum;

  @NonNull
  public final TextView devSoundName;

  @NonNull
  public final TextView devSoundnum;

  @NonNull
  public final TextView devTvName;

  @NonNull
  public final TextView devTvnum;

  @NonNull
  public final ImageView deviceALARMPic;

  @NonNull
  public final ImageView deviceDOORPic;

  @NonNull
  public final ImageView deviceOltPic;

  @NonNull
  public final ImageView deviceOnuPic;

  @NonNull
  public final ImageView deviceOnuScreenPic;

  @NonNull
  public final ImageView devicePhonePic;

  @NonNull
  public final ImageView deviceRouteACPic;

  @NonNull
  public final ImageView deviceRouteAPPic;

  @NonNull
  public final ImageView deviceSoundPic;

  @NonNull
  public final ImageView deviceSubPic;

  @NonNull
  public final ImageView deviceTvPic;

  @NonNull
  public final TextView industry;

  @NonNull
  public final TextView oltptz;

  @NonNull
  public final TextView olttype;

  @NonNull
  public final TextView onuScreenptz;

  @NonNull
  public final TextView onuScreentype;

  @NonNull
  public final TextView onuptz;

  @NonNull
  public final TextView onutype;

  @NonNull
  public final TextView phoneptz;

  @NonNull
  public final TextView phonetype;

  @NonNull
  public final TextView projectName;

  /**
   * The only plain Button in the binding, read from R.id.qoute with the spelling kept as in the
   * layout.
   */
  @NonNull
  public final Button qoute;

  @NonNull
  public final TextView roomNum;

  @NonNull
  public final TextView routACptz;

  @NonNull
  public final TextView routAPptz;

  @NonNull
  public final TextView routeACtype;

  @NonNull
  public final TextView routeAPtype;

  @NonNull
  public final TextView soundptz;

  @NonNull
  public final TextView soundtype;

  @NonNull
  public final TextView subptz;

  @NonNull
  public final TextView subtype;

  @NonNull
  public final TextView title;

  /**
   * A ConstraintLayout found below the root, distinct from rootView even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topology;

  @NonNull
  public final TextView tvptz;

  @NonNull
  public final TextView tvtype;

  /**
   * Parameters run in the same order as the fields and as the arguments in bind, and all are
   * matched by position. Many of them share the type TextView, so if two positions are swapped the
   * code still compiles and the wrong view lands in a field. A new view needs a field, a
   * parameter, an assignment and an argument, each in a matching place.
   */
  private SolutionInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ALARM,
      @NonNull LinearLayout DOOR, @NonNull TextView DOORName, @NonNull TextView DOORnum,
      @NonNull TextView DOORptz, @NonNull TextView DOORtype, @NonNull LinearLayout OLT,
      @NonNull LinearLayout ONU, @NonNull LinearLayout ONUSCREEN, @NonNull LinearLayout Phone,
      @NonNull LinearLayout RCUBOARD, @NonNull TextView RCUBOARDName,
      @NonNull ImageView RCUBOARDPic, @NonNull TextView RCUBOARDnum, @NonNull TextView RCUBOARDptz,
      @NonNull TextView RCUBOARDtype, @NonNull LinearLayout ROUTEAC,
      @NonNull LinearLayout ROUTEAP, @NonNull LinearLayout SOUND, @NonNull LinearLayout SUB,
      @NonNull LinearLayout Tv, @NonNull TextView alarmptz, @NonNull TextView alarmype,
      @NonNull ImageButton back, @NonNull TextView business, @NonNull TextView devAlarmName,
      @NonNull TextView devAlarmnum, @NonNull LinearLayout devList, @NonNull TextView devNum,
      @NonNull TextView devOltName, @NonNull TextView devOltnum, @NonNull TextView devOnuName,
      @NonNull TextView devOnuScreenName, @NonNull TextView devOnuScreennum,
      @NonNull TextView devOnunum, @NonNull TextView devPhoneName, @NonNull TextView devPhonenum,
      @NonNull TextView devRouteACName, @NonNull TextView devRouteACnum,
      @NonNull TextView devRouteAPName, @NonNull TextView devRouteAPnum,
      @NonNull TextView devSUBName, @NonNull TextView devSUBnum, @NonNull TextView devSoundName,
      @NonNull TextView devSoundnum, @NonNull TextView devTvName, @NonNull TextView devTvnum,
      @NonNull ImageView deviceALARMPic, @NonNull ImageView deviceDOORPic,
      @NonNull ImageView deviceOltPic, @NonNull ImageView deviceOnuPic,
      @NonNull ImageView deviceOnuScreenPic, @NonNull ImageView devicePhonePic,
      @NonNull ImageView deviceRouteACPic, @NonNull ImageView deviceRouteAPPic,
      @NonNull ImageView deviceSoundPic, @NonNull ImageView deviceSubPic,
      @NonNull ImageView deviceTvPic, @NonNull TextView industry, @NonNull TextView oltptz,
      @NonNull TextView olttype, @NonNull TextView onuScreenptz, @NonNull TextView onuScreentype,
      @NonNull TextView onuptz, @NonNull TextView onutype, @NonNull TextView phoneptz,
      @NonNull TextView phonetype, @NonNull TextView projectName, @NonNull Button qoute,
      @NonNull TextView roomNum, @NonNull TextView routACptz, @NonNull TextView routAPptz,
      @NonNull TextView routeACtype, @NonNull TextView routeAPtype, @NonNull TextView soundptz,
      @NonNull TextView soundtype, @NonNull TextView subptz, @NonNull TextView subtype,
      @NonNull TextView title, @NonNull ConstraintLayout topBar, @NonNull TextView topology,
      @NonNull TextView tvptz, @NonNull TextView tvtype) {
    // No null checks here; every reference arrives non-null because bind returns early only after
    // each lookup has succeeded.
    this.rootView = rootView;
    this.ALARM = ALARM;
    this.DOOR = DOOR;
    this.DOORName = DOORName;
    this.DOORnum = DOORnum;
    this.DOORptz = DOORptz;
    this.DOORtype = DOORtype;
    this.OLT = OLT;
    this.ONU = ONU;
    this.ONUSCREEN = ONUSCREEN;
    this.Phone = Phone;
    this.RCUBOARD = RCUBOARD;
    this.RCUBOARDName = RCUBOARDName;
    this.RCUBOARDPic = RCUBOARDPic;
    this.RCUBOARDnum = RCUBOARDnum;
    this.RCUBOARDptz = RCUBOARDptz;
    this.RCUBOARDtype = RCUBOARDtype;
    this.ROUTEAC = ROUTEAC;
    this.ROUTEAP = ROUTEAP;
    this.SOUND = SOUND;
    this.SUB = SUB;
    this.Tv = Tv;
    this.alarmptz = alarmptz;
    this.alarmype = alarmype;
    this.back = back;
    this.business = business;
    this.devAlarmName = devAlarmName;
    this.devAlarmnum = devAlarmnum;
    this.devList = devList;
    this.devNum = devNum;
    this.devOltName = devOltName;
    this.devOltnum = devOltnum;
    this.devOnuName = devOnuName;
    this.devOnuScreenName = devOnuScreenName;
    this.devOnuScreennum = devOnuScreennum;
    this.devOnunum = devOnunum;
    this.devPhoneName = devPhoneName;
    this.devPhonenum = devPhonenum;
    this.devRouteACName = devRouteACName;
    this.devRouteACnum = devRouteACnum;
    this.devRouteAPName = devRouteAPName;
    this.devRouteAPnum = devRouteAPnum;
    this.devSUBName = devSUBName;
    this.devSUBnum = devSUBnum;
    this.devSoundName = devSoundName;
    this.devSoundnum = devSoundnum;
    this.devTvName = devTvName;
    this.devTvnum = devTvnum;
    this.deviceALARMPic = deviceALARMPic;
    this.deviceDOORPic = deviceDOORPic;
    this.deviceOltPic = deviceOltPic;
    this.deviceOnuPic = deviceOnuPic;
    this.deviceOnuScreenPic = deviceOnuScreenPic;
    this.devicePhonePic = devicePhonePic;
    this.deviceRouteACPic = deviceRouteACPic;
    this.deviceRouteAPPic = deviceRouteAPPic;
    this.deviceSoundPic = deviceSoundPic;
    this.deviceSubPic = deviceSubPic;
    this.deviceTvPic = deviceTvPic;
    this.industry = industry;
    this.oltptz = oltptz;
    this.olttype = olttype;
    this.onuScreenptz = onuScreenptz;
    this.onuScreentype = onuScreentype;
    this.onuptz = onuptz;
    this.onutype = onutype;
    this.phoneptz = phoneptz;
    this.phonetype = phonetype;
    this.projectName = projectName;
    this.qoute = qoute;
    this.roomNum = roomNum;
    this.routACptz = routACptz;
    this.routAPptz = routAPptz;
    this.routeACtype = routeACtype;
    this.routeAPtype = routeAPtype;
    this.soundptz = soundptz;
    this.soundtype = soundtype;
    this.subptz = subptz;
    this.subtype = subtype;
    this.title = title;
    this.topBar = topBar;
    this.topology = topology;
    this.tvptz = tvptz;
    this.tvtype = tvtype;
  }

  /**
   * The return type is narrowed from the View that ViewBinding declares to ConstraintLayout, so
   * callers can use constraint-layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root comes back detached, and
   * because no parent is given to the inflater, the layout params declared on the layout's root
   * element are not applied.
   */
  @NonNull
  public static SolutionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null. When it is false, parent
   * may be null or non-null, and it is only used to build layout params during inflation.
   */
  @NonNull
  public static SolutionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller wants attaching. With attach
    // true, LayoutInflater returns the parent rather than the new root, and bind needs the
    // layout's own root to cast and search.
    View root = inflater.inflate(R.layout.solution_info, parent, false);
    // Attaching is done here by hand instead. If attachToParent is true and parent is null,
    // addView is called on null and a NullPointerException is thrown before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so when a required view is missing, the exception is thrown with the
    // inflated root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only on ones from inflate. The root must be a
   * ConstraintLayout, and each of the 83 ids must resolve to a descendant of the class its local
   * variable expects. Every lookup is attempted in order before the cast of the root.
   */
  @NonNull
  public static SolutionInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last assigned value survives a break and can be
    // turned into a resource name after the block.
    int id;
    // The block's only normal exit is the return at its end, so control reaches the code after the
    // block only through a break. Each break skips every later lookup.
    missingId: {
      // First lookup in the chain. If the layout lacks both ALARM and DOOR, the loop stops here,
      // and only ALARM is named in the exception, because id still holds R.id.ALARM.
      id = R.id.ALARM;
      // The generic return type is inferred from this local's type. A view found under this id but
      // of another class makes the assignment throw ClassCastException, which is a different
      // failure from a null result.
      LinearLayout ALARM = ViewBindings.findChildViewById(rootView, id);
      if (ALARM == null) {
        break missingId;
      }

      id = R.id.DOOR;
      LinearLayout DOOR = ViewBindings.findChildViewById(rootView, id);
      if (DOOR == null) {
        break missingId;
      }

      id = R.id.DOORName;
      TextView DOORName = ViewBindings.findChildViewById(rootView, id);
      if (DOORName == null) {
        break missingId;
      }

      id = R.id.DOORnum;
      TextView DOORnum = ViewBindings.findChildViewById(rootView, id);
      if (DOORnum == null) {
        break missingId;
      }

      id = R.id.DOORptz;
      TextView DOORptz = ViewBindings.findChildViewById(rootView, id);
      if (DOORptz == null) {
        break missingId;
      }

      id = R.id.DOORtype;
      TextView DOORtype = ViewBindings.findChildViewById(rootView, id);
      if (DOORtype == null) {
        break missingId;
      }

      id = R.id.OLT;
      LinearLayout OLT = ViewBindings.findChildViewById(rootView, id);
      if (OLT == null) {
        break missingId;
      }

      id = R.id.ONU;
      LinearLayout ONU = ViewBindings.findChildViewById(rootView, id);
      if (ONU == null) {
        break missingId;
      }

      // The id has an underscore that the local and the field drop. The error message for this
      // step would name ONU_SCREEN, the resource entry, not the field name.
      id = R.id.ONU_SCREEN;
      LinearLayout ONUSCREEN = ViewBindings.findChildViewById(rootView, id);
      if (ONUSCREEN == null) {
        break missingId;
      }

      id = R.id.Phone;
      LinearLayout Phone = ViewBindings.findChildViewById(rootView, id);
      if (Phone == null) {
        break missingId;
      }

      id = R.id.RCUBOARD;
      LinearLayout RCUBOARD = ViewBindings.findChildViewById(rootView, id);
      if (RCUBOARD == null) {
        break missingId;
      }

      id = R.id.RCUBOARDName;
      TextView RCUBOARDName = ViewBindings.findChildViewById(rootView, id);
      if (RCUBOARDName == null) {
        break missingId;
      }

      id = R.id.RCUBOARDPic;
      ImageView RCUBOARDPic = ViewBindings.findChildViewById(rootView, id);
      if (RCUBOARDPic == null) {
        break missingId;
      }

      id = R.id.RCUBOARDnum;
      TextView RCUBOARDnum = ViewBindings.findChildViewById(rootView, id);
      if (RCUBOARDnum == null) {
        break missingId;
      }

      id = R.id.RCUBOARDptz;
      TextView RCUBOARDptz = ViewBindings.findChildViewById(rootView, id);
      if (RCUBOARDptz == null) {
        break missingId;
      }

      id = R.id.RCUBOARDtype;
      TextView RCUBOARDtype = ViewBindings.findChildViewById(rootView, id);
      if (RCUBOARDtype == null) {
        break missingId;
      }

      id = R.id.ROUTEAC;
      LinearLayout ROUTEAC = ViewBindings.findChildViewById(rootView, id);
      if (ROUTEAC == null) {
        break missingId;
      }

      id = R.id.ROUTEAP;
      LinearLayout ROUTEAP = ViewBindings.findChildViewById(rootView, id);
      if (ROUTEAP == null) {
        break missingId;
      }

      id = R.id.SOUND;
      LinearLayout SOUND = ViewBindings.findChildViewById(rootView, id);
      if (SOUND == null) {
        break missingId;
      }

      id = R.id.SUB;
      LinearLayout SUB = ViewBindings.findChildViewById(rootView, id);
      if (SUB == null) {
        break missingId;
      }

      id = R.id.Tv;
      LinearLayout Tv = ViewBindings.findChildViewById(rootView, id);
      if (Tv == null) {
        break missingId;
      }

      id = R.id.alarmptz;
      TextView alarmptz = ViewBindings.findChildViewById(rootView, id);
      if (alarmptz == null) {
        break missingId;
      }

      id = R.id.alarmype;
      TextView alarmype = ViewBindings.findChildViewById(rootView, id);
      if (alarmype == null) {
        break missingId;
      }

      // The only lookup that expects an ImageButton. An ImageView under this id would be found but
      // fail the cast, not trigger the break.
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.business;
      TextView business = ViewBindings.findChildViewById(rootView, id);
      if (business == null) {
        break missingId;
      }

      id = R.id.devAlarmName;
      TextView devAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (devAlarmName == null) {
        break missingId;
      }

      id = R.id.devAlarmnum;
      TextView devAlarmnum = ViewBindings.findChildViewById(rootView, id);
      if (devAlarmnum == null) {
        break missingId;
      }

      // Found by id like the rest, with no check on its children. An empty devList in the layout
      // still binds.
      id = R.id.devList;
      LinearLayout devList = ViewBindings.findChildViewById(rootView, id);
      if (devList == null) {
        break missingId;
      }

      id = R.id.devNum;
      TextView devNum = ViewBindings.findChildViewById(rootView, id);
      if (devNum == null) {
        break missingId;
      }

      id = R.id.devOltName;
      TextView devOltName = ViewBindings.findChildViewById(rootView, id);
      if (devOltName == null) {
        break missingId;
      }

      id = R.id.devOltnum;
      TextView devOltnum = ViewBindings.findChildViewById(rootView, id);
      if (devOltnum == null) {
        break missingId;
      }

      id = R.id.devOnuName;
      TextView devOnuName = ViewBindings.findChildViewById(rootView, id);
      if (devOnuName == null) {
        break missingId;
      }

      id = R.id.devOnuScreenName;
      TextView devOnuScreenName = ViewBindings.findChildViewById(rootView, id);
      if (devOnuScreenName == null) {
        break missingId;
      }

      id = R.id.devOnuScreennum;
      TextView devOnuScreennum = ViewBindings.findChildViewById(rootView, id);
      if (devOnuScreennum == null) {
        break missingId;
      }

      id = R.id.devOnunum;
      TextView devOnunum = ViewBindings.findChildViewById(rootView, id);
      if (devOnunum == null) {
        break missingId;
      }

      id = R.id.devPhoneName;
      TextView devPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (devPhoneName == null) {
        break missingId;
      }

      id = R.id.devPhonenum;
      TextView devPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (devPhonenum == null) {
        break missingId;
      }

      id = R.id.devRouteACName;
      TextView devRouteACName = ViewBindings.findChildViewById(rootView, id);
      if (devRouteACName == null) {
        break missingId;
      }

      id = R.id.devRouteACnum;
      TextView devRouteACnum = ViewBindings.findChildViewById(rootView, id);
      if (devRouteACnum == null) {
        break missingId;
      }

      id = R.id.devRouteAPName;
      TextView devRouteAPName = ViewBindings.findChildViewById(rootView, id);
      if (devRouteAPName == null) {
        break missingId;
      }

      id = R.id.devRouteAPnum;
      TextView devRouteAPnum = ViewBindings.findChildViewById(rootView, id);
      if (devRouteAPnum == null) {
        break missingId;
      }

      id = R.id.devSUBName;
      TextView devSUBName = ViewBindings.findChildViewById(rootView, id);
      if (devSUBName == null) {
        break missingId;
      }

      id = R.id.devSUBnum;
      TextView devSUBnum = ViewBindings.findChildViewById(rootView, id);
      if (devSUBnum == null) {
        break missingId;
      }

      id = R.id.devSoundName;
      TextView devSoundName = ViewBindings.findChildViewById(rootView, id);
      if (devSoundName == null) {
        break missingId;
      }

      id = R.id.devSoundnum;
      TextView devSoundnum = ViewBindings.findChildViewById(rootView, id);
      if (devSoundnum == null) {
        break missingId;
      }

      id = R.id.devTvName;
      TextView devTvName = ViewBindings.findChildViewById(rootView, id);
      if (devTvName == null) {
        break missingId;
      }

      id = R.id.devTvnum;
      TextView devTvnum = ViewBindings.findChildViewById(rootView, id);
      if (devTvnum == null) {
        break missingId;
      }

      id = R.id.deviceALARMPic;
      ImageView deviceALARMPic = ViewBindings.findChildViewById(rootView, id);
      if (deviceALARMPic == null) {
        break missingId;
      }

      id = R.id.deviceDOORPic;
      ImageView deviceDOORPic = ViewBindings.findChildViewById(rootView, id);
      if (deviceDOORPic == null) {
        break missingId;
      }

      id = R.id.deviceOltPic;
      ImageView deviceOltPic = ViewBindings.findChildViewById(rootView, id);
      if (deviceOltPic == null) {
        break missingId;
      }

      id = R.id.deviceOnuPic;
      ImageView deviceOnuPic = ViewBindings.findChildViewById(rootView, id);
      if (deviceOnuPic == null) {
        break missingId;
      }

      id = R.id.deviceOnuScreenPic;
      ImageView deviceOnuScreenPic = ViewBindings.findChildViewById(rootView, id);
      if (deviceOnuScreenPic == null) {
        break missingId;
      }

      id = R.id.devicePhonePic;
      ImageView devicePhonePic = ViewBindings.findChildViewById(rootView, id);
      if (devicePhonePic == null) {
        break missingId;
      }

      id = R.id.deviceRouteACPic;
      ImageView deviceRouteACPic = ViewBindings.findChildViewById(rootView, id);
      if (deviceRouteACPic == null) {
        break missingId;
      }

      id = R.id.deviceRouteAPPic;
      ImageView deviceRouteAPPic = ViewBindings.findChildViewById(rootView, id);
      if (deviceRouteAPPic == null) {
        break missingId;
      }

      id = R.id.deviceSoundPic;
      ImageView deviceSoundPic = ViewBindings.findChildViewById(rootView, id);
      if (deviceSoundPic == null) {
        break missingId;
      }

      id = R.id.deviceSubPic;
      ImageView deviceSubPic = ViewBindings.findChildViewById(rootView, id);
      if (deviceSubPic == null) {
        break missingId;
      }

      id = R.id.deviceTvPic;
      ImageView deviceTvPic = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvPic == null) {
        break missingId;
      }

      id = R.id.industry;
      TextView industry = ViewBindings.findChildViewById(rootView, id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.oltptz;
      TextView oltptz = ViewBindings.findChildViewById(rootView, id);
      if (oltptz == null) {
        break missingId;
      }

      id = R.id.olttype;
      TextView olttype = ViewBindings.findChildViewById(rootView, id);
      if (olttype == null) {
        break missingId;
      }

      id = R.id.onuScreenptz;
      TextView onuScreenptz = ViewBindings.findChildViewById(rootView, id);
      if (onuScreenptz == null) {
        break missingId;
      }

      id = R.id.onuScreentype;
      TextView onuScreentype = ViewBindings.findChildViewById(rootView, id);
      if (onuScreentype == null) {
        break missingId;
      }

      id = R.id.onuptz;
      TextView onuptz = ViewBindings.findChildViewById(rootView, id);
      if (onuptz == null) {
        break missingId;
      }

      id = R.id.onutype;
      TextView onutype = ViewBindings.findChildViewById(rootView, id);
      if (onutype == null) {
        break missingId;
      }

      id = R.id.phoneptz;
      TextView phoneptz = ViewBindings.findChildViewById(rootView, id);
      if (phoneptz == null) {
        break missingId;
      }

      id = R.id.phonetype;
      TextView phonetype = ViewBindings.findChildViewById(rootView, id);
      if (phonetype == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      // The only lookup that expects a Button. A TextView under this id would fail the cast here
      // rather than report a missing view.
      id = R.id.qoute;
      Button qoute = ViewBindings.findChildViewById(rootView, id);
      if (qoute == null) {
        break missingId;
      }

      id = R.id.roomNum;
      TextView roomNum = ViewBindings.findChildViewById(rootView, id);
      if (roomNum == null) {
        break missingId;
      }

      id = R.id.routACptz;
      TextView routACptz = ViewBindings.findChildViewById(rootView, id);
      if (routACptz == null) {
        break missingId;
      }

      id = R.id.routAPptz;
      TextView routAPptz = ViewBindings.findChildViewById(rootView, id);
      if (routAPptz == null) {
        break missingId;
      }

      id = R.id.routeACtype;
      TextView routeACtype = ViewBindings.findChildViewById(rootView, id);
      if (routeACtype == null) {
        break missingId;
      }

      id = R.id.routeAPtype;
      TextView routeAPtype = ViewBindings.findChildViewById(rootView, id);
      if (routeAPtype == null) {
        break missingId;
      }

      id = R.id.soundptz;
      TextView soundptz = ViewBindings.findChildViewById(rootView, id);
      if (soundptz == null) {
        break missingId;
      }

      id = R.id.soundtype;
      TextView soundtype = ViewBindings.findChildViewById(rootView, id);
      if (soundtype == null) {
        break missingId;
      }

      id = R.id.subptz;
      TextView subptz = ViewBindings.findChildViewById(rootView, id);
      if (subptz == null) {
        break missingId;
      }

      id = R.id.subtype;
      TextView subtype = ViewBindings.findChildViewById(rootView, id);
      if (subtype == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The lookup expects a ConstraintLayout. A LinearLayout under this id would throw
      // ClassCastException at this assignment.
      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topology;
      TextView topology = ViewBindings.findChildViewById(rootView, id);
      if (topology == null) {
        break missingId;
      }

      id = R.id.tvptz;
      TextView tvptz = ViewBindings.findChildViewById(rootView, id);
      if (tvptz == null) {
        break missingId;
      }

      // Last of the 83 lookups. Getting past this check means every id resolved, so control falls
      // through to the constructor call and never leaves the block by break.
      id = R.id.tvtype;
      TextView tvtype = ViewBindings.findChildViewById(rootView, id);
      if (tvtype == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have succeeded. A root of another class that
      // contains every id gets a ClassCastException at this point, not the missing-view error. A
      // root that also lacks an id fails earlier with that error instead.
      return new SolutionInfoBinding((ConstraintLayout) rootView, ALARM, DOOR, DOORName, DOORnum,
          DOORptz, DOORtype, OLT, ONU, ONUSCREEN, Phone, RCUBOARD, RCUBOARDName, RCUBOARDPic,
          RCUBOARDnum, RCUBOARDptz, RCUBOARDtype, ROUTEAC, ROUTEAP, SOUND, SUB, Tv, alarmptz,
          alarmype, back, business, devAlarmName, devAlarmnum, devList, devNum, devOltName, devOltnum,
          devOnuName, devOnuScreenName, devOnuScreennum, devOnunum, devPhoneName, devPhonenum,
          devRouteACName, devRouteACnum, devRouteAPName, devRouteAPnum, devSUBName, devSUBnum,
          devSoundName, devSoundnum, devTvName, devTvnum, deviceALARMPic, deviceDOORPic,
          deviceOltPic, deviceOnuPic, deviceOnuScreenPic, devicePhonePic, deviceRouteACPic,
          deviceRouteAPPic, deviceSoundPic, deviceSubPic, deviceTvPic, industry, oltptz, olttype,
          onuScreenptz, onuScreentype, onuptz, onutype, phoneptz, phonetype, projectName, qoute,
          roomNum, routACptz, routAPptz, routeACtype, routeAPtype, soundptz, soundtype, subptz,
          subtype, title, topBar, topology, tvptz, tvtype);
    }
    // Reached only by a break, so id is the first id not found. getResourceName returns the full
    // package:type/entry form, so the message reads like "Missing required view with ID:
    // lanberix.pims.com:id/ALARM". This step needs the id to still exist in the app resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown, not caught, so it passes through inflate to its caller. The id is
    // built with concat, so it is never null here once getResourceName has returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
