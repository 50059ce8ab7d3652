package app.navigation

import android.content.Context
import androidx.compose.runtime.g2_2
import androidx.fragment.app.FragmentActivity
import com.zoho.payments.navigation.DialogRoutes
import com.zoho.payments.navigation.Routes
import com.zoho.payments.screens.paymentLinks.navigation.PaymentLinksRoutes
import com.zoho.payments.screens.payments.navigation.PaymentsRoutes
import com.zoho.payments.screens.refunds.navigation.RefundRoutes
import com.zoho.payments.screens.terminal.navigation.TerminalRoutes
import e6.c1_2
import e6.f1_2
import k1.v_2
import paymentlinks.PaymentLinkCreationContent
import paymentlinks.PaymentLinkDetailContent
import paymentlinks.PaymentLinksListContent
import payments.PaymentDetailContent
import payments.PaymentsListContent
import r3.i0_2
import refunds.ConfirmRefundContent
import refunds.CreateRefundContent

class NavGraphBuilder(
    private val navController: f1_2,
    private val activity: FragmentActivity,
    private val orgState: g2_2<OrganizationList?>,
    private val switchState: g2_2<OrganizationList?>,
    private val context: Context
) : (c1_2) -> Unit {
    override fun invoke(NavHost: c1_2) {
        // The four nulls fill the transition slots that EnableAppLockScreen sets explicitly below.
        // Null leaves them to f6.w_2.a.
        f6.w_2.a(
            NavHost, Routes.LoginScreen::class, null, null, null, null,
            v_2(
                626512996,
                true,
                ActivityDestinationContent(
                    orgState,
                    activity,
                    navController
                )
            )
        )
        f6.w_2.a(
            NavHost, Routes.OrgListScreen::class, null, null, null, null,
            v_2(
                1240378189,
                true,
                OrgListContent(switchState, navController)
            )
        )
        f6.w_2.a(
            NavHost, Routes.SwitchOrg::class, null, null, null, null,
            v_2(
                -94995540, true, SwitchOrgContent(switchState, navController)
            )
        )
        f6.w_2.a(
            NavHost, Routes.DashBoardScreen::class, null, null, null, null,
            v_2(
                -1430369269, true, DashboardContent(context, navController)
            )
        )
        f6.w_2.a(
            NavHost, Routes.SettingsScreen::class, null, null, null, null,
            v_2(
                1529224298, true, SettingsContent(navController)
            )
        )
        f6.w_2.a(
            NavHost, Routes.CompleteAccountSetup::class, null, null, null, null,
            v_2(
                193850569, true, AccountSetupContent(navController)
            )
        )
        f6.w_2.a(
            NavHost, Routes.CompleteVideoKYC::class, null, null, null, null,
            v_2(
                -1141523160, true, VideoKycContent(navController)
            )
        )
        // The same transitions are used for push and pop
        val enterTransition = EnterTransition()
        val exitTransition = ExitTransition()
        f6.w_2.a(
            NavHost, Routes.EnableAppLockScreen::class,
            enterTransition,
            exitTransition,
            enterTransition,
            exitTransition,
            ScreenContentHolder.content
        )
        f6.w_2.a(
            NavHost,
            Routes.TerminalScreen::class, null, null, null, null,
            v_2(
                482696678, true, TerminalScreenContent(navController)
            )
        )
        // TerminalDetailContent reads terminalId back from this route class, so the class must
        // keep that field.
        f6.w_2.a(
            NavHost,
            TerminalRoutes.TerminalDetailScreen::class, null, null, null, null,
            v_2(
                -852677051,
                true,
                TerminalDetailContent(navController)
            )
        )

        f6.w_2.a(
            NavHost,
            TerminalRoutes.ShopProductListScreen::class, null, null, null, null,
            v_2(
                1515167799,
                true,
                TerminalListContent(navController)
            )
        )

        f6.w_2.a(
            NavHost, TerminalRoutes.ShopProductDetailScreen::class, null, null, null, null,
            v_2(
                179794070, true, ShopProductDetailContent(navController)
            )
        )

        f6.w_2.a(
            NavHost, TerminalRoutes.OrderDetailScreen::class, null, null, null, null,
            v_2(
                -1155579659, true, OrderDetailContent(navController)
            )
        )

        f6.w_2.a(
            NavHost, TerminalRoutes.CheckoutScreen::class, null, null, null, null,
            v_2(
                1804013908, true, CheckoutContent(navController)
            )
        )

        f6.w_2.a(
            NavHost, PaymentsRoutes.PaymentsListScreen::class, null, null, null, null,
            v_2(
                965971346, true, PaymentsListContent(navController)
            )
        )

        f6.w_2.a(
            NavHost, PaymentsRoutes.PaymentsDetailScreen::class, null, null, null, null,
            v_2(
                671355003, true, PaymentDetailContent(navController)
            )
        )

        f6.w_2.a(
            NavHost, PaymentLinksRoutes.PaymentLinksCreationScreen::class, null, null, null, null,
            v_2(
                -667886664, true, PaymentLinkCreationContent(navController)
            )
        )

        f6.w_2.a(
            NavHost, PaymentLinksRoutes.PaymentLinksListScreen::class, null, null, null, null,
            v_2(
                -146173215, true, PaymentLinksListContent(navController)
            )
        )

        f6.w_2.a(
            NavHost, PaymentLinksRoutes.PaymentLinkDetailsScreenRoute::class, null, null, null, null,
            v_2(
                -807762688, true, PaymentLinkDetailContent(navController)
            )
        )

        f6.w_2.a(
            NavHost, RefundRoutes.CreateRefund::class, null, null, null, null,
            v_2(
                -1223648202, true, CreateRefundContent(navController)
            )
        )
        // Routes added through f6.w_2.b take an i0_2 in place of the four transitions. All three
        // such routes pass the same i0_2(7, false, false).
        f6.w_2.b(
            NavHost, RefundRoutes.ConfirmRefundScreen::class,
            i0_2(7, false, false),
            v_2(
                2099582169, true, ConfirmRefundContent(navController)
            )
        )

        f6.w_2.b(
            NavHost,
            DialogRoutes.CommonErrorDialog::class,
            i0_2(7, false, false),
            v_2(
                -1432772843,
                true,
                CommonErrorDialogContent(navController)
            )
        )

        f6.w_2.b(
            NavHost,
            DialogRoutes.LogoutDialog::class,
            i0_2(7, false, false),
            v_2(
                -1503341748,
                true,
                SignOutDialogContent(navController)
            )
        )
    }
}
