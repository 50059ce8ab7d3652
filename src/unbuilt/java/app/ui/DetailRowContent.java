/*
 * Draws one of two row elements picked by kind. Kind 0 shows a String value through
 * TextComponents.ColoredText, with the ebony_950 colour and the text_size_16sp font size read
 * through the composer. Any other kind shows the card-brand icon from
 * PaymentsListScreenKt.cardIconRes for a CardDetail value, sized from size_32dp. In both branches
 * the body runs only when composer.B allows; otherwise composer.t() is called.
 */
package app.ui;

import androidx.compose.runtime.r_2;

import app.payment.ui.PaymentsListScreenKt;

import com.zoho.in.pay.R;
import com.zoho.payments.zplibrary.payments.data.network.model.CardDetail;

import gk.p_2;
import sj.h0_2;

public final class DetailRowContent implements p_2 {
    // Selects which row this instance draws: 0 for text, otherwise a card icon.
    public final int kind;
    /**
     * value must match kind, a String for 0 and a CardDetail otherwise, or the cast in invoke
     * throws ClassCastException.
     */
    public final Object value;

    public DetailRowContent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    String text = (String) this.value;
                    r_2 composer = (r_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.B(changed & 1, (changed & 3) != 2)) {
                        int ignored = hf.a_2.c;
                        long color = w2.a_2.a(composer, R.color.ebony_950);
                        long fontSize = ce.a_2.a(composer, R.dimen.text_size_16sp);
                        // Unlike StyledTextContent2, this call passes 0 as the sixth argument,
                        // with trailing ints 0 and 230.
                        TextComponents.ColoredText(text, null, null, color, new n3.u_2(fontSize), 0, composer, 0, 230);
                    } else {
                        composer.t();
                    }
                    return h0_2.a;
                }
            default:
                {
                    CardDetail cardDetail = (CardDetail) this.value;
                    r_2 composer = (r_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.B(changed & 1, (changed & 3) != 2)) {
                        q1.j_2 modifier = c0.e3_2.n(q1.j_2.a_2.a, w2.d_2.a(composer, R.dimen.size_32dp));
                        String brand = cardDetail.cardBrand;
                        // A null cardBrand is replaced by the empty string, so cardIconRes never
                        // receives null from this branch.
                        if (brand == null) {
                            brand = "";
                        }
                        IconComponents.LabeledIcon(PaymentsListScreenKt.cardIconRes(brand), modifier, null, null, null, composer, 0, 28);
                    } else {
                        composer.t();
                    }
                    return h0_2.a;
                }
        }
    }
}
