/*
 * Delivers recognition results back into NewCameraMagnifygActivity, with the mode chosen at
 * construction deciding both the cast of the incoming value and how it is shown. Each branch first
 * dismisses the activity's loadingDialog. It then stores the value, opens a DiscernResultDialog
 * with text, a decoded image or a list, opens a ProtocolDialog, or builds a text summary that is
 * wrapped in a CurrencyInfoBean and passed to activity.showResult. Some failure cases show a short
 * toast instead. Mode 7 in activity mode 15 leaves this screen for BodyScanDetailsActivity.
 */
package app.camera2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyan.scanzhaiji.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralrobex.scanlibrary.bean.CardInfoBean;
import com.ralrobex.scanlibrary.bean.CurrencyInfoBean;
import com.ralrobex.scanlibrary.bean.DiscernTokenBean;
import com.ralrobex.scanlibrary.bean.IDCardBean;
import com.ralrobex.scanlibrary.bean.RedWineBean;
import com.ralrobex.scanlibrary.bean.WordInfoBean;
import com.ralrobex.scanlibrary.bean.WordPicRemoveDiSe;
import com.ralrobex.scanlibrary.camera.BodyScanDetailsActivity;
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity;

import app.adapter2.ScanResultAdapter;
import app.dialog.DiscernResultDialog;
import app.dialog.ProtocolDialog;

import java.util.ArrayList;
import java.util.Iterator;

public final class CameraResultObserver implements Observer {
    /**
     * Must match the type of the observed value; a mismatch throws ClassCastException at the cast
     * in onChanged.
     */
    public final int mode;

    public final NewCameraMagnifygActivity activity;

