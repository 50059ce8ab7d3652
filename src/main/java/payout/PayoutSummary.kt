package payout

import com.zoho.payments.zplibrary.dashboard.data.network.model.NextPayoutDetail
import com.zoho.payments.zplibrary.dashboard.data.network.model.PreviousPayoutDetail
import com.zoho.payments.zplibrary.payments.data.network.model.CurrentBalance

/** The account's balance with its next and previous payouts. */
interface PayoutSummary {
    val currentBalance: CurrentBalance?
    val nextPayout: NextPayoutDetail?
    val previousPayout: PreviousPayoutDetail?
}
