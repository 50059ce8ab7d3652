/*
 * Sets Compose content on an activity. It reuses a ComposeView already first in the content frame,
 * or else creates one, attaches any missing view tree owners and installs it with setContentView.
 */
package ui.activity.compose;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.g1_2;

import k1.v_2;

public final class ComposeViewInstaller {
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(AppCompatActivity activity, v_2 content) {
        View childAt = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .getChildAt(0);
        ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        // The reuse path returns early, so it neither checks the decor view's owners nor calls
        // setContentView again.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }
        ComposeView composeView2 = new ComposeView(activity, null, 6, 0);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(content);
        // Attach the view tree owners to the decor view where they are still missing.
        View decorView = activity.getWindow().getDecorView();
        // Each owner is set only when its lookup returns null, so owners already on the decor view
        // are kept; all three checks run before setContentView.
        if (f1_2.d(decorView) == null) {
            f1_2.h(decorView, activity);
        }
        if (g1_2.a(decorView) == null) {
            g1_2.b(decorView, activity);
        }
        if (s6.i_2.b(decorView) == null) {
            s6.i_2.c(decorView, activity);
        }
        activity.setContentView(composeView2, WRAP_CONTENT_PARAMS);
    }
}
