/*
 * Shows a card whose width fraction depends on screen orientation, with CardContentLambda drawing
 * the supplied content, dismiss action, title and message inside it. After the usual skip check on
 * changed, invoke reads the value of AndroidCompositionLocals_androidKt.a_5 through u() and casts
 * it to Configuration. It then chooses the width ratio and passes everything to
 * CardLayoutUtils.CustomCard.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class OrientationDialogLambda implements gk.p_2 {

    public final gk.a_2 content;
    public final gk.a_2 onDismiss;
    public final String title;
    public final String message;

    public OrientationDialogLambda(
            gk.a_2 content,
            gk.a_2 onDismiss,
            String title,
            String message) {
        this.content = content;
        this.onDismiss = onDismiss;
        this.title = title;
        this.message = message;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.r_2 composerObj = (androidx.compose.runtime.r_2) composer;
        int changedValue = (Integer) changed;

        // When B returns false, for example for changed = 2 where the low two bits equal 2, only
        // t() runs and no card is emitted.
        if (!composerObj.B(
                changedValue & 1,
                (changedValue & 3) != 2)) {

            composerObj.t();

        } else {

            Configuration configuration =
                    (Configuration) composerObj.u(
                            AndroidCompositionLocals_androidKt.a_5);

            // In the Android SDK, orientation 1 is ORIENTATION_PORTRAIT. Portrait gives 0.9F; any
            // other value, such as landscape 2 or undefined 0, gives 0.7F.
            boolean isPortrait = configuration.orientation == 1;
            float widthRatio = isPortrait ? 0.9F : 0.7F;

            q1.j_2 modifier =
                    c0.e3_2.d(
                            q1.j_2.a_2.a,
                            widthRatio);

            // The card's content is a new CardContentLambda built from the four stored values on
            // each call and wrapped by k1.w_2.b under a fixed key. The remaining card parameters
            // are passed as 0, 0.0F or null, with 12582912 and 126 as the trailing ints.
            CardLayoutUtils.CustomCard(
                    modifier,
                    0L,
                    null,
                    0.0F,
                    null,
                    null,
                    k1.w_2.b(
                            1649543117,
                            new CardContentLambda(
                                    content,
                                    onDismiss,
                                    title,
                                    message),
                            composerObj),
                    composerObj,
                    12582912,
                    126);
        }

        return sj.h0_2.a;
    }
}
