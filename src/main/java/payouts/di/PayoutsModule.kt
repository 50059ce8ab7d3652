package payouts.di

import app.payouts.db.PayoutDao
import com.zoho.payments.zplibrary.base.database.ZPDatabase

/**
 * Holder of the generated payouts module; gives its payouts DAO from the database.
 */
class PayoutsModule {
    fun providePayoutsDao(database: ZPDatabase): PayoutDao = database.getPayoutsDao()
}
