/*
 * Builds a modifier from the tab position at tabIndex by wrapping it in md_2 and applying it to
 * the empty modifier through q1.i_2.a. It then passes that modifier, the size_2dp dimension and
 * the azure_radiance_450 color to kd_2.a.a.
 */
package app.checkout.ui

import app.theme.AppColors
import com.zoho.`in`.pay.R
import z0.jd_2
import z0.kd_2
import z0.md_2

class TabIndicatorLambda(private val tabIndex: Int) : gk.q_2<List<jd_2>, androidx.compose.runtime.r_2, Int, sj.h0_2> {

    override fun invoke(tabPositions: List<jd_2>, composer: androidx.compose.runtime.r_2, flags: Int): sj.h0_2 {
        // A tabIndex outside tabPositions throws IndexOutOfBoundsException.
        val tabPosition = tabPositions[tabIndex]
        val modifier = q1.j_2.a_2.a
        val inspectorInfo = r2.u2_2.a_5
        val sizeDp = md_2(tabPosition)
        val step1 = q1.i_2.a(modifier, inspectorInfo, sizeDp)
        val sizeDp2 = w2.d_2.a(composer, R.dimen.size_2dp)
        val primaryBrush = AppColors.stable
        val colorRes = R.color.azure_radiance_450
        val brushColor = w2.a_2.a(composer, colorRes)
        kd_2.a.a(step1, sizeDp2, brushColor, composer, 0, 0)
        return sj.h0_2.a
    }
}
