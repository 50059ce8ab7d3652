/*
 * Decides whether to show the payment method card for a payment link. It reads the link details
 * state, and only a Loaded state whose status equals "active", ignoring case, reaches
 * PaymentMethodCard. The card receives the share URL, a has-token flag and three callbacks kept in
 * composer slots: a CreationScreenNavigator, a SetTrueAction on dialogVisible and a
 * LoadPaymentLinkAction for linkId. Every other case ends in an empty L/D pair.
 */
package paymentlinks.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a_2$a;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.u4_2;
import config.UrlProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavController;
import paymentlinks.viewmodel.LinkState;
import paymentlinks.viewmodel.LinkStateHolder;
import strings.TextChecks;

/**
 * Renders the link card when the loaded payment link is active.
 */
public final class StatusBadgeLambda implements Function2 {
    public final MutableState dialogVisible;
    public final LinkStateHolder linkState;
    public final String linkId;
    public final NavController navController;

    public StatusBadgeLambda(LinkStateHolder linkState, NavController navController, MutableState dialogVisible, String linkId) {
        this.linkState = linkState;
        this.navController = navController;
        this.dialogVisible = dialogVisible;
        this.linkId = linkId;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int changedInt = ((Number) changed).intValue();

        if (!composer2.B(changedInt & 1, (changedInt & 3) != 2)) {
            composer2.t();
            return Unit.INSTANCE;
        }

        LinkState state = (LinkState) ((u4_2) this.linkState.detailsState).getValue();
        // Any state other than Loaded opens and closes its own L/D pair and returns. So the outer
        // L below, and the D that closes it at the end, run only for Loaded.
        if (!(state instanceof LinkState.Loaded)) {
            composer2.L(895218855);
            composer2.D();
            return Unit.INSTANCE;
        }

        composer2.L(1980923693);
        LinkState.Loaded loaded = (LinkState.Loaded) state;
        String status = loaded.details.getStatus();

        // The match ignores case, so "ACTIVE" and "Active" pass, while null or "active " with a
        // trailing space takes the else branch.
        if (status != null && status.equalsIgnoreCase("active")) {
            // Show the card for active links
            composer2.L(1981036533);
            UrlProvider shareLinks = (UrlProvider) ((u4_2) this.linkState.urlState).getValue();
            // Missing share links give a null base URL rather than an error.
            String baseUrl = shareLinks != null ? shareLinks.getUrl() : null;
            String secretToken = loaded.details.getToken();
            // hasToken is false for a null token or for one TextChecks.isBlank accepts.
            boolean hasToken = !(secretToken == null || TextChecks.isBlank(secretToken));

            boolean changedNav = composer2.k(navController) | composer2.k(linkState);
            Object navCreator = composer2.f();
            Composer$a_2$a empty = Composer.a_2.a;
            if (changedNav || navCreator == empty) {
                navCreator = new CreationScreenNavigator(navController, linkState);
                composer2.F(navCreator);
            }

            boolean changedDialog = composer2.K(dialogVisible);
            Object dialogShow = composer2.f();
            if (changedDialog || dialogShow == empty) {
                dialogShow = new SetTrueAction(dialogVisible);
                composer2.F(dialogShow);
            }

            boolean changedState = composer2.k(linkState) | composer2.K(linkId);
            Object confirmer = composer2.f();
            // A new LoadPaymentLinkAction replaces the stored one when k flags linkState, when K
            // flags linkId, or when the slot holds the empty value.
            if (changedState || confirmer == empty) {
                confirmer = new LoadPaymentLinkAction(linkState, linkId);
                composer2.F(confirmer);
            }

            PaymentLinkComposables.PaymentMethodCard(baseUrl, hasToken, (Function0) navCreator, (Function0) dialogShow, (Function0) confirmer, composer2, 0);
            composer2.D();
        } else {
            composer2.L(1974931455);
            composer2.D();
        }

        composer2.D();
        return Unit.INSTANCE;
    }
}
