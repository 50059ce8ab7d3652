/*
 * One-argument callback whose branch is chosen by an integer kind. Kind 0 clears a captured
 * boolean state, and kind 1 pushes a success terms state carrying a server response's message into
 * a view model. Any other kind closes a captured HTTP engine client, and only kind 1 reads the
 * argument.
 */
package app.checkout.ui;

import androidx.compose.runtime.MutableState;
import app.checkout.ShopProductDetailViewModel;
import app.checkout.TermsState;
import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse;
import gk.Function1;
import http.engine.HttpEngineClient;
import sj.Unit;

public final class ResultCallback implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public ResultCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // gk.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    ((MutableState) this.target).setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                case 1:
                    // Kind 1 expects a BaseServerResponse: another type fails the cast, and null
                    // fails when its message is read.
                    BaseServerResponse it2 = (BaseServerResponse) obj;
                    ((ShopProductDetailViewModel) this.target).termsState.comment(null, new TermsState.Success(it2.message));
                    return Unit.INSTANCE;
                default:
                    ((HttpEngineClient) this.target).close();
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Each throwable leaves invoke as the same object, unwrapped, because rethrow throws
            // it directly and never produces its declared RuntimeException result.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
