/*
 * Cleanup handle for a Compose DisposableEffect: when the effect is disposed, it calls
 * update(true) on the captured WindowInsetsControllerImpl, but only if
 * SecureWindowHelper.isEnabled reports true for the captured context.
 */
package app.dashboard2;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;

import app.settings.SecureWindowHelper;
import view.WindowInsetsControllerImpl;

public final class NetworkRefreshObserver implements DisposableEffectResult {

    public final Context context;
    public final WindowInsetsControllerImpl networkFlag;

    public NetworkRefreshObserver(Context context, WindowInsetsControllerImpl networkFlag){
        this.context = context;
        this.networkFlag = networkFlag;
    }
    @Override
    public void dispose() {
        if(SecureWindowHelper.isEnabled(context)) {
            networkFlag.update(true);
        }
    }
}