    public CameraResultObserver(NewCameraMagnifygActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                DiscernTokenBean discernTokenBean = (DiscernTokenBean) obj;
                Dialog dialog2 = activity.loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                // The token bean is only stored on the activity and nothing is shown; a null value
                // replaces any earlier token.
                activity.tokenBean = discernTokenBean;
                return;
            case 1:
                WordInfoBean wordInfoBean = (WordInfoBean) obj;
                Dialog dialog3 = activity.loadingDialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                }
                // A null bean toasts a failure message; otherwise the dialog is set to its text
                // layout.
                if (wordInfoBean != null) {
                    DiscernResultDialog discernResultDialog = new DiscernResultDialog(activity, R.style.dialog);
                    String imagePath = activity.path;
                    // Text layout: the result list is set GONE, and the scrolling text and copy
                    // button are set VISIBLE.
                    ViewGroup viewGroup = discernResultDialog.discernList;
                    if (viewGroup != null) {
                        viewGroup.setVisibility(View.GONE);
                    }
                    FrameLayout frameLayout = discernResultDialog.wordsScrollView;
                    if (frameLayout != null) {
                        frameLayout.setVisibility(View.VISIBLE);
                    }
                    TextView textView = discernResultDialog.copyTextView;
                    if (textView != null) {
                        textView.setVisibility(View.VISIBLE);
                    }
                    StringBuilder sb = new StringBuilder();
                    // Any exception in this block, such as a null words_result, is swallowed, and
                    // the dialog still opens with whatever was set before the failure.
                    try {
                        Iterator<WordInfoBean.WordsResultBean> it = wordInfoBean.getWords_result().iterator();
                        while (it.hasNext()) {
                            String words = it.next().getWords();
                            // Each recognized line is followed by a newline, so results "a" and
                            // "b" give "a\nb\n", with a trailing newline.
                            sb.append(words + "\n");
                        }
                        String text = sb.toString();
                        // The joined text is kept in the dialog's text field as well as shown in
                        // wordsTextView.
                        discernResultDialog.text = text;
                        TextView textView2 = discernResultDialog.wordsTextView;
                        if (textView2 != null) {
                            textView2.setText(sb.toString());
                        }
                        Context context = discernResultDialog.context;
                        // The captured photo at activity.path is loaded with Glide into the
                        // dialog's image view beside the text.
                        RequestBuilder request = Glide.with(context).asDrawable().load(imagePath);
                        ImageView imageView = discernResultDialog.discernImage;
                        request.into(imageView);
                    } catch (Exception unused) {
                    }
                    discernResultDialog.show();
                } else {
                    Toast.makeText(activity, "获取信息失败", Toast.LENGTH_SHORT).show();
                }
                return;
            case 2:
                CurrencyInfoBean currencyInfoBean = (CurrencyInfoBean) obj;
                Dialog dialog4 = activity.loadingDialog;
                if (dialog4 != null) {
                    dialog4.dismiss();
                }
                if (currencyInfoBean != null) {
                    int activityMode = activity.mode;
                    // Activity mode 6 shows the currency result through showResult; any other mode
                    // shows the result's image next to the captured photo in a ProtocolDialog.
                    if (activityMode == 6) {
                        activity.showResult(currencyInfoBean);
                    } else {
                        ProtocolDialog protocolDialog = new ProtocolDialog(activity, R.style.dialog, 0);
                        protocolDialog.loadPictures(activity.path, currencyInfoBean.getImage());
                        protocolDialog.show();
                    }
                } else {
                    Toast.makeText(activity, "获取信息失败", Toast.LENGTH_SHORT).show();
                }
                return;
            case 3:
                RedWineBean redWineBean = (RedWineBean) obj;
                Dialog dialog5 = activity.loadingDialog;
                if (dialog5 != null) {
                    dialog5.dismiss();
                }
                // A null wine bean only closes the loading dialog; unlike the other branches, no
                // toast is shown.
                if (redWineBean != null) {
                    StringBuilder wineText = new StringBuilder();
                    // A null or empty Chinese name prints as unknown.
                    wineText.append(TextUtils.isEmpty(redWineBean.getWineNameCn()) ? "名称：未知\n" : "名称：" + redWineBean.getWineNameCn() + "\n");
                    // The six detail lines are added only when hasdetail is exactly 1; any other
                    // value gives a single no-information description line. A null field prints as
                    // "null" through string concatenation.
                    if (redWineBean.getHasdetail() == 1) {
                        wineText.append("酒类型：" + redWineBean.getClassifyByColor() + "\n");
                        wineText.append("产区中文名：" + redWineBean.getSubRegionCn() + "\n");
                        wineText.append("色泽：" + redWineBean.getColor() + "\n");
                        wineText.append("酒庄中文名：" + redWineBean.getWineryCn() + "\n");
                        wineText.append("产区中文名：" + redWineBean.getRegionCn() + "\n");
                        wineText.append("简介：" + redWineBean.getDescription() + "\n");
                    } else {
                        wineText.append("简介：暂无相关信息\n");
                    }
                    String wineSummary = wineText.toString();
                    // The summary becomes the first constructor argument, with 0 and empty strings
                    // for the rest, so showResult can display it the same way as a currency
                    // result.
                    activity.showResult(new CurrencyInfoBean(wineSummary, 0, "", "", "", "", "", ""));
                }
                return;
            case 4:
                WordPicRemoveDiSe wordPicRemoveDiSe = (WordPicRemoveDiSe) obj;
                Dialog dialog6 = activity.loadingDialog;
                if (dialog6 != null) {
                    dialog6.dismiss();
                }
                // The result is a Base64-encoded image; a null bean or a null or empty result
                // toasts a conversion failure instead.
                if (wordPicRemoveDiSe == null || TextUtils.isEmpty(wordPicRemoveDiSe.getResult())) {
                    Toast.makeText(activity, "转化失败", Toast.LENGTH_SHORT).show();
                } else {
                    DiscernResultDialog discernResultDialog2 = new DiscernResultDialog(activity, R.style.dialog);
                    String result = wordPicRemoveDiSe.getResult();
                    try {
                        // An invalid Base64 string throws and is printed, and the dialog still
                        // opens without an image; decodeByteArray returns null for bytes that are
                        // not an image, and that null is handed to Glide.
                        byte[] imageBytes = Base64.decode(result, Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                        RequestBuilder request = Glide.with(discernResultDialog2.getContext()).load(bitmap);
                        ImageView imageView2 = discernResultDialog2.discernImage;
                        request.into(imageView2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    discernResultDialog2.show();
                }
                return;
            case 5:
                IDCardBean iDCardBean = (IDCardBean) obj;
                Dialog dialog7 = activity.loadingDialog;
                if (dialog7 != null) {
                    dialog7.dismiss();
                }
                // A null card bean only closes the loading dialog, with no toast.
                if (iDCardBean != null) {
                    StringBuilder idCardText = new StringBuilder();
                    // A null words_result gives a single recognition-failure line. Otherwise six
                    // fields are read, and each field object must be non-null because nothing
                    // catches an exception here.
                    if (iDCardBean.getWords_result() == null) {
                        idCardText.append("名称：身份识别失败，请确认证件是否正常\n");
                    } else {
                        idCardText.append("姓名：" + iDCardBean.getWords_result().get姓名().getWords() + "\n");
                        idCardText.append("性别：" + iDCardBean.getWords_result().get性别().getWords() + "\n");
                        idCardText.append("名族：" + iDCardBean.getWords_result().get民族().getWords() + "\n");
                        idCardText.append("住址：：" + iDCardBean.getWords_result().get住址().getWords() + "\n");
                        idCardText.append("出生：：" + iDCardBean.getWords_result().get出生().getWords() + "\n");
                        idCardText.append("公民身份证号：" + iDCardBean.getWords_result().get公民身份号码().getWords() + "\n");
                    }
                    String idCardSummary = idCardText.toString();
                    // Wrapped the same way as the wine summary, so the card text is shown through
                    // showResult.
                    activity.showResult(new CurrencyInfoBean(idCardSummary, 0, "", "", "", "", "", ""));
                }
                return;
            case 6:
                CardInfoBean cardInfoBean = (CardInfoBean) obj;
                Dialog dialog8 = activity.loadingDialog;
                if (dialog8 != null) {
                    dialog8.dismiss();
                }
                if (cardInfoBean == null) {
                    Toast.makeText(activity, "获取信息失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                StringBuilder cardText = new StringBuilder();
                cardText.append("银行名称：" + cardInfoBean.getBank_name() + "\n");
                cardText.append("银行卡号：" + cardInfoBean.getBank_card_number() + "\n");
                cardText.append("有效期：" + cardInfoBean.getValid_date() + "\n");
                // An empty or null holder name prints as unknown; bank name, card number and valid
                // date print as they are, null included.
                cardText.append(TextUtils.isEmpty(cardInfoBean.getHolder_name()) ? "持卡人姓名： 未知\n" : "持卡人姓名：" + cardInfoBean.getHolder_name() + "\n");
                String cardSummary = cardText.toString();
                activity.showResult(new CurrencyInfoBean(cardSummary, 0, "", "", "", "", "", ""));
                return;
            case 7:
                ArrayList results = (ArrayList) obj;
                Dialog dialog9 = activity.loadingDialog;
                if (dialog9 != null) {
                    dialog9.dismiss();
                }
                if (results != null) {
                    // In activity mode 15 the list and image path go to BodyScanDetailsActivity
                    // and this screen finishes, so going back skips it; other modes show the list
                    // in a dialog.
                    if (activity.mode == 15) {
                        String imagePath2 = activity.path;
                        Intent intent = new Intent(activity, BodyScanDetailsActivity.class);
                        // The raw ArrayList is resolved as a Serializable extra, so its elements
                        // must be serializable for the intent to be delivered.
                        intent.putExtra("scanInfo", results);
                        intent.putExtra("imageUrl", imagePath2);
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        DiscernResultDialog discernResultDialog3 = new DiscernResultDialog(activity, R.style.dialog);
                        String imagePath3 = activity.path;
                        // This is the list layout, the reverse of mode 1: the list is visible and
                        // the scrolling text and copy button are hidden.
                        ViewGroup viewGroup2 = discernResultDialog3.discernList;
                        if (viewGroup2 != null) {
                            viewGroup2.setVisibility(View.VISIBLE);
                        }
                        FrameLayout frameLayout2 = discernResultDialog3.wordsScrollView;
                        if (frameLayout2 != null) {
                            frameLayout2.setVisibility(View.GONE);
                        }
                        TextView textView3 = discernResultDialog3.copyTextView;
                        if (textView3 != null) {
                            textView3.setVisibility(View.GONE);
                        }
                        // The same discernList field is read as a ViewGroup above and as a
                        // RecyclerView here, so the field itself is typed as a RecyclerView.
                        RecyclerView recyclerView = discernResultDialog3.discernList;
                        if (recyclerView != null) {
                            Context context2 = discernResultDialog3.getContext();
                            recyclerView.setLayoutManager(new LinearLayoutManager(context2));
                        }
                        RecyclerView recyclerView2 = discernResultDialog3.discernList;
                        if (recyclerView2 != null) {
                            Context context3 = discernResultDialog3.getContext();
                            // The adapter gets the raw result list and 0 as its third argument.
                            recyclerView2.setAdapter(new ScanResultAdapter(context3, results, 0));
                        }
                        Context context4 = discernResultDialog3.context;
                        RequestBuilder request2 = Glide.with(context4).asDrawable().load(imagePath3);
                        ImageView imageView3 = discernResultDialog3.discernImage;
                        request2.into(imageView3);
                        discernResultDialog3.show();
                    }
                }
                return;
            default:
                // Any mode above 7 treats the value as a message string and only toasts it.
                String message = (String) obj;
                Dialog dialog10 = activity.loadingDialog;
                if (dialog10 != null) {
                    dialog10.dismiss();
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
