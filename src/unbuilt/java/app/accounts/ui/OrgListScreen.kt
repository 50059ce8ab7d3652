/*
 * Builds the account selection screen from a composer and a change mask. It resolves the view
 * model and collects accounts, then keeps a scope and three Boolean holders from consecutive f()
 * reads. When selectedAccount is true, it hands an OrgSelectNavigation to g1_2.d with key Unit. It
 * then passes topAppBar, a colour and AccountListScreenContent to ec_2.a. On every pass it
 * finishes by registering an OrgListScreenRecomposer, when a recompose scope exists.
 */
package app.accounts.ui

import android.content.Context

import androidx.compose.runtime.g1_2
import androidx.compose.runtime.g2_2
import androidx.compose.runtime.w4_2
import androidx.compose.ui.platform.LocalContext

import app.theme.AppColors

import com.zoho.`in`.pay.R

import e6.i0_2

import qk.g0_2

import z0.ec_2

object OrgListScreen {
    @JvmStatic
    fun ShowScreen(
        viewModel: OrgListViewModel?,
        navController: i0_2,
        bottomAppBarCallback: Function1<Any?, Unit>,
        topAppBar: k1.v_2,
        composer: androidx.compose.runtime.r_2,
        changed: Int
    ) {
        val screenComposer = composer.o(-959019470)
        // viewModel's bits 0x6 get 2 whenever changed has none set, and viewModel itself is not
        // compared. The other three arguments use k and add 32, 256 or 2048 when it is true and
        // 16, 128 or 1024 otherwise.
        var dirty = if ((changed and 6) == 0) changed or 2 else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (screenComposer.k(navController)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (screenComposer.k(bottomAppBarCallback)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (screenComposer.k(topAppBar)) 2048 else 1024
        }
        val currentViewModel: OrgListViewModel?
        if (screenComposer.B(dirty and 1, (dirty and 0x493) != 1170)) {
            screenComposer.w0()
            val dirtyAfterDefaults: Int
            // The passed viewModel is kept only when bit 0x1 of changed is set and d0() is false;
            // otherwise the view model comes from the store owner.
            if ((changed and 1) != 0 && !screenComposer.d0()) {
                screenComposer.t()
                dirtyAfterDefaults = dirty and 0xe.inv()
                currentViewModel = viewModel
            } else {
                val storeOwner = a6.b_2.a(screenComposer)
                if (storeOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val extras = if (storeOwner is androidx.lifecycle.k_2) {
                    storeOwner.defaultViewModelCreationExtras
                } else {
                    z5.a_2.a_3.b
                }
                currentViewModel = a6.c_2.a(OrgListViewModel::class, storeOwner, null, extras, screenComposer) as OrgListViewModel
                dirtyAfterDefaults = dirty and 0xe.inv()
            }
            screenComposer.W()
            val context = screenComposer.u(LocalContext) as Context
            // Assigned on both branches; if the first branch took a null viewModel, the !! throws
            // NullPointerException here.
            val accounts = x5.b_2.b(currentViewModel!!.accounts, screenComposer)
            // The scope and the selected, loader and error holders each take the next f() result
            // in this fixed order, so keep the order and count of these reads unchanged.
            var remembered = screenComposer.f()
            val empty = androidx.compose.runtime.r_2.a_2.a
            if (remembered == empty) {
                remembered = g1_2.f(screenComposer)
                screenComposer.F(remembered)
            }
            val scope = remembered as g0_2
            var rememberedSelected = screenComposer.f()
            if (rememberedSelected == empty) {
                rememberedSelected = w4_2.f(false)
                screenComposer.F(rememberedSelected)
            }
            @Suppress("UNCHECKED_CAST")
            val selectedAccount = rememberedSelected as g2_2<Boolean>
            var rememberedLoader = screenComposer.f()
            if (rememberedLoader == empty) {
                rememberedLoader = w4_2.f(false)
                screenComposer.F(rememberedLoader)
            }
            @Suppress("UNCHECKED_CAST")
            val showLoader = rememberedLoader as g2_2<Boolean>
            var rememberedError = screenComposer.f()
            if (rememberedError == empty) {
                rememberedError = w4_2.f(false)
                screenComposer.F(rememberedError)
            }
            @Suppress("UNCHECKED_CAST")
            val errorState = rememberedError as g2_2<Boolean>
            if (selectedAccount.value) {
                screenComposer.L(-25914159)
                val effectKey = Unit
                // The navigation is rebuilt only when navController or context reports a change;
                // errorState is not checked.
                val inputsChanged = screenComposer.k(navController) or screenComposer.k(context)
                var navigation = screenComposer.f()
                if (inputsChanged || navigation == empty) {
                    navigation = OrgSelectNavigation(navController, context, errorState, null)
                    screenComposer.F(navigation)
                }
                @Suppress("UNCHECKED_CAST")
                g1_2.d(screenComposer, navigation as suspend g0_2.() -> Unit, effectKey)
            } else {
                screenComposer.L(-30296784)
            }
            screenComposer.V(false)
            val paletteId = AppColors.paletteId
            // Shifting right by 6 and masking 0x70 moves topAppBar's bits 0xc00 down to 0x30; for
            // example, 0xc00 shr 6 = 0x30.
            ec_2.a(
                null, topAppBar, null, null, null, 0, w2.a_2.a(screenComposer, R.color.ebony_25), 0L, null,
                k1.w_2.b(
                    -1498891327,
                    AccountListScreenContent(
                        showLoader, context, scope, bottomAppBarCallback,
                        accounts, errorState, selectedAccount
                    ),
                    screenComposer
                ),
                screenComposer,
                ((dirtyAfterDefaults shr 6) and 0x70) or 0x30000000, 445
            )
        } else {
            screenComposer.t()
            currentViewModel = viewModel
        }
        // Runs after either branch and passes the incoming changed rather than dirty, along with
        // the view model chosen on this pass.
        val recomposeScope = screenComposer.X()
        if (recomposeScope != null) {
            recomposeScope.d = OrgListScreenRecomposer(currentViewModel, navController, bottomAppBarCallback, topAppBar, changed)
        }
    }
}
