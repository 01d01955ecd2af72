package app.camera2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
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

/**
 * One observer class serves several LiveData streams. mode picks the payload type onChanged casts
 * to, so each instance must observe only the stream whose type matches its mode. Otherwise the
 * cast throws ClassCastException.
 */
public final class CameraResultObserver implements Observer {
    public final int mode;

    public final NewCameraMagnifygActivity activity;

    public CameraResultObserver(NewCameraMagnifygActivity newCameraMagnifygActivity, int i) {
        this.mode = i;
        this.activity = newCameraMagnifygActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every branch dismisses the loading dialog before anything else, so it closes on the
        // success and failure paths alike.
        int i = this.mode;
        NewCameraMagnifygActivity newCameraMagnifygActivity = this.activity;
        switch (i) {
            case 0:
                DiscernTokenBean discernTokenBean = (DiscernTokenBean) obj;
                Dialog dialog2 = newCameraMagnifygActivity.loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                // Mode 0 only stores the token on the activity and shows nothing.
                newCameraMagnifygActivity.tokenBean = discernTokenBean;
                return;
            case 1:
                WordInfoBean wordInfoBean = (WordInfoBean) obj;
                Dialog dialog3 = newCameraMagnifygActivity.loadingDialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                }
                if (wordInfoBean != null) {
                    DiscernResultDialog discernResultDialog = new DiscernResultDialog(newCameraMagnifygActivity, R.style.dialog);
                    String str = newCameraMagnifygActivity.path;
                    // Text layout: the result list is set GONE (8), and the scrolling text and
                    // copy button are set VISIBLE (0).
                    ViewGroup viewGroup = discernResultDialog.discernList;
                    if (viewGroup != null) {
                        viewGroup.setVisibility(8);
                    }
                    FrameLayout frameLayout = discernResultDialog.wordsScrollView;
                    if (frameLayout != null) {
                        frameLayout.setVisibility(0);
                    }
                    TextView textView = discernResultDialog.copyTextView;
                    if (textView != null) {
                        textView.setVisibility(0);
                    }
                    // Each recognized line is followed by a newline, so "ab" and "cd" give
                    // "ab\ncd\n". The same string is kept in text and shown in the text view.
                    StringBuilder sb = new StringBuilder();
                    // Any exception while filling the text or loading the image is swallowed. The
                    // dialog is still shown, possibly only partly filled.
                    try {
                        Iterator<WordInfoBean.WordsResultBean> it = wordInfoBean.getWords_result().iterator();
                        while (it.hasNext()) {
                            String words = it.next().getWords();
                            sb.append(words + "\n");
                        }
                        String sb2 = sb.toString();
                        discernResultDialog.text = sb2;
                        TextView textView2 = discernResultDialog.wordsTextView;
                        if (textView2 != null) {
                            textView2.setText(sb.toString());
                        }
                        Context context = discernResultDialog.context;
                        RequestBuilder request = Glide.with(context).asDrawable().load(str);
                        ImageView imageView = discernResultDialog.discernImage;
                        request.into(imageView);
                    } catch (Exception unused) {
                    }
                    discernResultDialog.show();
                } else {
                    Toast.makeText(newCameraMagnifygActivity, "获取信息失败", 0).show();
                }
                return;
            case 2:
                CurrencyInfoBean currencyInfoBean = (CurrencyInfoBean) obj;
                Dialog dialog4 = newCameraMagnifygActivity.loadingDialog;
                if (dialog4 != null) {
                    dialog4.dismiss();
                }
                if (currencyInfoBean != null) {
                    // Activity mode 6 shows the result inline. Any other mode opens a
                    // ProtocolDialog that pairs the captured image at path with the returned
                    // image.
                    int i2 = newCameraMagnifygActivity.mode;
                    if (i2 == 6) {
                        newCameraMagnifygActivity.showResult(currencyInfoBean);
                    } else {
                        ProtocolDialog protocolDialog = new ProtocolDialog(newCameraMagnifygActivity, R.style.dialog, 0);
                        protocolDialog.loadPictures(newCameraMagnifygActivity.path, currencyInfoBean.getImage());
                        protocolDialog.show();
                    }
                } else {
                    Toast.makeText(newCameraMagnifygActivity, "获取信息失败", 0).show();
                }
                return;
            case 3:
                RedWineBean redWineBean = (RedWineBean) obj;
                Dialog dialog5 = newCameraMagnifygActivity.loadingDialog;
                if (dialog5 != null) {
                    dialog5.dismiss();
                }
                if (redWineBean != null) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(TextUtils.isEmpty(redWineBean.getWineNameCn()) ? "名称：未知\n" : "名称：" + redWineBean.getWineNameCn() + "\n");
                    // Detail lines are added only when hasdetail is exactly 1. Any other value
                    // yields just the name line and a placeholder description.
                    if (redWineBean.getHasdetail() == 1) {
                        sb3.append("酒类型：" + redWineBean.getClassifyByColor() + "\n");
                        sb3.append("产区中文名：" + redWineBean.getSubRegionCn() + "\n");
                        sb3.append("色泽：" + redWineBean.getColor() + "\n");
                        sb3.append("酒庄中文名：" + redWineBean.getWineryCn() + "\n");
                        sb3.append("产区中文名：" + redWineBean.getRegionCn() + "\n");
                        sb3.append("简介：" + redWineBean.getDescription() + "\n");
                    } else {
                        sb3.append("简介：暂无相关信息\n");
                    }
                    String sb4 = sb3.toString();
                    // The text is wrapped in a CurrencyInfoBean with 0 and empty strings in the
                    // other fields, so showResult renders it the same way as a currency result.
                    newCameraMagnifygActivity.showResult(new CurrencyInfoBean(sb4, 0, "", "", "", "", "", ""));
                }
                return;
            case 4:
                WordPicRemoveDiSe wordPicRemoveDiSe = (WordPicRemoveDiSe) obj;
                Dialog dialog6 = newCameraMagnifygActivity.loadingDialog;
                if (dialog6 != null) {
                    dialog6.dismiss();
                }
                // A null bean and an empty result string both count as failure and only show the
                // toast.
                if (wordPicRemoveDiSe == null || TextUtils.isEmpty(wordPicRemoveDiSe.getResult())) {
                    Toast.makeText(newCameraMagnifygActivity, "转化失败", 0).show();
                } else {
                    DiscernResultDialog discernResultDialog2 = new DiscernResultDialog(newCameraMagnifygActivity, R.style.dialog);
                    String result = wordPicRemoveDiSe.getResult();
                    try {
                        // The result is decoded as Base64 with default flags into a bitmap. If
                        // this throws, the error is printed and the dialog still opens.
                        byte[] decode = Base64.decode(result, 0);
                        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                        RequestBuilder request = Glide.with(discernResultDialog2.getContext()).load(decodeByteArray);
                        ImageView imageView2 = discernResultDialog2.discernImage;
                        request.into(imageView2);
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                    discernResultDialog2.show();
                }
                return;
            case 5:
                IDCardBean iDCardBean = (IDCardBean) obj;
                Dialog dialog7 = newCameraMagnifygActivity.loadingDialog;
                if (dialog7 != null) {
                    dialog7.dismiss();
                }
                if (iDCardBean != null) {
                    StringBuilder sb5 = new StringBuilder();
                    // Without words_result, a single failure line replaces the six card fields.
                    if (iDCardBean.getWords_result() == null) {
                        sb5.append("名称：身份识别失败，请确认证件是否正常\n");
                    } else {
                        sb5.append("姓名：" + iDCardBean.getWords_result().get姓名().getWords() + "\n");
                        sb5.append("性别：" + iDCardBean.getWords_result().get性别().getWords() + "\n");
                        sb5.append("名族：" + iDCardBean.getWords_result().get民族().getWords() + "\n");
                        sb5.append("住址：：" + iDCardBean.getWords_result().get住址().getWords() + "\n");
                        sb5.append("出生：：" + iDCardBean.getWords_result().get出生().getWords() + "\n");
                        sb5.append("公民身份证号：" + iDCardBean.getWords_result().get公民身份号码().getWords() + "\n");
                    }
                    String sb6 = sb5.toString();
                    newCameraMagnifygActivity.showResult(new CurrencyInfoBean(sb6, 0, "", "", "", "", "", ""));
                }
                return;
            case 6:
                CardInfoBean cardInfoBean = (CardInfoBean) obj;
                Dialog dialog8 = newCameraMagnifygActivity.loadingDialog;
                if (dialog8 != null) {
                    dialog8.dismiss();
                }
                if (cardInfoBean == null) {
                    Toast.makeText(newCameraMagnifygActivity, "获取信息失败", 0).show();
                    return;
                }
                StringBuilder sb7 = new StringBuilder();
                sb7.append("银行名称：" + cardInfoBean.getBank_name() + "\n");
                sb7.append("银行卡号：" + cardInfoBean.getBank_card_number() + "\n");
                sb7.append("有效期：" + cardInfoBean.getValid_date() + "\n");
                // An empty or null holder name is shown as unknown. The other three fields are
                // printed as returned.
                sb7.append(TextUtils.isEmpty(cardInfoBean.getHolder_name()) ? "持卡人姓名： 未知\n" : "持卡人姓名：" + cardInfoBean.getHolder_name() + "\n");
                String sb8 = sb7.toString();
                newCameraMagnifygActivity.showResult(new CurrencyInfoBean(sb8, 0, "", "", "", "", "", ""));
                return;
            case 7:
                ArrayList arrayList = (ArrayList) obj;
                Dialog dialog9 = newCameraMagnifygActivity.loadingDialog;
                if (dialog9 != null) {
                    dialog9.dismiss();
                }
                if (arrayList != null) {
                    // Activity mode 15 hands the list and image path to BodyScanDetailsActivity
                    // and finishes this activity, so Back does not return to the camera.
                    if (newCameraMagnifygActivity.mode == 15) {
                        String str2 = newCameraMagnifygActivity.path;
                        Intent intent = new Intent(newCameraMagnifygActivity, (Class<?>) BodyScanDetailsActivity.class);
                        intent.putExtra("scanInfo", arrayList);
                        intent.putExtra("imageUrl", str2);
                        newCameraMagnifygActivity.startActivity(intent);
                        newCameraMagnifygActivity.finish();
                    } else {
                        DiscernResultDialog discernResultDialog3 = new DiscernResultDialog(newCameraMagnifygActivity, R.style.dialog);
                        String str3 = newCameraMagnifygActivity.path;
                        // List layout, the reverse of mode 1: the list is VISIBLE, and the text
                        // and copy button are GONE. discernList is the same RecyclerView, read
                        // here as a ViewGroup.
                        ViewGroup viewGroup2 = discernResultDialog3.discernList;
                        if (viewGroup2 != null) {
                            viewGroup2.setVisibility(0);
                        }
                        FrameLayout frameLayout2 = discernResultDialog3.wordsScrollView;
                        if (frameLayout2 != null) {
                            frameLayout2.setVisibility(8);
                        }
                        TextView textView3 = discernResultDialog3.copyTextView;
                        if (textView3 != null) {
                            textView3.setVisibility(8);
                        }
                        // A RecyclerView lays out no rows without a layout manager, so a vertical
                        // LinearLayoutManager is attached here.
                        RecyclerView recyclerView = discernResultDialog3.discernList;
                        if (recyclerView != null) {
                            Context context2 = discernResultDialog3.getContext();
                            recyclerView.setLayoutManager(new LinearLayoutManager(context2));
                        }
                        RecyclerView recyclerView2 = discernResultDialog3.discernList;
                        if (recyclerView2 != null) {
                            Context context3 = discernResultDialog3.getContext();
                            recyclerView2.setAdapter(new ScanResultAdapter(context3, arrayList, 0));
                        }
                        Context context4 = discernResultDialog3.context;
                        RequestBuilder request2 = Glide.with(context4).asDrawable().load(str3);
                        ImageView imageView3 = discernResultDialog3.discernImage;
                        request2.into(imageView3);
                        discernResultDialog3.show();
                    }
                }
                return;
            default:
                // Any mode above 7 treats the value as a message string and shows it as a short
                // toast.
                String str4 = (String) obj;
                Dialog dialog10 = newCameraMagnifygActivity.loadingDialog;
                if (dialog10 != null) {
                    dialog10.dismiss();
                }
                Toast.makeText(newCameraMagnifygActivity, str4, 0).show();
                return;
        }
    }
}
