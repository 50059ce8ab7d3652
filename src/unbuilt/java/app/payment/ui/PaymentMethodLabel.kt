/*
 * Draws a LabeledIcon for the current payment method, with methodName as its label. When
 * composer.B returns true, it fetches or creates a MultiActionRunnable over clickState, passes it
 * along with 0.85f into the icon's modifier, looks up the icon from the method's type, and tints
 * it with ebony_450 unless methodName is "upi"; otherwise it calls composer.t().
 */
package app.payment.ui

import com.zoho.payments.zplibrary.payments.data.network.model.PaymentMethod

import com.zoho.`in`.pay.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.g2_2
import app.ui.MultiActionRunnable
import app.ui.LabeledIcon
import state.PaymentMethodState
import theme.ThemeConfig
import w2.a_2
import q1.j_2
import u1.t_2
import w.i0_2
import x1.e0_2

class PaymentMethodLabel(
    val paymentMethodState: PaymentMethodState,
    val methodName: String,
    val clickState: g2_2,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {

        if (composer.B(changed and 1, changed and 3 != 2)) {
            // Click handler is created once and kept in the composition
            var onClick: Any? = composer.f()
            if (onClick == Composer.Companion.a) {
                onClick = MultiActionRunnable(3, clickState)
                composer.F(onClick)
            }
            val processBasedIconModifier = t_2.a(
                i0_2.b(j_2.a_2.a, false, null, onClick as () -> Unit, 15),
                0.85f
            )

            val method: PaymentMethod? = paymentMethodState.current()
            // A null current method passes a null type to iconRes.
            val iconRes = PaymentMethodIcons.iconRes(method?.type, null)

            val tint: e0_2?
            if (methodName == "upi") {
                composer.L(112568802)
                composer.D()
                tint = null
            } else {
                composer.L(-689103790)
                val themeValue = ThemeConfig.value
                val color = a_2.a(composer, R.color.ebony_450)
                tint = e0_2(5, color)
                composer.D()
            }

            LabeledIcon.icon(iconRes, processBasedIconModifier, null, tint, methodName, composer, 0, 4)
        } else {
            composer.t()
        }
    }
}
