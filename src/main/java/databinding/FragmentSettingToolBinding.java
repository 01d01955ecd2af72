// The view binding that the build generates for res/layout/fragment_setting_tool.xml.
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of fragment_setting_tool under a LinearLayout root. The constructor stores the
 * root and each child view unchanged, includeTitle among them as a ConstraintLayout. getRoot gives
 * the LinearLayout back, typed narrower than View, for the caller to attach.
 */
public final class FragmentSettingToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout feedBackYijianTools;

  @NonNull
  public final ConstraintLayout includeTitle;

  @NonNull
  public final TextView provcyTv;

  @NonNull
  public final Switch settSwitch;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView userTv;

  /**
   * Nothing is looked up or checked here; the caller must pass the views of one inflated layout in
   * this order.
   */
  public FragmentSettingToolBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutTv,
      @NonNull ImageView backIv, @NonNull LinearLayout feedBackYijianTools,
      @NonNull ConstraintLayout includeTitle, @NonNull TextView provcyTv, @NonNull Switch settSwitch,
      @NonNull TextView titleTv, @NonNull TextView userTv) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.backIv = backIv;
    this.feedBackYijianTools = feedBackYijianTools;
    this.includeTitle = includeTitle;
    this.provcyTv = provcyTv;
    this.settSwitch = settSwitch;
    this.titleTv = titleTv;
    this.userTv = userTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
