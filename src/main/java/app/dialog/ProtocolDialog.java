/*
 * Builds one of several dialogs, chosen by the mode given at construction. Mode 0 binds a
 * two-image layout through data binding and keeps the binding so loadPictures can fill it later.
 * Mode 1 shows the agreement text with tappable title spans in a window sized from the screen.
 * Mode 2 and any other mode show the protocol layout with four click handlers. The mode is final,
 * and inflate re-reads it to pick its branch.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baoyan.scanzhaiji.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.agreement.AgreementClickListener;
import app.agreement.AgreementSpan;
import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityPicshowLayoutBinding;

public class ProtocolDialog extends Dialog {
    public Context context;
    public final int mode;

    /**
     * Works only on a mode 0 dialog, whose binding holds oldImage and newImage. oldPic goes to
     * Glide as a load source, while newPic is Base64 text decoded to a bitmap here. A decode or
     * missing-binding failure inside the try is printed and leaves the images unset, but a null
     * oldPic throws before the try.
     */
    public void loadPictures(String oldPic, String newPic) {
        Intrinsics.checkNotNullParameter(oldPic, "oldPic");
        try {
            byte[] newPicBytes = Base64.decode(newPic, 0);
            Intrinsics.checkNotNullExpressionValue(newPicBytes, "decode(newPic, android.util.Base64.DEFAULT)");
            Bitmap newBitmap = BitmapFactory.decodeByteArray(newPicBytes, 0, newPicBytes.length);
            RequestBuilder oldRequest = Glide.with(getContext()).asBitmap().load(oldPic);
            ActivityPicshowLayoutBinding oldImageBinding = (ActivityPicshowLayoutBinding) this.binding;
            Intrinsics.checkNotNull(oldImageBinding);
            oldRequest.into(oldImageBinding.oldImage);
            RequestBuilder newRequest = Glide.with(getContext()).load(newBitmap);
            ActivityPicshowLayoutBinding newImageBinding = (ActivityPicshowLayoutBinding) this.binding;
            Intrinsics.checkNotNull(newImageBinding);
            newRequest.into(newImageBinding.newImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by mode 2 and by modes above 2: agree, refuse and the two link views get
     * ProtocolClickListener kinds 0 to 3.
     */
    private final void bindProtocolLinks() {
        setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_protocol_layout, (ViewGroup) null);
        setContentView(view);
        view.findViewById(R.id.agreen).setOnClickListener(new ProtocolClickListener(this, 0));
        view.findViewById(R.id.not_agreen).setOnClickListener(new ProtocolClickListener(this, 1));
        view.findViewById(R.id.protocol_url_1).setOnClickListener(new ProtocolClickListener(this, 2));
        view.findViewById(R.id.protocol_url_2).setOnClickListener(new ProtocolClickListener(this, 3));
    }

    /**
     * Holds the ActivityPicshowLayoutBinding in mode 0 and stays null in other modes.
     */
    public Object binding;

    public ProtocolDialog(Context context, int theme, int mode) {
        super(context, theme);
        this.context = context;
        this.mode = mode;
        // Modes 0 to 2 go through inflate, which branches on the same mode; mode 2 ends in
        // bindProtocolLinks just like the default.
        switch (mode) {
            case 0:
                inflate();
                return;
            case 1:
                inflate();
                return;
            case 2:
                inflate();
                return;
            default:
                bindProtocolLinks();
                return;
        }
    }

    public final void inflate() {
        switch (mode) {
            case 1:
                setCanceledOnTouchOutside(false);
                View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_protocol_layout, (ViewGroup) null);
                setContentView(view);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // The screen size is read first so the window can be sized as a share of it.
                getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int widthPixels = displayMetrics.widthPixels;
                int heightPixels = displayMetrics.heightPixels;
                Window window = getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(attributes);
                    // The window takes 75% of the screen width and 55% of its height, truncated
                    // toward zero; on a 1080 by 2340 screen that is 810 by 1287 pixels.
                    layoutParams.width = (int) (((double) widthPixels) * 0.75d);
                    layoutParams.height = (int) (((double) heightPixels) * 0.55d);
                    window.setAttributes(layoutParams);
                }
                TextView textView = (TextView) view.findViewById(R.id.contentTv);
                SpannableString spannableString = new SpannableString(textView.getText());
                AgreementSpan userAgreementSpan = new AgreementSpan(this, 0);
                AgreementSpan privacyPolicySpan = new AgreementSpan(this, 1);
                // Both titles must occur in the text, since indexOf gives -1 for a missing one and
                // setSpan rejects a negative start. Each span end adds 6, the length of a
                // bracketed title.
                int userAgreementIndex = textView.getText().toString().indexOf("《用户协议》");
                int privacyPolicyIndex = textView.getText().toString().indexOf("《隐私政策》");
                spannableString.setSpan(userAgreementSpan, userAgreementIndex, userAgreementIndex + 6, 33);
                spannableString.setSpan(privacyPolicySpan, privacyPolicyIndex, privacyPolicyIndex + 6, 33);
                textView.setText(spannableString);
                // LinkMovementMethod lets the spans receive taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                // Mode 1 uses AgreementClickListener for its buttons instead of
                // ProtocolClickListener.
                view.findViewById(R.id.agreen).setOnClickListener(new AgreementClickListener(this, 0));
                view.findViewById(R.id.not_agreen).setOnClickListener(new AgreementClickListener(this, 1));
                return;
            case 0:
                View picshowView = LayoutInflater.from(getContext()).inflate(R.layout.activity_picshow_layout, (ViewGroup) null);
                // Static reads that touch the binding classes before binding
                int layoutFlags = ActivityPicshowLayoutBinding.FLAGS;
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                ViewDataBinding.getBinding(null);
                ViewDataBinding picshowBinding = (ActivityPicshowLayoutBinding) DataBindingUtil.bind(null, picshowView,
                        R.layout.activity_picshow_layout);
                // Kept so loadPictures can reach the two image views later.
                this.binding = picshowBinding;
                Intrinsics.checkNotNull(picshowBinding);
                setContentView(picshowBinding.getRoot());
                return;
            case 2:
                bindProtocolLinks();
                return;
            default:
                bindProtocolLinks();
                return;
        }
    }
}
