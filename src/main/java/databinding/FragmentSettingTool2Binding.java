// The view binding that the build generates for res/layout/fragment_setting_tool2.xml.
package databinding;

import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of fragment_setting_tool2 as final fields, so callers reach them without their
 * own lookups. The constructor takes the root ConstraintLayout and each child view, and getRoot
 * hands the root back for the caller to show. No view is checked or looked up here, so whoever
 * builds it must pass views from one inflated layout.
 */
public final class FragmentSettingTool2Binding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerNativeCenter;

  @NonNull
  public final FrameLayout adContainerNativeTop;

  @NonNull
  public final Switch settSwitch;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvCaseNumber;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSetPrivacy;

  @NonNull
  public final TextView tvUserAgreement;

  public FragmentSettingTool2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerNativeCenter, @NonNull FrameLayout adContainerNativeTop,
      @NonNull Switch settSwitch, @NonNull TextView tvAboutUs, @NonNull TextView tvCaseNumber,
      @NonNull TextView tvContactUs, @NonNull TextView tvFeedBack, @NonNull TextView tvPrivacy,
      @NonNull TextView tvSetPrivacy, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.adContainerNativeCenter = adContainerNativeCenter;
    this.adContainerNativeTop = adContainerNativeTop;
    this.settSwitch = settSwitch;
    this.tvAboutUs = tvAboutUs;
    this.tvCaseNumber = tvCaseNumber;
    this.tvContactUs = tvContactUs;
    this.tvFeedBack = tvFeedBack;
    this.tvPrivacy = tvPrivacy;
    this.tvSetPrivacy = tvSetPrivacy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
