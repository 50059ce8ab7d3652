/*
 * Composable callback that, when invoked with a Composer and an Integer, draws the product details
 * view for the product captured at construction. It passes the click and change callbacks through
 * unchanged.
 */
package app.checkout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.checkout.ShopProductDetail;
import gk.Function0;
import gk.Function1;
import gk.Function2;
import sj.Unit;

public final class ActionItemContent implements Function2 {
    public final /* synthetic */ Function0<Unit> $onClick;
    public final /* synthetic */ Function1<? super ShopProductDetail, Unit> $onChange;
    public final /* synthetic */ ShopProductDetail $item;

    public ActionItemContent(ShopProductDetail shopProductDetail, Function0<Unit> function0, Function1<? super ShopProductDetail, Unit> function1, int i) {
        this.$item = shopProductDetail;
        this.$onClick = function0;
        this.$onChange = function1;
    }

    @Override // gk.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed-flags argument is derived from the constant 1 through updateChangedFlags, so
        // it does not depend on the Integer passed to invoke.
        ProductScreenKt.ProductDetails(this.$item, this.$onClick, this.$onChange, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
