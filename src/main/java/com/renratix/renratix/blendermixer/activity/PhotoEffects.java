package com.renratix.renratix.blendermixer.activity;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The 16 photo effects of SecondEditPageActivity, each returning a new bitmap. The effect list
 * calls them applyEffectN and the preview createEffectN: one effect under two names. The filters
 * themselves are app.core.RequestHelper's applyBlur to applyCrossProcess, which is not in the
 * build yet.
 */
public interface PhotoEffects {
    Bitmap applyEffect1(Context context, Bitmap bitmap);

    Bitmap applyEffect2(Context context, Bitmap bitmap);

    Bitmap applyEffect3(Context context, Bitmap bitmap);

    Bitmap applyEffect4(Context context, Bitmap bitmap);

    Bitmap applyEffect5(Context context, Bitmap bitmap);

    Bitmap applyEffect6(Context context, Bitmap bitmap);

    Bitmap applyEffect7(Context context, Bitmap bitmap);

    Bitmap applyEffect8(Context context, Bitmap bitmap);

    Bitmap applyEffect9(Context context, Bitmap bitmap);

    Bitmap applyEffect10(Context context, Bitmap bitmap);

    Bitmap applyEffect11(Context context, Bitmap bitmap);

    Bitmap applyEffect12(Context context, Bitmap bitmap);

    Bitmap applyEffect13(Context context, Bitmap bitmap);

    Bitmap applyEffect14(Context context, Bitmap bitmap);

    Bitmap applyEffect15(Context context, Bitmap bitmap);

    Bitmap applyEffect16(Context context, Bitmap bitmap);

    default Bitmap createEffect1(Context context, Bitmap bitmap) {
        return applyEffect1(context, bitmap);
    }

    default Bitmap createEffect2(Context context, Bitmap bitmap) {
        return applyEffect2(context, bitmap);
    }

    default Bitmap createEffect3(Context context, Bitmap bitmap) {
        return applyEffect3(context, bitmap);
    }

    default Bitmap createEffect4(Context context, Bitmap bitmap) {
        return applyEffect4(context, bitmap);
    }

    default Bitmap createEffect5(Context context, Bitmap bitmap) {
        return applyEffect5(context, bitmap);
    }

    default Bitmap createEffect6(Context context, Bitmap bitmap) {
        return applyEffect6(context, bitmap);
    }

    default Bitmap createEffect7(Context context, Bitmap bitmap) {
        return applyEffect7(context, bitmap);
    }

    default Bitmap createEffect8(Context context, Bitmap bitmap) {
        return applyEffect8(context, bitmap);
    }

    default Bitmap createEffect9(Context context, Bitmap bitmap) {
        return applyEffect9(context, bitmap);
    }

    default Bitmap createEffect10(Context context, Bitmap bitmap) {
        return applyEffect10(context, bitmap);
    }

    default Bitmap createEffect11(Context context, Bitmap bitmap) {
        return applyEffect11(context, bitmap);
    }

    default Bitmap createEffect12(Context context, Bitmap bitmap) {
        return applyEffect12(context, bitmap);
    }

    default Bitmap createEffect13(Context context, Bitmap bitmap) {
        return applyEffect13(context, bitmap);
    }

    default Bitmap createEffect14(Context context, Bitmap bitmap) {
        return applyEffect14(context, bitmap);
    }

    default Bitmap createEffect15(Context context, Bitmap bitmap) {
        return applyEffect15(context, bitmap);
    }

    default Bitmap createEffect16(Context context, Bitmap bitmap) {
        return applyEffect16(context, bitmap);
    }
}
